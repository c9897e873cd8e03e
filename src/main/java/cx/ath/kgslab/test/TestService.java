/*
 * Declares an RMI remote method taking two strings and returning a TestData array; callers must
 * handle RemoteException.
 */
package cx.ath.kgslab.test;

import cx.ath.kgslab.test.data.TestData;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface TestService extends Remote
{
    public TestData[] test(String first, String second) throws RemoteException;
}
