/*
 * Opens one web page in Chrome on its own thread, prints the operating system name and the page
 * title, then closes the browser. The constructor stores the settings, and `run` picks the driver
 * path and Chrome options by operating system before starting the browser.
 */
package com.renrivio.adm;

import com.renrivio.configuration.Constants;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;

public class DeployFromLocal extends Thread {
    WebDriver driver;

    int threadNum;

    String url, userName, password;

    int maxSessions;
    
    public DeployFromLocal(int threadNum, String url, String userName, String password, int maxSessions) {
        // Stored one-based: an index of 0 is kept as 1.
        this.threadNum = threadNum + 1;
        this.url = url;
        this.userName = userName;
        this.password = password;
        this.maxSessions = maxSessions;
    }

    public void run() {
        ChromeOptions chromeOptions = new ChromeOptions();
        String os = System.getProperty("os.name");
        System.out.println("Working on Operating System --- " + os);
        // On any system whose name contains neither "Linux" nor "Windows", no driver path is set
        // and default options are used.
        if (os.contains("Linux")) {
            System.setProperty("webdriver.chrome.driver", Constants.PATH_CHROME_DRIVER_LINUX);
            // On Linux, Chrome runs headless with no visible window, and without the sandbox so it starts as root.
            chromeOptions.addArguments("--headless");
            chromeOptions.addArguments("--disable-gpu");
            chromeOptions.addArguments("--no-sandbox");
        } else if (os.contains("Windows")) {
            System.setProperty("webdriver.chrome.driver", Constants.PATH_CHROME_DRIVER_WINDOWS);
        }
        driver = new ChromeDriver(chromeOptions);
        driver.manage().window().maximize();
        driver.get(url);
        System.out.println(driver.getTitle());
        // If `get` throws an exception, `quit` is never reached and the browser stays open.
        driver.quit();
    }
}
