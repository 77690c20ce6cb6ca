/*
 * Starts one DeployFromLocal thread per session count taken from the fourth argument, giving each
 * its index, the first three arguments and the count, then waits for all and pauses five seconds.
 */
package com.renrivio.adm;

public class ConcurrentRun {

    public static void main(String[] args) throws InterruptedException {

        int maxSessions = Integer.parseInt(args[3]);
        DeployFromLocal[] conThreads = new DeployFromLocal[maxSessions];

        for (int threadNum = 0; threadNum < conThreads.length; threadNum++) {
            if (conThreads[threadNum] == null || (!conThreads[threadNum].isAlive())) {
                conThreads[threadNum] = new DeployFromLocal(threadNum, args[0], args[1], args[2], maxSessions);
                conThreads[threadNum].start();
            }
        }
        // Joins in index order, so main goes on only after every thread has ended.
        for (DeployFromLocal conThread : conThreads) {
            conThread.join();
        }
        Thread.sleep(5000);
    }
}
