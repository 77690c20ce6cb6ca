/*
 * Holds relative paths to the ChromeDriver executable for Windows and Linux.
 */
package com.renrivio.configuration;

public class Constants {
    public static final String PATH_CHROME_DRIVER_WINDOWS = "Drivers/ChromeDriver/Windows/chromedriver.exe";
    public static final String PATH_CHROME_DRIVER_LINUX = "Drivers/ChromeDriver/Linux/chromedriver";

}
