/*
 * Lets a caller use a BranchAccount bean through the BranchAccount interface, whether the bean
 * sits in the same ORB or is reached over IIOP. Every method follows one shape. If Util.isLocal
 * reports a collocated target, the method borrows the servant with _servant_preinvoke, calls it
 * directly, copies object results and exceptions, and releases the servant in _servant_postinvoke.
 * Otherwise it opens a request named after the operation, marshals the arguments, invokes, and
 * unmarshals the reply, mapping user exceptions to the declared checked types by repository ID and
 * CORBA system exceptions to RemoteException. The static Class fields are a lazily filled cache
 * shared by all methods and instances, and a missing servant or a remarshal request makes a method
 * call itself to start over.
 */
package itso.webbank.ejbs;

import itso.webbank.common.InvalidAmountException;
import itso.webbank.common.OverdraftException;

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
 * Extends javax.rmi.CORBA.Stub, which supplies the ORB delegate behind _request, _invoke,
 * _releaseReply, _orb and the servant pre and post hooks used in every method below.
 */
public class _BranchAccount_Stub extends Stub implements BranchAccount {

    /**
     * Repository IDs of the interfaces this reference supports, most specific first; the ORB reads
     * them through _ids() when checking or narrowing the reference.
     */
    private static final String _type_ids[] = {
        "RMI:itso.webbank.ejbs.BranchAccount:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /* classes resolved lazily on first use for marshalling */
    static Class ejbHomeClass;
    /**
     * Filled by whichever method first runs a local call; each local call passes it to
     * _servant_preinvoke as the type the servant must implement. The fields are neither volatile
     * nor synchronized, so two threads may both resolve a class on first use and both store the
     * same Class object.
     */
    static Class branchAccountClass;
    /**
     * Read only by getHandle, to unmarshal its reply as a javax.ejb.Handle.
     */
    static Class handleClass;
    /**
     * Used only by remove() to rebuild a RemoveException from the reply body.
     */
    static Class removeExceptionClass;
    /**
     * Shared by credit, creditCent, debit and debitCent; the first of them to receive an
     * InvalidAmountEx reply resolves it.
     */
    static Class invalidAmountExceptionClass;
    /**
     * Used by debit and debitCent for replies that carry OverdraftEx.
     */
    static Class overdraftExceptionClass;
    /**
     * Used by every String getter and setter to marshal String as a value type.
     */
    static Class stringClass;

    /**
     * Returns the shared static array itself, not a copy, so callers must not modify its entries.
     */
    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Reads the home of the bean. The local path copies the returned home so the caller gets the
     * same value semantics as a remote call; the remote path reads an object reference typed as
     * EJBHome.
     */
    public EJBHome getEJBHome() throws RemoteException {
        // collocated servant: call it directly and copy values as RMI-IIOP requires
        if (Util.isLocal(this)) {
            Class c;
            // The field is read once into c, so the rest of the method works with the local
            // variable even if another thread writes the field in the meantime.
            if ((c = branchAccountClass) == null) {
                try {
                    c = Class.forName("itso.webbank.ejbs.BranchAccount");
                } catch (ClassNotFoundException classnotfoundexception) {
                    // The checked ClassNotFoundException becomes NoClassDefFoundError, an Error,
                    // so the method keeps its declared throws list; every lazy lookup in the class
                    // follows this pattern.
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
                branchAccountClass = c;
            }
            // _servant_preinvoke returns a holder only when a servant implementing c is available;
            // after a non-null result, the matching _servant_postinvoke in finally must run on
            // every path.
            ServantObject servantobject = _servant_preinvoke("_get_EJBHome", c);
            // A null holder means there is no usable local servant for this call; calling
            // getEJBHome again restarts from the isLocal check.
            if (servantobject == null)
                return getEJBHome();
            try {
                BranchAccount servantdelegate = (BranchAccount)servantobject.servant;
                EJBHome ret = servantdelegate.getEJBHome();
                // The returned home is copied through the ORB, so the caller never shares an
                // object with the servant.
                return (EJBHome)Util.copyObject(ret, _orb());
            } catch (Throwable throwable) {
                // The thrown object is copied as well, then Util.wrapException turns it into the
                // client-side RemoteException form a remote caller would see.
                Throwable ex = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(ex);
            } finally {
                // Releases the servant taken by _servant_preinvoke, including when the servant
                // call threw.
                _servant_postinvoke(servantobject);
            }
        }
        try {
            // Stays null until _invoke returns a reply, so _releaseReply in finally receives null
            // if no reply stream was obtained.
            InputStream in = null;
            try {
                // The true flag asks for a response. Under the Java-to-IDL rules getX becomes an
                // attribute read named _get_ plus the property name, and the upper-case EJBHome is
                // kept as it is.
                OutputStream out = (OutputStream)_request("_get_EJBHome", true);
                in = (InputStream)_invoke(out);
                Class c1;
                if ((c1 = ejbHomeClass) == null) {
                    try {
                        c1 = Class.forName("javax.ejb.EJBHome");
                    } catch (ClassNotFoundException classnotfoundexception1) {
                        throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
                    }
                    ejbHomeClass = c1;
                }
                // read_Object with the EJBHome class unmarshals an object reference and returns a
                // stub of that type.
                EJBHome home = (EJBHome)in.read_Object(c1);
                return home;
            } catch(ApplicationException applicationexception) {
                in = (InputStream)applicationexception.getInputStream();
                // An ApplicationException carries a user exception whose reply stream starts with
                // its repository ID string. getEJBHome declares no application exception, so any
                // ID becomes an UnexpectedException that names the ID.
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException remarshalexception) {
                // RemarshalException means the ORB wants the request sent again, for example after
                // a location forward; the recursive call builds a fresh request from scratch.
                return getEJBHome();
            } finally {
                // Hands the reply stream back to the ORB before any return or throw above leaves
                // the method.
                _releaseReply(in);
            }
        } catch(SystemException systemexception) {
            // A CORBA system exception raised anywhere in the remote path becomes the matching
            // RemoteException subclass through Util.mapSystemException.
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Fetches the bean's handle with the same local and remote shape as getEJBHome; only the
     * operation name "_get_handle", with the property lower-cased, and the decoding of the reply
     * differ.
     */
    public Handle getHandle() throws RemoteException {
        if (Util.isLocal(this)) {
            Class c;
            if ((c = branchAccountClass) == null) {
                try {
                    c = Class.forName("itso.webbank.ejbs.BranchAccount");
                } catch (ClassNotFoundException classnotfoundexception) {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
                branchAccountClass = c;
            }
            ServantObject servantobject = _servant_preinvoke("_get_handle", c);
            if (servantobject == null)
                return getHandle();
            try {
                BranchAccount servantdelegate = (BranchAccount)servantobject.servant;
                Handle ret = servantdelegate.getHandle();
                // The handle is copied for the caller, as every object-valued local result in this
                // class is.
                return (Handle)Util.copyObject(ret, _orb());
            } catch (Throwable throwable) {
                Throwable ex = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
        try {
            // Declared as the CORBA_2_3 stream because read_abstract_interface exists only on that
            // subclass.
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("_get_handle", true);
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                Class c1;
                if ((c1 = handleClass) == null) {
                    try {
                        c1 = Class.forName("javax.ejb.Handle");
                    } catch (ClassNotFoundException classnotfoundexception1) {
                        throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
                    }
                    handleClass = c1;
                }
                // Handle is read as an abstract interface, so the reply may hold either an object
                // reference or a serialized value; either way the result is cast to Handle.
                return (Handle)in.read_abstract_interface(c1);
            } catch(ApplicationException applicationexception) {
                in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException remarshalexception) {
                return getHandle();
            } finally {
                _releaseReply(in);
            }
        } catch(SystemException systemexception) {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * The primary key is typed only as Object, so on the wire it travels as a CORBA any rather
     * than as a fixed IDL type.
     */
    public Object getPrimaryKey() throws RemoteException {
        if (Util.isLocal(this)) {
            Class c;
            if ((c = branchAccountClass) == null) {
                try {
                    c = Class.forName("itso.webbank.ejbs.BranchAccount");
                } catch (ClassNotFoundException classnotfoundexception) {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
                branchAccountClass = c;
            }
            ServantObject servantobject = _servant_preinvoke("_get_primaryKey", c);
            if (servantobject == null)
                return getPrimaryKey();
            try {
                BranchAccount servantdelegate = (BranchAccount)servantobject.servant;
                Object ret = servantdelegate.getPrimaryKey();
                // Copying the key means that, if the key class is mutable, changes the caller
                // makes cannot reach the servant's instance.
                return Util.copyObject(ret, _orb());
            } catch (Throwable throwable) {
                Throwable ex = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
        try {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("_get_primaryKey", true);
                in = (InputStream)_invoke(out);
                // Util.readAny unpacks the any and returns the Java object inside; its runtime
                // class depends on what the server sent.
                Object obj = Util.readAny(in);
                return obj;
            } catch(ApplicationException applicationexception) {
                in = (InputStream)applicationexception.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException remarshalexception) {
                return getPrimaryKey();
            } finally {
                _releaseReply(in);
            }
        } catch(SystemException systemexception) {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Asks the bean whether ejbobject refers to the same bean. The operation keeps the plain name
     * "isIdentical" because it is an ordinary method, not an accessor.
     */
    public boolean isIdentical(EJBObject ejbobject) throws RemoteException {
        if (Util.isLocal(this)) {
            Class c;
            if ((c = branchAccountClass) == null) {
                try {
                    c = Class.forName("itso.webbank.ejbs.BranchAccount");
                } catch (ClassNotFoundException classnotfoundexception) {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
                branchAccountClass = c;
            }
            ServantObject servantobject = _servant_preinvoke("isIdentical", c);
            if (servantobject == null)
                return isIdentical(ejbobject);
            try {
                BranchAccount servantdelegate = (BranchAccount)servantobject.servant;
                // The argument is copied before the servant sees it, so the servant cannot alter
                // the caller's object; the boolean result needs no copy.
                Object ejbobjectCopy = Util.copyObject(ejbobject, _orb());
                return servantdelegate.isIdentical((EJBObject)ejbobjectCopy);
            } catch (Throwable throwable) {
                Throwable ex = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
        try {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("isIdentical", true);
                // Writes ejbobject as a remote object reference, the wire form of an EJBObject
                // parameter.
                Util.writeRemoteObject(out, ejbobject);
                in = (InputStream)_invoke(out);
                // The reply body is a single IDL boolean.
                boolean flag = in.read_boolean();
                return flag;
            } catch(ApplicationException applicationexception) {
                in = (InputStream)applicationexception.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException remarshalexception) {
                // Retries with the same ejbobject, which the fresh request writes again.
                return isIdentical(ejbobject);
            } finally {
                _releaseReply(in);
            }
        } catch(SystemException systemexception) {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Removes the bean. Unlike the accessors, both paths let the declared RemoveException through
     * with its own type instead of wrapping it.
     */
    public void remove() throws RemoteException, RemoveException {
        if (Util.isLocal(this)) {
            Class c;
            if ((c = branchAccountClass) == null) {
                try {
                    c = Class.forName("itso.webbank.ejbs.BranchAccount");
                } catch (ClassNotFoundException classnotfoundexception) {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
                branchAccountClass = c;
            }
            ServantObject servantobject = _servant_preinvoke("remove", c);
            if (servantobject == null) {
                // With no servant the call restarts and then returns, since the void method has no
                // value to pass back.
                remove();
                return;
            }
            try {
                BranchAccount servantdelegate = (BranchAccount)servantobject.servant;
                servantdelegate.remove();
                return;
            } catch (Throwable throwable) {
                Throwable ex = (Throwable)Util.copyObject(throwable, _orb());
                // The copied exception is tested before wrapping, so a RemoveException reaches the
                // caller unchanged while anything else is wrapped as a RemoteException.
                if (ex instanceof RemoveException)
                    throw (RemoveException)ex;
                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("remove", true);
                // A void operation's reply has no body, so the returned stream is not kept and in
                // stays null for the finally.
                _invoke(out);
                return;
            } catch(ApplicationException applicationexception) {
                in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String id = in.read_string();
                // Java-to-IDL shortens a trailing "Exception" to "Ex" in repository IDs, so
                // RemoveException arrives as "IDL:javax/ejb/RemoveEx:1.0"; any other ID falls
                // through to UnexpectedException.
                if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                    Class c1;
                    if ((c1 = removeExceptionClass) == null) {
                        try {
                            c1 = Class.forName("javax.ejb.RemoveException");
                        } catch (ClassNotFoundException classnotfoundexception1) {
                            throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
                        }
                        removeExceptionClass = c1;
                    }
                    // read_value rebuilds the exception object from the rest of the reply, with c1
                    // as the expected class.
                    throw (RemoveException)in.read_value(c1);
                } else {
                    throw new UnexpectedException(id);
                }
            } catch(RemarshalException remarshalexception) {
                // Resends after a remarshal; once that call completes, control leaves through
                // finally and the method returns normally.
                remove();
            } finally {
                _releaseReply(in);
            }
        } catch(SystemException systemexception) {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Sends a float amount and returns the float the bean produces. InvalidAmountException is its
     * only checked application exception; both paths raise it with its own type and turn
     * everything else into RemoteException.
     */
    public float credit(float amount) throws RemoteException, InvalidAmountException {
        if (Util.isLocal(this)) {
            Class c;
            if ((c = branchAccountClass) == null) {
                try {
                    c = Class.forName("itso.webbank.ejbs.BranchAccount");
                } catch (ClassNotFoundException classnotfoundexception) {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
                branchAccountClass = c;
            }
            ServantObject servantobject = _servant_preinvoke("credit", c);
            // The amount is passed on unchanged, so the restart repeats exactly the same call.
            if (servantobject == null)
                return credit(amount);
            try {
                BranchAccount servantdelegate = (BranchAccount)servantobject.servant;
                // Primitive float arguments and results are not copied through the ORB on the
                // local path.
                float ret = servantdelegate.credit(amount);
                return ret;
            } catch (Throwable throwable) {
                Throwable ex = (Throwable)Util.copyObject(throwable, _orb());
                if (ex instanceof InvalidAmountException)
                    throw (InvalidAmountException)ex;
                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("credit", true);
                // write_float writes the amount as a 4-byte IDL float, matching the read_float
                // used for the result.
                out.write_float(amount);
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                float ret = in.read_float();
                return ret;
            } catch(ApplicationException applicationexception) {
                in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String id = in.read_string();
                // Example: when the server throws InvalidAmountException it sends
                // "IDL:itso/webbank/common/InvalidAmountEx:1.0", which matches here and is read
                // back as that class; any other ID produces UnexpectedException.
                if (id.equals("IDL:itso/webbank/common/InvalidAmountEx:1.0")) {
                    Class c1;
                    if ((c1 = invalidAmountExceptionClass) == null) {
                        try {
                            c1 = Class.forName("itso.webbank.common.InvalidAmountException");
                        } catch (ClassNotFoundException classnotfoundexception1) {
                            throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
                        }
                        invalidAmountExceptionClass = c1;
                    }
                    throw (InvalidAmountException)in.read_value(c1);
                } else {
                    throw new UnexpectedException(id);
                }
            } catch(RemarshalException remarshalexception) {
                return credit(amount);
            } finally {
                _releaseReply(in);
            }
        } catch(SystemException systemexception) {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Integer counterpart of credit: the amount in cents goes out as an IDL long and the result
     * comes back the same way, with the same exception handling.
     */
    public int creditCent(int cents) throws RemoteException, InvalidAmountException {
        if (Util.isLocal(this)) {
            Class c;
            if ((c = branchAccountClass) == null) {
                try {
                    c = Class.forName("itso.webbank.ejbs.BranchAccount");
                } catch (ClassNotFoundException classnotfoundexception) {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
                branchAccountClass = c;
            }
            ServantObject servantobject = _servant_preinvoke("creditCent", c);
            if (servantobject == null)
                return creditCent(cents);
            try {
                BranchAccount servantdelegate = (BranchAccount)servantobject.servant;
                int ret = servantdelegate.creditCent(cents);
                return ret;
            } catch (Throwable throwable) {
                Throwable ex = (Throwable)Util.copyObject(throwable, _orb());
                if (ex instanceof InvalidAmountException)
                    throw (InvalidAmountException)ex;
                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("creditCent", true);
                // A Java int maps to the 32-bit IDL long, so write_long carries the full int
                // range; for example, 1250 cents is written and read back as exactly 1250.
                out.write_long(cents);
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                int ret = in.read_long();
                return ret;
            } catch(ApplicationException applicationexception) {
                in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String id = in.read_string();
                if (id.equals("IDL:itso/webbank/common/InvalidAmountEx:1.0")) {
                    Class c1;
                    if ((c1 = invalidAmountExceptionClass) == null) {
                        try {
                            c1 = Class.forName("itso.webbank.common.InvalidAmountException");
                        } catch (ClassNotFoundException classnotfoundexception1) {
                            throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
                        }
                        invalidAmountExceptionClass = c1;
                    }
                    throw (InvalidAmountException)in.read_value(c1);
                } else {
                    throw new UnexpectedException(id);
                }
            } catch(RemarshalException remarshalexception) {
                return creditCent(cents);
            } finally {
                _releaseReply(in);
            }
        } catch(SystemException systemexception) {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Debit with two checked application exceptions, OverdraftException and
     * InvalidAmountException, each recognized separately on both paths.
     */
    public float debit(float amount) throws OverdraftException, RemoteException, InvalidAmountException {
        if (Util.isLocal(this)) {
            Class c;
            if ((c = branchAccountClass) == null) {
                try {
                    c = Class.forName("itso.webbank.ejbs.BranchAccount");
                } catch (ClassNotFoundException classnotfoundexception) {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
                branchAccountClass = c;
            }
            ServantObject servantobject = _servant_preinvoke("debit", c);
            if (servantobject == null)
                return debit(amount);
            try {
                BranchAccount servantdelegate = (BranchAccount)servantobject.servant;
                float ret = servantdelegate.debit(amount);
                return ret;
            } catch (Throwable throwable) {
                Throwable ex = (Throwable)Util.copyObject(throwable, _orb());
                // The local path tests OverdraftException first, then InvalidAmountException; an
                // exception that is neither is wrapped as a RemoteException.
                if (ex instanceof OverdraftException)
                    throw (OverdraftException)ex;
                if (ex instanceof InvalidAmountException)
                    throw (InvalidAmountException)ex;
                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("debit", true);
                out.write_float(amount);
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                float ret = in.read_float();
                return ret;
            } catch(ApplicationException applicationexception) {
                in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String id = in.read_string();
                // Replies are matched against OverdraftEx first; that branch always throws, so the
                // InvalidAmountEx test below runs only for other IDs.
                if (id.equals("IDL:itso/webbank/common/OverdraftEx:1.0")) {
                    Class c2;
                    if ((c2 = overdraftExceptionClass) == null) {
                        try {
                            c2 = Class.forName("itso.webbank.common.OverdraftException");
                        } catch (ClassNotFoundException classnotfoundexception2) {
                            throw new NoClassDefFoundError(classnotfoundexception2.getMessage());
                        }
                        overdraftExceptionClass = c2;
                    }
                    // After the ID, the reply body holds the exception value itself.
                    throw (OverdraftException)in.read_value(c2);
                }
                // Example: the ID "IDL:itso/webbank/common/InvalidAmountEx:1.0" skips the first
                // branch, matches here and throws InvalidAmountException; an ID that matches
                // neither reaches the else and becomes UnexpectedException.
                if (id.equals("IDL:itso/webbank/common/InvalidAmountEx:1.0")) {
                    Class c3;
                    if ((c3 = invalidAmountExceptionClass) == null) {
                        try {
                            c3 = Class.forName("itso.webbank.common.InvalidAmountException");
                        } catch (ClassNotFoundException classnotfoundexception3) {
                            throw new NoClassDefFoundError(classnotfoundexception3.getMessage());
                        }
                        invalidAmountExceptionClass = c3;
                    }
                    throw (InvalidAmountException)in.read_value(c3);
                } else {
                    throw new UnexpectedException(id);
                }
            } catch(RemarshalException remarshalexception) {
                return debit(amount);
            } finally {
                _releaseReply(in);
            }
        } catch(SystemException systemexception) {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Cent form of debit: int in and int out as IDL long, with the same two-exception handling and
     * check order as debit.
     */
    public int debitCent(int cents) throws OverdraftException, RemoteException, InvalidAmountException {
        if (Util.isLocal(this)) {
            Class c;
            if ((c = branchAccountClass) == null) {
                try {
                    c = Class.forName("itso.webbank.ejbs.BranchAccount");
                } catch (ClassNotFoundException classnotfoundexception) {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
                branchAccountClass = c;
            }
            ServantObject servantobject = _servant_preinvoke("debitCent", c);
            if (servantobject == null)
                return debitCent(cents);
            try {
                BranchAccount servantdelegate = (BranchAccount)servantobject.servant;
                int ret = servantdelegate.debitCent(cents);
                return ret;
            } catch (Throwable throwable) {
                Throwable ex = (Throwable)Util.copyObject(throwable, _orb());
                if (ex instanceof OverdraftException)
                    throw (OverdraftException)ex;
                if (ex instanceof InvalidAmountException)
                    throw (InvalidAmountException)ex;
                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("debitCent", true);
                // For example, debitCent(500) writes 500 as a 4-byte long; the server's int result
                // is read with read_long below.
                out.write_long(cents);
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                int ret = in.read_long();
                return ret;
            } catch(ApplicationException applicationexception) {
                in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String id = in.read_string();
                // The check order matches the local path above: overdraft first, then invalid
                // amount.
                if (id.equals("IDL:itso/webbank/common/OverdraftEx:1.0")) {
                    Class c2;
                    if ((c2 = overdraftExceptionClass) == null) {
                        try {
                            c2 = Class.forName("itso.webbank.common.OverdraftException");
                        } catch (ClassNotFoundException classnotfoundexception2) {
                            throw new NoClassDefFoundError(classnotfoundexception2.getMessage());
                        }
                        overdraftExceptionClass = c2;
                    }
                    throw (OverdraftException)in.read_value(c2);
                }
                if (id.equals("IDL:itso/webbank/common/InvalidAmountEx:1.0")) {
                    Class c3;
                    if ((c3 = invalidAmountExceptionClass) == null) {
                        try {
                            c3 = Class.forName("itso.webbank.common.InvalidAmountException");
                        } catch (ClassNotFoundException classnotfoundexception3) {
                            throw new NoClassDefFoundError(classnotfoundexception3.getMessage());
                        }
                        invalidAmountExceptionClass = c3;
                    }
                    throw (InvalidAmountException)in.read_value(c3);
                } else {
                    throw new UnexpectedException(id);
                }
            } catch(RemarshalException remarshalexception) {
                return debitCent(cents);
            } finally {
                _releaseReply(in);
            }
        } catch(SystemException systemexception) {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Writes the balance in cents as the "_set_balanceCent" attribute. It declares no checked
     * application exception, so any user-exception reply becomes UnexpectedException.
     */
    public void setBalanceCent(int balanceCent) throws RemoteException {
        if (Util.isLocal(this)) {
            Class c;
            if ((c = branchAccountClass) == null) {
                try {
                    c = Class.forName("itso.webbank.ejbs.BranchAccount");
                } catch (ClassNotFoundException classnotfoundexception) {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
                branchAccountClass = c;
            }
            ServantObject servantobject = _servant_preinvoke("_set_balanceCent", c);
            if (servantobject == null) {
                setBalanceCent(balanceCent);
                // Returns after the restarted call because a setter has no result to pass back.
                return;
            }
            try {
                BranchAccount servantdelegate = (BranchAccount)servantobject.servant;
                // The int argument goes straight to the servant; a primitive needs no copy.
                servantdelegate.setBalanceCent(balanceCent);
                return;
            } catch (Throwable throwable) {
                Throwable ex = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
        try {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("_set_balanceCent", true);
                // The value is the whole request body; the reply that _invoke returns is not read.
                out.write_long(balanceCent);
                _invoke(out);
                return;
            } catch(ApplicationException applicationexception) {
                in = (InputStream)applicationexception.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException remarshalexception) {
                setBalanceCent(balanceCent);
            } finally {
                _releaseReply(in);
            }
        } catch(SystemException systemexception) {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Setter for the branch address. The local path hands the String to the servant without
     * copying, and the remote path sends it as a value.
     */
    public void setBranchAddress(String branchAddress) throws RemoteException {
        if (Util.isLocal(this)) {
            Class c;
            if ((c = branchAccountClass) == null) {
                try {
                    c = Class.forName("itso.webbank.ejbs.BranchAccount");
                } catch (ClassNotFoundException classnotfoundexception) {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
                branchAccountClass = c;
            }
            ServantObject servantobject = _servant_preinvoke("_set_branchAddress", c);
            if (servantobject == null) {
                setBranchAddress(branchAddress);
                return;
            }
            try {
                BranchAccount servantdelegate = (BranchAccount)servantobject.servant;
                // A String cannot be changed, so sharing the caller's instance with the servant
                // has no visible effect.
                servantdelegate.setBranchAddress(branchAddress);
                return;
            } catch (Throwable throwable) {
                Throwable ex = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                // Cast to the CORBA_2_3 output stream because write_value exists only on that
                // subclass.
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_branchAddress", true);
                Class c1;
                if ((c1 = stringClass) == null) {
                    try {
                        c1 = Class.forName("java.lang.String");
                    } catch (ClassNotFoundException classnotfoundexception1) {
                        throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
                    }
                    stringClass = c1;
                }
                // Writing the String through write_value with the String class sends it as a value
                // type, which can also carry null, rather than as a bare IDL string.
                out.write_value(branchAddress, c1);
                _invoke(out);
                return;
            } catch(ApplicationException applicationexception) {
                in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException remarshalexception) {
                setBranchAddress(branchAddress);
            } finally {
                _releaseReply(in);
            }
        } catch(SystemException systemexception) {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Same pattern as setBranchAddress, for the "_set_branchName" attribute.
     */
    public void setBranchName(String branchName) throws RemoteException {
        if (Util.isLocal(this)) {
            Class c;
            if ((c = branchAccountClass) == null) {
                try {
                    c = Class.forName("itso.webbank.ejbs.BranchAccount");
                } catch (ClassNotFoundException classnotfoundexception) {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
                branchAccountClass = c;
            }
            ServantObject servantobject = _servant_preinvoke("_set_branchName", c);
            if (servantobject == null) {
                setBranchName(branchName);
                return;
            }
            try {
                BranchAccount servantdelegate = (BranchAccount)servantobject.servant;
                servantdelegate.setBranchName(branchName);
                return;
            } catch (Throwable throwable) {
                Throwable ex = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_branchName", true);
                Class c1;
                if ((c1 = stringClass) == null) {
                    try {
                        c1 = Class.forName("java.lang.String");
                    } catch (ClassNotFoundException classnotfoundexception1) {
                        throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
                    }
                    stringClass = c1;
                }
                // Marshalled like the address, as a String value type, using the stringClass cache
                // shared by all String operations.
                out.write_value(branchName, c1);
                _invoke(out);
                return;
            } catch(ApplicationException applicationexception) {
                in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException remarshalexception) {
                setBranchName(branchName);
            } finally {
                _releaseReply(in);
            }
        } catch(SystemException systemexception) {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Reads the float balance through the "_get_balance" attribute; the primitive result is
     * returned uncopied on the local path.
     */
    public float getBalance() throws RemoteException {
        if (Util.isLocal(this)) {
            Class c;
            if ((c = branchAccountClass) == null) {
                try {
                    c = Class.forName("itso.webbank.ejbs.BranchAccount");
                } catch (ClassNotFoundException classnotfoundexception) {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
                branchAccountClass = c;
            }
            ServantObject servantobject = _servant_preinvoke("_get_balance", c);
            if (servantobject == null)
                return getBalance();
            try {
                BranchAccount servantdelegate = (BranchAccount)servantobject.servant;
                float ret = servantdelegate.getBalance();
                return ret;
            } catch (Throwable throwable) {
                Throwable ex = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
        try {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("_get_balance", true);
                in = (InputStream)_invoke(out);
                // A single IDL float forms the whole reply body.
                float balance = in.read_float();
                return balance;
            } catch(ApplicationException applicationexception) {
                in = (InputStream)applicationexception.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException remarshalexception) {
                return getBalance();
            } finally {
                _releaseReply(in);
            }
        } catch(SystemException systemexception) {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Reads the balance in cents; the int result travels as an IDL long.
     */
    public int getBalanceCent() throws RemoteException {
        if (Util.isLocal(this)) {
            Class c;
            if ((c = branchAccountClass) == null) {
                try {
                    c = Class.forName("itso.webbank.ejbs.BranchAccount");
                } catch (ClassNotFoundException classnotfoundexception) {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
                branchAccountClass = c;
            }
            ServantObject servantobject = _servant_preinvoke("_get_balanceCent", c);
            if (servantobject == null)
                return getBalanceCent();
            try {
                BranchAccount servantdelegate = (BranchAccount)servantobject.servant;
                int ret = servantdelegate.getBalanceCent();
                return ret;
            } catch (Throwable throwable) {
                Throwable ex = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
        try {
            InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("_get_balanceCent", true);
                in = (InputStream)_invoke(out);
                // read_long returns a Java int, so a stored 1250 cents comes back as 1250.
                int balanceCent = in.read_long();
                return balanceCent;
            } catch(ApplicationException applicationexception) {
                in = (InputStream)applicationexception.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException remarshalexception) {
                return getBalanceCent();
            } finally {
                _releaseReply(in);
            }
        } catch(SystemException systemexception) {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Reads the branch address. The local String result is returned without copying; the remote
     * one is unmarshalled as a String value.
     */
    public String getBranchAddress() throws RemoteException {
        if (Util.isLocal(this)) {
            Class c;
            if ((c = branchAccountClass) == null) {
                try {
                    c = Class.forName("itso.webbank.ejbs.BranchAccount");
                } catch (ClassNotFoundException classnotfoundexception) {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
                branchAccountClass = c;
            }
            ServantObject servantobject = _servant_preinvoke("_get_branchAddress", c);
            if (servantobject == null)
                return getBranchAddress();
            try {
                BranchAccount servantdelegate = (BranchAccount)servantobject.servant;
                String ret = servantdelegate.getBranchAddress();
                return ret;
            } catch (Throwable throwable) {
                Throwable ex = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("_get_branchAddress", true);
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                Class c1;
                if ((c1 = stringClass) == null) {
                    try {
                        c1 = Class.forName("java.lang.String");
                    } catch (ClassNotFoundException classnotfoundexception1) {
                        throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
                    }
                    stringClass = c1;
                }
                // read_value with the String class mirrors the write_value used by the String
                // setters.
                String branchAddress = (String)in.read_value(c1);
                return branchAddress;
            } catch(ApplicationException applicationexception) {
                in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException remarshalexception) {
                return getBranchAddress();
            } finally {
                _releaseReply(in);
            }
        } catch(SystemException systemexception) {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Accessor for the branch ID; the Java-to-IDL property name keeps its trailing capitals,
     * giving "_get_branchID".
     */
    public String getBranchID() throws RemoteException {
        if (Util.isLocal(this)) {
            Class c;
            if ((c = branchAccountClass) == null) {
                try {
                    c = Class.forName("itso.webbank.ejbs.BranchAccount");
                } catch (ClassNotFoundException classnotfoundexception) {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
                branchAccountClass = c;
            }
            ServantObject servantobject = _servant_preinvoke("_get_branchID", c);
            if (servantobject == null)
                return getBranchID();
            try {
                BranchAccount servantdelegate = (BranchAccount)servantobject.servant;
                String ret = servantdelegate.getBranchID();
                return ret;
            } catch (Throwable throwable) {
                Throwable ex = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("_get_branchID", true);
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                Class c1;
                if ((c1 = stringClass) == null) {
                    try {
                        c1 = Class.forName("java.lang.String");
                    } catch (ClassNotFoundException classnotfoundexception1) {
                        throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
                    }
                    stringClass = c1;
                }
                // Decoded as a String value, the same way as the other String getters.
                String branchID = (String)in.read_value(c1);
                return branchID;
            } catch(ApplicationException applicationexception) {
                in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException remarshalexception) {
                return getBranchID();
            } finally {
                _releaseReply(in);
            }
        } catch(SystemException systemexception) {
            throw Util.mapSystemException(systemexception);
        }
    }

    /**
     * Accessor for the branch name through "_get_branchName", decoded like getBranchAddress and
     * getBranchID.
     */
    public String getBranchName() throws RemoteException {
        if (Util.isLocal(this)) {
            Class c;
            if ((c = branchAccountClass) == null) {
                try {
                    c = Class.forName("itso.webbank.ejbs.BranchAccount");
                } catch (ClassNotFoundException classnotfoundexception) {
                    throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                }
                branchAccountClass = c;
            }
            ServantObject servantobject = _servant_preinvoke("_get_branchName", c);
            if (servantobject == null)
                return getBranchName();
            try {
                BranchAccount servantdelegate = (BranchAccount)servantobject.servant;
                String ret = servantdelegate.getBranchName();
                return ret;
            } catch (Throwable throwable) {
                Throwable ex = (Throwable)Util.copyObject(throwable, _orb());
                throw Util.wrapException(ex);
            } finally {
                _servant_postinvoke(servantobject);
            }
        }
        try {
            org.omg.CORBA_2_3.portable.InputStream in = null;
            try {
                OutputStream out = (OutputStream)_request("_get_branchName", true);
                in = (org.omg.CORBA_2_3.portable.InputStream)_invoke(out);
                Class c1;
                if ((c1 = stringClass) == null) {
                    try {
                        c1 = Class.forName("java.lang.String");
                    } catch (ClassNotFoundException classnotfoundexception1) {
                        throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
                    }
                    stringClass = c1;
                }
                String branchName = (String)in.read_value(c1);
                return branchName;
            } catch(ApplicationException applicationexception) {
                in = (org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
                String id = in.read_string();
                throw new UnexpectedException(id);
            } catch(RemarshalException remarshalexception) {
                return getBranchName();
            } finally {
                _releaseReply(in);
            }
        } catch(SystemException systemexception) {
            // The same system-exception mapping closes the remote path of every method in the
            // class.
            throw Util.mapSystemException(systemexception);
        }
    }

}
