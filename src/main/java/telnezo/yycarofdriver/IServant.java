/*
 * A Binder interface through which a bound service reports its name. ServantStub is the base class
 * implementations extend.
 */
package telnezo.yycarofdriver;

import android.os.Binder;
import android.os.RemoteException;

/**
 * 守护服务（DriverServiceServan）交给绑定方的接口：报出服务名
 */
public interface IServant {
    String getServiceName() throws RemoteException;

    abstract class ServantStub extends Binder implements IServant {
    }
}
