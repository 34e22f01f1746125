/*
 * A Binder interface through which a bound service reports its name. MyAidlStub is the base class
 * implementations extend.
 */
package telnezo.yycarofdriver;

import android.os.Binder;
import android.os.RemoteException;

/**
 * 守护服务（DriverServiceServant）交给绑定方的接口：报出服务名
 */
public interface MyAidlInterface {
    String getServiceName() throws RemoteException;

    abstract class MyAidlStub extends Binder implements MyAidlInterface {
    }
}
