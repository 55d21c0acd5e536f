/*
 * Client-side RMI-IIOP proxy for the Transfer remote interface: each method either calls a servant
 * in the same process or sends a CORBA request to it. Every method has the same two branches. When
 * Util.isLocal reports a colocated object, it gets the servant with _servant_preinvoke, copies
 * arguments, results and thrown exceptions through the ORB so callers keep pass-by-value
 * behaviour, and always ends with _servant_postinvoke. Otherwise it writes arguments to a request
 * stream, invokes it, reads the reply or decodes a declared user exception by its repository id,
 * and retries on RemarshalException. Class objects needed for marshalling are looked up on first
 * use and cached in static fields shared by all methods.
 */
package itso.webbank.ejbs;

import itso.webbank.common.BaseException;
import itso.webbank.common.TransactionProcessingFailedException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends javax.rmi.CORBA.Stub so the ORB delegate supplies request streams, invocation and
 * local-servant lookup; every Transfer call, including the inherited EJBObject operations, goes
 * through that delegate.
 */
public class _Transfer_Stub extends Stub implements Transfer {

    /**
     * Repository ids handed out by _ids for type checks on this reference, with the Transfer
     * interface listed ahead of EJBObject.
     */
    private static final String[] _type_ids = {
            "RMI:itso.webbank.ejbs.Transfer:0000000000000000",
            "RMI:javax.ejb.EJBObject:0000000000000000"
    };
    // Class refs, looked up on first use and cached
    static Class ejbHomeClass;
    /**
     * Expected servant type in every local-branch _servant_preinvoke call, so all methods share
     * and fill this one field.
     */
    static Class transferClass;
    /**
     * Read type for the abstract-interface Handle that getHandle unmarshals.
     */
    static Class handleClass;
    /**
     * Used only by remove to unmarshal a RemoveException sent back by the server.
     */
    static Class removeExceptionClass;
    /**
     * Shared by beginTransferTX, commitTransferTX and rollbackTransferTX to unmarshal their one
     * declared checked exception.
     */
    static Class txFailedClass;
    /**
     * Both transfer methods use this field, whichever argument position the branch key takes in
     * the call.
     */
    static Class branchKeyClass;
    static Class customerKeyClass;
    /**
     * Used by both transfer methods to unmarshal their declared BaseException.
     */
    static Class baseExceptionClass;

    /**
     * Returns the static array itself, not a copy.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * The remote reply holds an object reference that read_Object turns into an EJBHome; the local
     * branch copies the servant's result instead.
     */
    public EJBHome getEJBHome() throws RemoteException {
        // Checked on every call, so the same stub can take either branch over its lifetime
        // depending on where the delegate says the target lives.
        if (Util.isLocal(this)) {
            Class cls = transferClass;
            if (cls == null) {
                try {
                    cls = Class.forName("itso.webbank.ejbs.Transfer");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                transferClass = cls;
            }
            // The operation name given here matches the name sent on the remote branch; a null
            // return means the servant can't be called directly.
            ServantObject sobj = ((ObjectImpl) this)._servant_preinvoke("_get_EJBHome", cls);
            if (sobj == null) { // Servant is remote
                // The recursive call runs the isLocal check again rather than dropping through to
                // the stream code below.
                return getEJBHome();
            }
            try {
                EJBHome $result = ((Transfer) sobj.servant).getEJBHome();
                // Copying the result gives the caller the same pass-by-value meaning as a
                // marshalled reply, so caller and servant never share the returned object.
                return (EJBHome) Util.copyObject($result, ((ObjectImpl) this)._orb());
            } catch (Throwable ex) {
                // The exception is copied for the same reason; wrapException then converts it,
                // since this operation declares only RemoteException.
                Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                throw Util.wrapException(exCopy);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(sobj);
            }
        }
        // The outer try turns any CORBA SystemException raised while building, sending or reading
        // the request into a java.rmi exception.
        try {
            // Starts as null so the finally can always call _releaseReply, including when the
            // request fails before any reply arrives.
            InputStream $in = null;
            try {
                // Passing true asks for a reply; the name is the Java-to-IDL accessor form for the
                // EJBHome property.
                OutputStream $out =
                        ((ObjectImpl) this)._request("_get_EJBHome", true);
                // _invoke sends the request and waits; a user exception comes back as
                // ApplicationException and a request to resend as RemarshalException.
                $in = ((ObjectImpl) this)._invoke($out);
                Class cls = ejbHomeClass;
                if (cls == null) {
                    try {
                        cls = Class.forName("javax.ejb.EJBHome");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    ejbHomeClass = cls;
                }
                // Passing the class lets read_Object return a reference of the EJBHome type
                // instead of a plain CORBA object.
                return (EJBHome)
                        $in.read_Object(cls);
            } catch (ApplicationException $ex) {
                // This operation declares no user exception, so whatever repository id the reply
                // carries ends in UnexpectedException with that id.
                $in = $ex.getInputStream();
                String id = $in.read_string();
                throw new UnexpectedException(id);
            } catch (RemarshalException $rm) {
                // The ORB asked for the request to be sent again; the recursive call starts over
                // from the isLocal check, so it may now take the local branch.
                return getEJBHome();
            } finally {
                ((ObjectImpl) this)._releaseReply($in);
            }
        } catch (SystemException ex) {
            // mapSystemException converts the CORBA system exception into the RemoteException form
            // the interface declares.
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Same two branches as getEJBHome; the remote reply is read as an abstract interface, which
     * may arrive either as a value or as an object reference.
     */
    public Handle getHandle() throws RemoteException {
        if (Util.isLocal(this)) {
            Class cls = transferClass;
            if (cls == null) {
                try {
                    cls = Class.forName("itso.webbank.ejbs.Transfer");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                transferClass = cls;
            }
            // Uses the IDL accessor name for the handle property, the same name the remote branch
            // sends.
            ServantObject sobj = ((ObjectImpl) this)._servant_preinvoke("_get_handle", cls);
            if (sobj == null) { // Servant is remote
                return getHandle();
            }
            try {
                Handle $result = ((Transfer) sobj.servant).getHandle();
                return (Handle) Util.copyObject($result, ((ObjectImpl) this)._orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                throw Util.wrapException(exCopy);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(sobj);
            }
        }
        try {
            // A CORBA 2.3 input stream is needed for read_abstract_interface and read_value; the
            // cast depends on the ORB returning such streams.
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                OutputStream $out =
                        ((ObjectImpl) this)._request("_get_handle", true);
                $in = (org.omg.CORBA_2_3.portable.InputStream)
                        ((ObjectImpl) this)._invoke($out);
                Class cls = handleClass;
                if (cls == null) {
                    try {
                        cls = Class.forName("javax.ejb.Handle");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    handleClass = cls;
                }
                // The class tells read_abstract_interface which type to build when the reply
                // carries a value instead of a reference.
                return (Handle)
                        $in.read_abstract_interface(cls);
            } catch (ApplicationException $ex) {
                // The error reply is cast to the same CORBA 2.3 stream type so $in can hold it and
                // the finally releases it.
                $in = (org.omg.CORBA_2_3.portable.InputStream)
                        $ex.getInputStream();
                String id = $in.read_string();
                throw new UnexpectedException(id);
            } catch (RemarshalException $rm) {
                return getHandle();
            } finally {
                ((ObjectImpl) this)._releaseReply($in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * The key's static type is Object, so the remote branch reads it with Util.readAny, which
     * brings its own type information with it.
     */
    public Object getPrimaryKey() throws RemoteException {
        if (Util.isLocal(this)) {
            Class cls = transferClass;
            if (cls == null) {
                try {
                    cls = Class.forName("itso.webbank.ejbs.Transfer");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                transferClass = cls;
            }
            ServantObject sobj = ((ObjectImpl) this)._servant_preinvoke("_get_primaryKey", cls);
            if (sobj == null) { // Servant is remote
                return getPrimaryKey();
            }
            try {
                Object $result = ((Transfer) sobj.servant).getPrimaryKey();
                // The copy stops a caller from changing the key object the servant holds.
                return Util.copyObject($result, ((ObjectImpl) this)._orb());
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                throw Util.wrapException(exCopy);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(sobj);
            }
        }
        try {
            InputStream $in = null;
            try {
                OutputStream $out =
                        ((ObjectImpl) this)._request("_get_primaryKey", true);
                $in = ((ObjectImpl) this)._invoke($out);
                // readAny reads the type code first and then the value, so any serializable key
                // type can be returned.
                return Util.readAny($in);
            } catch (ApplicationException $ex) {
                $in = $ex.getInputStream();
                String id = $in.read_string();
                throw new UnexpectedException(id);
            } catch (RemarshalException $rm) {
                return getPrimaryKey();
            } finally {
                ((ObjectImpl) this)._releaseReply($in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Compares the given EJBObject with this bean through the servant; only the argument needs
     * copying, as the boolean result is a primitive.
     */
    public boolean isIdentical(EJBObject $param_EJBObject_1)
            throws RemoteException {
        if (Util.isLocal(this)) {
            Class cls = transferClass;
            if (cls == null) {
                try {
                    cls = Class.forName("itso.webbank.ejbs.Transfer");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                transferClass = cls;
            }
            ServantObject sobj = ((ObjectImpl) this)._servant_preinvoke("isIdentical", cls);
            if (sobj == null) { // Servant is remote
                return isIdentical($param_EJBObject_1);
            }
            try {
                // The argument is copied before the local call so the servant can't change the
                // caller's object, just as marshalling would keep them apart.
                EJBObject $tmp1 = (EJBObject)
                        Util.copyObject($param_EJBObject_1, ((ObjectImpl) this)._orb());
                boolean $result = ((Transfer) sobj.servant).isIdentical($tmp1);
                return $result;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                throw Util.wrapException(exCopy);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(sobj);
            }
        }
        try {
            InputStream $in = null;
            try {
                OutputStream $out =
                        ((ObjectImpl) this)._request("isIdentical", true);
                // writeRemoteObject writes the EJBObject as a CORBA object reference, not by
                // value.
                Util.writeRemoteObject($out, $param_EJBObject_1);
                $in = ((ObjectImpl) this)._invoke($out);
                // A successful reply carries only this boolean.
                boolean $result = $in.read_boolean();
                return $result;
            } catch (ApplicationException $ex) {
                $in = $ex.getInputStream();
                String id = $in.read_string();
                throw new UnexpectedException(id);
            } catch (RemarshalException $rm) {
                return isIdentical($param_EJBObject_1);
            } finally {
                ((ObjectImpl) this)._releaseReply($in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Declares RemoveException, so both branches pass it to the caller unchanged while other
     * failures turn into RemoteException.
     */
    public void remove()
            throws RemoteException, RemoveException {
        if (Util.isLocal(this)) {
            Class cls = transferClass;
            if (cls == null) {
                try {
                    cls = Class.forName("itso.webbank.ejbs.Transfer");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                transferClass = cls;
            }
            ServantObject sobj = ((ObjectImpl) this)._servant_preinvoke("remove", cls);
            if (sobj == null) { // Servant is remote
                remove();
                return;
            }
            try {
                ((Transfer) sobj.servant).remove();
                return;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                // The instanceof test runs on the copy, so the declared exception reaches the
                // caller without sharing the servant's exception object.
                if (exCopy instanceof RemoveException) {
                    throw (RemoveException) exCopy;
                }
                // Anything not declared, runtime exceptions and errors included, goes through
                // wrapException.
                throw Util.wrapException(exCopy);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(sobj);
            }
        }
        try {
            // Needed as a CORBA 2.3 stream only on the error path, where read_value unmarshals the
            // exception.
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                OutputStream $out =
                        ((ObjectImpl) this)._request("remove", true);
                ((ObjectImpl) this)._invoke($out);
                // A void operation's reply has no body, so nothing is read and $in is still null
                // when the finally releases it.
                return;
            } catch (ApplicationException $ex) {
                $in = (org.omg.CORBA_2_3.portable.InputStream)
                        $ex.getInputStream();
                String id = $in.read_string();
                // Only this repository id is unmarshalled as RemoveException; any other id falls
                // through to UnexpectedException below.
                if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                    Class cls = removeExceptionClass;
                    if (cls == null) {
                        try {
                            cls = Class.forName("javax.ejb.RemoveException");
                        } catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        removeExceptionClass = cls;
                    }
                    // read_value rebuilds the exception's state as a value of the looked-up class,
                    // and that object is thrown to the caller directly.
                    throw (RemoveException)
                            $in.read_value(cls);
                }
                throw new UnexpectedException(id);
            } catch (RemarshalException $rm) {
                // Resend after a remarshal request; the recursion returns normally or throws, so
                // nothing after it runs.
                remove();
                return;
            } finally {
                ((ObjectImpl) this)._releaseReply($in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Takes no arguments and returns nothing; the stub keeps no transaction state of its own, so
     * each of the three TX calls is forwarded on its own.
     */
    public void beginTransferTX()
            throws TransactionProcessingFailedException, RemoteException {
        if (Util.isLocal(this)) {
            Class cls = transferClass;
            if (cls == null) {
                try {
                    cls = Class.forName("itso.webbank.ejbs.Transfer");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                transferClass = cls;
            }
            ServantObject sobj = ((ObjectImpl) this)._servant_preinvoke("beginTransferTX", cls);
            if (sobj == null) { // Servant is remote
                beginTransferTX();
                return;
            }
            try {
                ((Transfer) sobj.servant).beginTransferTX();
                return;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                // Subclasses of TransactionProcessingFailedException also pass this test and reach
                // the caller unwrapped.
                if (exCopy instanceof TransactionProcessingFailedException) {
                    throw (TransactionProcessingFailedException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(sobj);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                OutputStream $out =
                        ((ObjectImpl) this)._request("beginTransferTX", true);
                ((ObjectImpl) this)._invoke($out);
                return;
            } catch (ApplicationException $ex) {
                $in = (org.omg.CORBA_2_3.portable.InputStream)
                        $ex.getInputStream();
                String id = $in.read_string();
                // The same repository id is compared in all three TX methods, and all three cache
                // the class in txFailedClass.
                if (id.equals("IDL:itso/webbank/common/TransactionProcessingFailedEx:1.0")) {
                    Class cls = txFailedClass;
                    if (cls == null) {
                        try {
                            cls = Class.forName("itso.webbank.common.TransactionProcessingFailedException");
                        } catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        txFailedClass = cls;
                    }
                    // The value is unmarshalled and thrown as the declared exception, keeping the
                    // server's failure details.
                    throw (TransactionProcessingFailedException)
                            $in.read_value(cls);
                }
                throw new UnexpectedException(id);
            } catch (RemarshalException $rm) {
                beginTransferTX();
                return;
            } finally {
                ((ObjectImpl) this)._releaseReply($in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Same pattern as beginTransferTX, with the same declared exception and repository id; only
     * the operation name differs.
     */
    public void commitTransferTX()
            throws TransactionProcessingFailedException, RemoteException {
        if (Util.isLocal(this)) {
            Class cls = transferClass;
            if (cls == null) {
                try {
                    cls = Class.forName("itso.webbank.ejbs.Transfer");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                transferClass = cls;
            }
            // The operation name must be the same one the remote branch sends below.
            ServantObject sobj = ((ObjectImpl) this)._servant_preinvoke("commitTransferTX", cls);
            if (sobj == null) { // Servant is remote
                commitTransferTX();
                return;
            }
            try {
                ((Transfer) sobj.servant).commitTransferTX();
                return;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                if (exCopy instanceof TransactionProcessingFailedException) {
                    throw (TransactionProcessingFailedException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(sobj);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                OutputStream $out =
                        ((ObjectImpl) this)._request("commitTransferTX", true);
                ((ObjectImpl) this)._invoke($out);
                return;
            } catch (ApplicationException $ex) {
                $in = (org.omg.CORBA_2_3.portable.InputStream)
                        $ex.getInputStream();
                String id = $in.read_string();
                if (id.equals("IDL:itso/webbank/common/TransactionProcessingFailedEx:1.0")) {
                    Class cls = txFailedClass;
                    if (cls == null) {
                        try {
                            cls = Class.forName("itso.webbank.common.TransactionProcessingFailedException");
                        } catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        txFailedClass = cls;
                    }
                    throw (TransactionProcessingFailedException)
                            $in.read_value(cls);
                }
                throw new UnexpectedException(id);
            } catch (RemarshalException $rm) {
                commitTransferTX();
                return;
            } finally {
                ((ObjectImpl) this)._releaseReply($in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Same pattern as beginTransferTX and commitTransferTX; only the operation name differs.
     */
    public void rollbackTransferTX()
            throws TransactionProcessingFailedException, RemoteException {
        if (Util.isLocal(this)) {
            Class cls = transferClass;
            if (cls == null) {
                try {
                    cls = Class.forName("itso.webbank.ejbs.Transfer");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                transferClass = cls;
            }
            ServantObject sobj = ((ObjectImpl) this)._servant_preinvoke("rollbackTransferTX", cls);
            if (sobj == null) { // Servant is remote
                rollbackTransferTX();
                return;
            }
            try {
                ((Transfer) sobj.servant).rollbackTransferTX();
                return;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                // Only the declared exception is rethrown unchanged; everything else is wrapped as
                // a RemoteException.
                if (exCopy instanceof TransactionProcessingFailedException) {
                    throw (TransactionProcessingFailedException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(sobj);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                OutputStream $out =
                        ((ObjectImpl) this)._request("rollbackTransferTX", true);
                ((ObjectImpl) this)._invoke($out);
                return;
            } catch (ApplicationException $ex) {
                $in = (org.omg.CORBA_2_3.portable.InputStream)
                        $ex.getInputStream();
                String id = $in.read_string();
                if (id.equals("IDL:itso/webbank/common/TransactionProcessingFailedEx:1.0")) {
                    Class cls = txFailedClass;
                    if (cls == null) {
                        try {
                            cls = Class.forName("itso.webbank.common.TransactionProcessingFailedException");
                        } catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        txFailedClass = cls;
                    }
                    throw (TransactionProcessingFailedException)
                            $in.read_value(cls);
                }
                throw new UnexpectedException(id);
            } catch (RemarshalException $rm) {
                rollbackTransferTX();
                return;
            } finally {
                ((ObjectImpl) this)._releaseReply($in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Sends an int and two key values; BaseException is the only declared checked failure.
     */
    public void transferBranchToCustomer(int $param_int_1, BranchAccountKey $param_BranchAccountKey_2, CustomerAccountKey $param_CustomerAccountKey_3)
            throws BaseException, RemoteException {
        if (Util.isLocal(this)) {
            Class cls = transferClass;
            if (cls == null) {
                try {
                    cls = Class.forName("itso.webbank.ejbs.Transfer");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                transferClass = cls;
            }
            ServantObject sobj = ((ObjectImpl) this)._servant_preinvoke("transferBranchToCustomer", cls);
            if (sobj == null) { // Servant is remote
                transferBranchToCustomer($param_int_1, $param_BranchAccountKey_2, $param_CustomerAccountKey_3);
                return;
            }
            try {
                // Copying both keys in one call lets the ORB keep any sharing between their object
                // graphs, as marshalling them in a single request would.
                Object[] copies = Util.copyObjects(
                        new Object[]{$param_BranchAccountKey_2, $param_CustomerAccountKey_3},
                        ((ObjectImpl) this)._orb());
                // The casts rely on copyObjects returning copies in the same order as the input
                // array.
                BranchAccountKey $tmp2 = (BranchAccountKey) copies[0];
                CustomerAccountKey $tmp3 = (CustomerAccountKey) copies[1];
                ((Transfer) sobj.servant).transferBranchToCustomer($param_int_1, $tmp2, $tmp3);
                return;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                // BaseException subclasses also pass this test and are rethrown unchanged; other
                // failures are wrapped.
                if (exCopy instanceof BaseException) {
                    throw (BaseException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(sobj);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                // Cast to a CORBA 2.3 output stream so write_value can marshal the key objects by
                // value.
                org.omg.CORBA_2_3.portable.OutputStream $out =
                        (org.omg.CORBA_2_3.portable.OutputStream)
                                ((ObjectImpl) this)._request("transferBranchToCustomer", true);
                // write_long writes a 32-bit IDL long, the mapping of Java int; the arguments go
                // out in declaration order, and the receiving side reads them in the same order,
                // so reordering these writes breaks the call.
                $out.write_long($param_int_1);
                Class cls = branchKeyClass;
                if (cls == null) {
                    try {
                        cls = Class.forName("itso.webbank.ejbs.BranchAccountKey");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    branchKeyClass = cls;
                }
                // The key is written by value with its declared class, so the servant gets its own
                // copy of its state.
                $out.write_value($param_BranchAccountKey_2, cls);
                // cls is reused and must be reloaded here, since it still holds the branch key
                // class.
                cls = customerKeyClass;
                if (cls == null) {
                    try {
                        cls = Class.forName("itso.webbank.ejbs.CustomerAccountKey");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    customerKeyClass = cls;
                }
                $out.write_value($param_CustomerAccountKey_3, cls);
                ((ObjectImpl) this)._invoke($out);
                return;
            } catch (ApplicationException $ex) {
                $in = (org.omg.CORBA_2_3.portable.InputStream)
                        $ex.getInputStream();
                String id = $in.read_string();
                // Only this id is unmarshalled as BaseException; any other id ends in
                // UnexpectedException.
                if (id.equals("IDL:itso/webbank/common/BaseEx:1.0")) {
                    Class cls = baseExceptionClass;
                    if (cls == null) {
                        try {
                            cls = Class.forName("itso.webbank.common.BaseException");
                        } catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        baseExceptionClass = cls;
                    }
                    throw (BaseException)
                            $in.read_value(cls);
                }
                throw new UnexpectedException(id);
            } catch (RemarshalException $rm) {
                // Resends the whole request, writing all three arguments again from the start.
                transferBranchToCustomer($param_int_1, $param_BranchAccountKey_2, $param_CustomerAccountKey_3);
                return;
            } finally {
                ((ObjectImpl) this)._releaseReply($in);
            }
        } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
        }
    }

    /**
     * Mirror of transferBranchToCustomer with the key order swapped: the customer key is written
     * before the branch key.
     */
    public void transferCustomerToBranch(int $param_int_1, CustomerAccountKey $param_CustomerAccountKey_2, BranchAccountKey $param_BranchAccountKey_3)
            throws BaseException, RemoteException {
        if (Util.isLocal(this)) {
            Class cls = transferClass;
            if (cls == null) {
                try {
                    cls = Class.forName("itso.webbank.ejbs.Transfer");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                transferClass = cls;
            }
            ServantObject sobj = ((ObjectImpl) this)._servant_preinvoke("transferCustomerToBranch", cls);
            if (sobj == null) { // Servant is remote
                transferCustomerToBranch($param_int_1, $param_CustomerAccountKey_2, $param_BranchAccountKey_3);
                return;
            }
            try {
                Object[] copies = Util.copyObjects(
                        new Object[]{$param_CustomerAccountKey_2, $param_BranchAccountKey_3},
                        ((ObjectImpl) this)._orb());
                // Same order rule as in transferBranchToCustomer: copies come back in the order of
                // the input array.
                CustomerAccountKey $tmp2 = (CustomerAccountKey) copies[0];
                BranchAccountKey $tmp3 = (BranchAccountKey) copies[1];
                ((Transfer) sobj.servant).transferCustomerToBranch($param_int_1, $tmp2, $tmp3);
                return;
            } catch (Throwable ex) {
                Throwable exCopy = (Throwable) Util.copyObject(ex, ((ObjectImpl) this)._orb());
                if (exCopy instanceof BaseException) {
                    throw (BaseException) exCopy;
                }
                throw Util.wrapException(exCopy);
            } finally {
                ((ObjectImpl) this)._servant_postinvoke(sobj);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream $in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream $out =
                        (org.omg.CORBA_2_3.portable.OutputStream)
                                ((ObjectImpl) this)._request("transferCustomerToBranch", true);
                // The int goes first here as well, followed by the customer key and then the
                // branch key, in parameter order.
                $out.write_long($param_int_1);
                Class cls = customerKeyClass;
                if (cls == null) {
                    try {
                        cls = Class.forName("itso.webbank.ejbs.CustomerAccountKey");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    customerKeyClass = cls;
                }
                $out.write_value($param_CustomerAccountKey_2, cls);
                // Reloaded from branchKeyClass because cls still holds the customer key class.
                cls = branchKeyClass;
                if (cls == null) {
                    try {
                        cls = Class.forName("itso.webbank.ejbs.BranchAccountKey");
                    } catch (ClassNotFoundException ex) {
                        throw new NoClassDefFoundError(ex.getMessage());
                    }
                    branchKeyClass = cls;
                }
                $out.write_value($param_BranchAccountKey_3, cls);
                ((ObjectImpl) this)._invoke($out);
                return;
            } catch (ApplicationException $ex) {
                $in = (org.omg.CORBA_2_3.portable.InputStream)
                        $ex.getInputStream();
                String id = $in.read_string();
                // Same repository id and cached class as in transferBranchToCustomer.
                if (id.equals("IDL:itso/webbank/common/BaseEx:1.0")) {
                    Class cls = baseExceptionClass;
                    if (cls == null) {
                        try {
                            cls = Class.forName("itso.webbank.common.BaseException");
                        } catch (ClassNotFoundException ex) {
                            throw new NoClassDefFoundError(ex.getMessage());
                        }
                        baseExceptionClass = cls;
                    }
                    throw (BaseException)
                            $in.read_value(cls);
                }
                throw new UnexpectedException(id);
            } catch (RemarshalException $rm) {
                // Resends after a remarshal request, re-entering at the isLocal check.
                transferCustomerToBranch($param_int_1, $param_CustomerAccountKey_2, $param_BranchAccountKey_3);
                return;
            } finally {
                ((ObjectImpl) this)._releaseReply($in);
            }
        } catch (SystemException ex) {
            // Maps CORBA system failures to the RemoteException the interface declares.
            throw Util.mapSystemException(ex);
        }
    }
}
