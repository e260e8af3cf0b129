/*
 * A Runnable that sets a flag when run and wakes any threads waiting on its monitor; isCalled
 * reads that flag under the same lock.
 */
package com.lanratec.anrsupervisor;

class ANRSupervisorCallback implements Runnable
{
    private boolean called;

    public ANRSupervisorCallback()
    {
        super();
    }

    synchronized boolean isCalled()
    {
        return this.called;
    }

    @Override
    public synchronized void run()
    {
        this.called = true;
        this.notifyAll();
    }
}
