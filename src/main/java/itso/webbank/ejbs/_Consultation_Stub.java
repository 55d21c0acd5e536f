/*
 * Client-side RMI-IIOP stub for the Consultation remote interface. Each method first asks
 * Util.isLocal whether the target can be reached in-process. On the remote path it builds a
 * request with _request, writes any argument, sends it with _invoke and reads the reply. That path
 * also turns declared user exceptions back into Java exceptions by repository id and resends on
 * RemarshalException. On the local path it borrows the servant through the
 * _servant_preinvoke/_servant_postinvoke pair, copying arguments, results and exceptions with
 * Util.copyObject so callers get by-value semantics. All methods share static Class caches that
 * are filled lazily with Class.forName.
 */
package itso.webbank.ejbs;

import itso.webbank.common.AccountNotFoundException;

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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _Consultation_Stub extends Stub implements Consultation
    {
    /**
     * Repository ids reported by _ids(), most-derived interface first, then EJBObject; the ORB
     * uses this list when checking or narrowing the reference's type.
     */
    private static final String[] _type_ids=new String[]{"RMI:itso.webbank.ejbs.Consultation:0000000000000000","RMI:javax.ejb.EJBObject:0000000000000000"};
    /**
     * Lazily filled Class caches shared by every stub instance and every method; they are
     * unsynchronized, so two threads racing on a null entry both run Class.forName and store the
     * result, which only repeats the lookup.
     */
    static Class ejbHomeClass,consultationClass,handleClass,removeExceptionClass,branchAccountKeyClass,accountNotFoundClass,customerAccountKeyClass;
    /**
     * Returns the shared static array itself, so a caller that modifies it changes the ids seen by
     * every stub.
     */
    public String[] _ids()
        {
        return _type_ids;
        }

    /**
     * Reads the EJBHome attribute, either over IIOP or directly from a colocated servant.
     */
    public EJBHome getEJBHome()throws RemoteException
        {
        // False means the call must be marshalled; true means the servant may live in this ORB and
        // can be called without serialization.
        if(!Util.isLocal(this))
        {
        try
        {
        // The endless loop exists only so a RemarshalException can resend the request; every other
        // outcome leaves by return or throw.
        for(;;)
        {
        OutputStream outputstream=null;
        InputStream inputstream=null;
        try
        {
        // The second argument true asks for a reply; "_get_EJBHome" is the IDL accessor name for
        // the EJBHome attribute.
        outputstream=_request("_get_EJBHome",true);
        inputstream=_invoke(outputstream);
        // Copy the cache into a local so a null check and use see the same value even if another
        // thread writes the field.
        Class resultClass = ejbHomeClass;
        if (resultClass == null)
        {
           try
           {
           resultClass = Class.forName("javax.ejb.EJBHome");
           }
           catch (ClassNotFoundException ex)
           {
           // A missing class becomes NoClassDefFoundError, an Error, so it passes through the
           // RemoteException handling below.
           throw new NoClassDefFoundError (ex.getMessage());
           }
        ejbHomeClass = resultClass;
        }
        // read_Object needs the expected class to produce a reference of that type, which is then
        // cast to EJBHome.
        EJBHome _result=(EJBHome) inputstream.read_Object (resultClass);
        return _result;
        }
        catch(ApplicationException applicationexception)
          {
           // The reply carried a user exception whose first item is its repository id; this
           // operation declares none, so any id ends in UnexpectedException with the id as its
           // message.
           inputstream=applicationexception.getInputStream();
           String response_we_should_have_got=inputstream.read_string();
           throw new UnexpectedException(response_we_should_have_got);
          }
        catch(RemarshalException remarshalexception)
          {
           // the request has to be sent again
           continue;
          }
        finally
          {
           // Runs after every pass, including a retry; inputstream is still null when _invoke
           // failed before a reply was read.
           _releaseReply(inputstream);
          }
        }
        }
        catch(SystemException systemexception)
          {
           // Converts CORBA system exceptions raised anywhere in the loop into the RemoteException
           // that the method signature declares.
           throw Util.mapSystemException(systemexception);
          }
          }
        else
        {
          // The colocated path needs the Consultation interface class so _servant_preinvoke can
          // check that the servant implements it.
          Class interfaceClass = consultationClass;
          if (interfaceClass == null)
          {
             try
             {
             interfaceClass = Class.forName("itso.webbank.ejbs.Consultation");
             }
             catch (ClassNotFoundException ex)
             {
             throw new NoClassDefFoundError (ex.getMessage());
             }
          consultationClass = interfaceClass;
          }
        // A null result means the servant cannot be used in-process right now, so the method
        // starts over from the isLocal check.
        ServantObject servantobject=_servant_preinvoke("_get_EJBHome",interfaceClass);
        if(servantobject==null)
        return getEJBHome();
        try
        {
        // The result is copied through the ORB so the caller does not share an object with the
        // servant, as it would not over the wire.
        return (EJBHome)Util.copyObject(((itso.webbank.ejbs.Consultation)servantobject.servant).getEJBHome(),_orb());
        }
        catch(Throwable s)
          {
           // The servant's exception is copied for the same reason, then turned by wrapException
           // into the form a remote caller would see.
           Throwable exCopy = (Throwable) Util.copyObject(s,_orb());
           throw Util.wrapException(exCopy);
          }
        finally
          {
           // Always paired with the preinvoke above, whether the servant call returned or threw.
           _servant_postinvoke(servantobject);
          }
         }
        }

    /**
     * Same remote and colocated dispatch as getEJBHome, returning the bean's Handle.
     */
    public Handle getHandle()throws RemoteException
        {
        if(!Util.isLocal(this))
        {
        try
        {
        for(;;)
        {
        OutputStream outputstream=null;
        // The CORBA 2.3 stream type is needed because read_abstract_interface exists only there.
        org.omg.CORBA_2_3.portable.InputStream inputstream=null;
        try
        {
        outputstream=_request("_get_handle",true);
        inputstream=(org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
           Class resultClass = handleClass;
           if (resultClass == null)
           {
              try
              {
              resultClass = Class.forName("javax.ejb.Handle");
              }
              catch (ClassNotFoundException ex)
              {
              throw new NoClassDefFoundError (ex.getMessage());
              }
           handleClass = resultClass;
           }
        // Handle is read as an abstract interface, so the reply may hold either an object
        // reference or a value and this call resolves which.
        javax.ejb.Handle _result=(javax.ejb.Handle) inputstream.read_abstract_interface (resultClass);
        return _result;
        }
        catch(ApplicationException applicationexception)
          {
           inputstream=(org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
           String response_we_should_have_got=inputstream.read_string();
           throw new UnexpectedException(response_we_should_have_got);
          }
        catch(RemarshalException remarshalexception)
          {
           // the request has to be sent again
           continue;
          }
        finally
          {
           _releaseReply(inputstream);
          }
        }
        }
        catch(SystemException systemexception)
          {
           throw Util.mapSystemException(systemexception);
          }
          }
        else
        {
          Class interfaceClass = consultationClass;
          if (interfaceClass == null)
          {
             try
             {
             interfaceClass = Class.forName("itso.webbank.ejbs.Consultation");
             }
             catch (ClassNotFoundException ex)
             {
             throw new NoClassDefFoundError (ex.getMessage());
             }
          consultationClass = interfaceClass;
          }
        // Same colocated handling as in getEJBHome, keyed by the "_get_handle" operation name.
        ServantObject servantobject=_servant_preinvoke("_get_handle",interfaceClass);
        if(servantobject==null)
        return getHandle();
        try
        {
        return (Handle)Util.copyObject(((itso.webbank.ejbs.Consultation)servantobject.servant).getHandle(),_orb());
        }
        catch(Throwable s)
          {
           Throwable exCopy = (Throwable) Util.copyObject(s,_orb());
           throw Util.wrapException(exCopy);
          }
        finally
          {
           _servant_postinvoke(servantobject);
          }
         }
        }

    /**
     * Returns the bean's primary key, whose static type is Object.
     */
    public Object getPrimaryKey()throws RemoteException
        {
        if(!Util.isLocal(this))
        {
        try
        {
        for(;;)
        {
        OutputStream outputstream=null;
        InputStream inputstream=null;
        try
        {
        outputstream=_request("_get_primaryKey",true);
        inputstream=_invoke(outputstream);
        // Because the key type is unknown to the stub, the reply is read as a CORBA any and
        // converted to a Java object by Util.readAny.
        java.lang.Object _result=Util.readAny(inputstream);
        return _result;
        }
        catch(ApplicationException applicationexception)
          {
           inputstream=applicationexception.getInputStream();
           String response_we_should_have_got=inputstream.read_string();
           throw new UnexpectedException(response_we_should_have_got);
          }
        catch(RemarshalException remarshalexception)
          {
           // the request has to be sent again
           continue;
          }
        finally
          {
           _releaseReply(inputstream);
          }
        }
        }
        catch(SystemException systemexception)
          {
           throw Util.mapSystemException(systemexception);
          }
          }
        else
        {
          Class interfaceClass = consultationClass;
          if (interfaceClass == null)
          {
             try
             {
             interfaceClass = Class.forName("itso.webbank.ejbs.Consultation");
             }
             catch (ClassNotFoundException ex)
             {
             throw new NoClassDefFoundError (ex.getMessage());
             }
          consultationClass = interfaceClass;
          }
        // Colocated path; the returned key is copied so the caller cannot mutate the servant's
        // instance.
        ServantObject servantobject=_servant_preinvoke("_get_primaryKey",interfaceClass);
        if(servantobject==null)
        return getPrimaryKey();
        try
        {
        return Util.copyObject(((itso.webbank.ejbs.Consultation)servantobject.servant).getPrimaryKey(),_orb());
        }
        catch(Throwable s)
          {
           Throwable exCopy = (Throwable) Util.copyObject(s,_orb());
           throw Util.wrapException(exCopy);
          }
        finally
          {
           _servant_postinvoke(servantobject);
          }
         }
        }

    /**
     * Asks the target whether it and ejbobject are the same EJB object.
     */
    public boolean isIdentical(EJBObject ejbobject)throws RemoteException
        {
        if(!Util.isLocal(this))
        {
        try
        {
        for(;;)
        {
        OutputStream outputstream=null;
        InputStream inputstream=null;
        try
        {
        outputstream=_request("isIdentical",true);
        // The argument is written as a remote object reference before _invoke; it is the only
        // value in the request.
        Util.writeRemoteObject(outputstream,ejbobject);
        inputstream=_invoke(outputstream);
        // The server's answer comes back as a single CORBA boolean.
        boolean _result=inputstream.read_boolean();
        return _result;
        }
        catch(ApplicationException applicationexception)
          {
           inputstream=applicationexception.getInputStream();
           String response_we_should_have_got=inputstream.read_string();
           throw new UnexpectedException(response_we_should_have_got);
          }
        catch(RemarshalException remarshalexception)
          {
           // the request has to be sent again
           continue;
          }
        finally
          {
           _releaseReply(inputstream);
          }
        }
        }
        catch(SystemException systemexception)
          {
           throw Util.mapSystemException(systemexception);
          }
          }
        else
        {
          Class interfaceClass = consultationClass;
          if (interfaceClass == null)
          {
             try
             {
             interfaceClass = Class.forName("itso.webbank.ejbs.Consultation");
             }
             catch (ClassNotFoundException ex)
             {
             throw new NoClassDefFoundError (ex.getMessage());
             }
          consultationClass = interfaceClass;
          }
        ServantObject servantobject=_servant_preinvoke("isIdentical",interfaceClass);
        if(servantobject==null)
        return isIdentical(ejbobject);
        try
        {
        // The argument is copied before the servant sees it so the servant cannot alter the
        // caller's object.
        EJBObject ejbobject_copy=(EJBObject)Util.copyObject(ejbobject,_orb());
        return ((itso.webbank.ejbs.Consultation)servantobject.servant).isIdentical(ejbobject_copy);
        }
        catch(Throwable s)
          {
           Throwable exCopy = (Throwable) Util.copyObject(s,_orb());
           throw Util.wrapException(exCopy);
          }
        finally
          {
           _servant_postinvoke(servantobject);
          }
         }
        }

    /**
     * Removes the target bean; RemoveException is the only application exception passed through
     * unchanged.
     */
    public void remove()throws RemoteException,RemoveException
        {
        if(!Util.isLocal(this))
        {
        try
        {
        for(;;)
        {
        OutputStream outputstream=null;
        org.omg.CORBA_2_3.portable.InputStream inputstream=null;
        try
        {
        outputstream=_request("remove",true);
        // Nothing is read from the reply on success; reaching return means the invocation
        // completed.
        _invoke(outputstream);
        return;
        }
        catch(ApplicationException applicationexception)
          {
           inputstream=(org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
           String response_we_should_have_got=inputstream.read_string();
           // Only this repository id maps to RemoveException; any other id becomes
           // UnexpectedException below.
           if(response_we_should_have_got.equals("IDL:javax/ejb/RemoveEx:1.0"))
           {
              Class exceptionClass = removeExceptionClass;
              if (exceptionClass == null)
              {
                 try
                 {
                 exceptionClass = Class.forName("javax.ejb.RemoveException");
                 }
                 catch (ClassNotFoundException ex)
                 {
                 throw new NoClassDefFoundError (ex.getMessage());
                 }
              removeExceptionClass = exceptionClass;
              }
              // read_value deserializes the exception value from the reply stream, and the method
              // then throws it as the declared checked exception.
              throw ((javax.ejb.RemoveException)inputstream.read_value(exceptionClass));
           }
           throw new UnexpectedException(response_we_should_have_got);
          }
        catch(RemarshalException remarshalexception)
          {
           // the request has to be sent again
          }
        finally
          {
           // This catch has no continue, but control still falls to the end of the loop body, so a
           // RemarshalException resends exactly as in the other methods.
           _releaseReply(inputstream);
          }
         }
        }
        catch(SystemException systemexception)
          {
           throw Util.mapSystemException(systemexception);
          }
          }
        else
        {
          Class interfaceClass = consultationClass;
          if (interfaceClass == null)
          {
             try
             {
             interfaceClass = Class.forName("itso.webbank.ejbs.Consultation");
             }
             catch (ClassNotFoundException ex)
             {
             throw new NoClassDefFoundError (ex.getMessage());
             }
          consultationClass = interfaceClass;
          }
        // Same colocated borrowing as the other methods, but void, so the null case calls remove()
        // again and returns explicitly.
        ServantObject servantobject=_servant_preinvoke("remove",interfaceClass);
        if(servantobject==null)
        {
        remove();
        return;
        }
        try
        {
        ((itso.webbank.ejbs.Consultation)servantobject.servant).remove();
        }
        catch(Throwable s)
          {
           // A copied RemoveException is rethrown as declared; anything else goes through
           // wrapException.
           Throwable exCopy = (Throwable) Util.copyObject(s,_orb());
           if(exCopy instanceof RemoveException)
           throw (RemoveException) exCopy;
           else
           throw Util.wrapException(exCopy);
          }
        finally
          {
           _servant_postinvoke(servantobject);
          }
         }
        }

    /**
     * Looks up a balance by BranchAccountKey, throwing AccountNotFoundException when the server
     * reports that id.
     */
    public int getBranchBalance(BranchAccountKey branchaccountkey)throws AccountNotFoundException,RemoteException
        {
        if(!Util.isLocal(this))
        {
        try
        {
        for(;;)
        {
        OutputStream outputstream=null;
        org.omg.CORBA_2_3.portable.InputStream inputstream=null;
        try
        {
        // The request stream is cast to the CORBA 2.3 type because write_value, used for the key
        // below, exists only there.
        outputstream = (org.omg.CORBA_2_3.portable.OutputStream) _request("getBranchBalance",true);
        // The key is sent as a value of this class, which must match the type the server reads for
        // this operation.
        Class keyClass = branchAccountKeyClass;
        if (keyClass == null)
        {
           try
           {
           keyClass = Class.forName("itso.webbank.ejbs.BranchAccountKey");
           }
           catch (ClassNotFoundException ex)
           {
           throw new NoClassDefFoundError (ex.getMessage());
           }
        branchAccountKeyClass = keyClass;
        }
        ((org.omg.CORBA_2_3.portable.OutputStream)outputstream).write_value(branchaccountkey, keyClass);
        inputstream=(org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
        // IDL long is 32 bits, matching the Java int result.
        int _result=inputstream.read_long();
        return _result;
        }
        catch(ApplicationException applicationexception)
          {
           inputstream=(org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
           String response_we_should_have_got=inputstream.read_string();
           // The id string must match exactly; any other user exception id is reported as
           // UnexpectedException with that id.
           if(response_we_should_have_got.equals("IDL:itso/webbank/common/AccountNotFoundEx:1.0"))
           {
              Class exceptionClass = accountNotFoundClass;
              if (exceptionClass == null)
              {
                 try
                 {
                 exceptionClass = Class.forName("itso.webbank.common.AccountNotFoundException");
                 }
                 catch (ClassNotFoundException ex)
                 {
                 throw new NoClassDefFoundError (ex.getMessage());
                 }
              accountNotFoundClass = exceptionClass;
              }
              // The exception value is deserialized from the reply and rethrown, so callers catch
              // the same checked type as on a local call.
              throw ((itso.webbank.common.AccountNotFoundException)inputstream.read_value(exceptionClass));
           }
           throw new UnexpectedException(response_we_should_have_got);
          }
        catch(RemarshalException remarshalexception)
          {
           // the request has to be sent again
           continue;
          }
        finally
          {
           _releaseReply(inputstream);
          }
        }
        }
        catch(SystemException systemexception)
          {
           throw Util.mapSystemException(systemexception);
          }
          }
        else
        {
          Class interfaceClass = consultationClass;
          if (interfaceClass == null)
          {
             try
             {
             interfaceClass = Class.forName("itso.webbank.ejbs.Consultation");
             }
             catch (ClassNotFoundException ex)
             {
             throw new NoClassDefFoundError (ex.getMessage());
             }
          consultationClass = interfaceClass;
          }
        // Colocated path: preinvoke, copy the key, call the servant, then always postinvoke.
        ServantObject servantobject=_servant_preinvoke("getBranchBalance",interfaceClass);
        if(servantobject==null)
        return getBranchBalance(branchaccountkey);
        try
        {
        // The key is copied so the servant works on its own instance and changes to it do not
        // reach the caller.
        BranchAccountKey branchaccountkey_copy=(BranchAccountKey)Util.copyObject(branchaccountkey,_orb());
        return ((itso.webbank.ejbs.Consultation)servantobject.servant).getBranchBalance(branchaccountkey_copy);
        }
        catch(Throwable s)
          {
           Throwable exCopy = (Throwable) Util.copyObject(s,_orb());
           // AccountNotFoundException keeps its declared type; every other throwable is wrapped.
           if(exCopy instanceof AccountNotFoundException)
           throw (AccountNotFoundException) exCopy;
           else
           throw Util.wrapException(exCopy);
          }
        finally
          {
           _servant_postinvoke(servantobject);
          }
         }
        }

    /**
     * Same flow as getBranchBalance, but keyed by CustomerAccountKey and sent as
     * "getCustomerBalance".
     */
    public int getCustomerBalance(CustomerAccountKey customeraccountkey)throws AccountNotFoundException,RemoteException
        {
        if(!Util.isLocal(this))
        {
        try
        {
        for(;;)
        {
        OutputStream outputstream=null;
        org.omg.CORBA_2_3.portable.InputStream inputstream=null;
        try
        {
        outputstream = (org.omg.CORBA_2_3.portable.OutputStream) _request("getCustomerBalance",true);
        // Uses its own cache entry because the key class differs from the branch variant, while
        // the exception cache below is shared with it.
        Class keyClass = customerAccountKeyClass;
        if (keyClass == null)
        {
           try
           {
           keyClass = Class.forName("itso.webbank.ejbs.CustomerAccountKey");
           }
           catch (ClassNotFoundException ex)
           {
           throw new NoClassDefFoundError (ex.getMessage());
           }
        customerAccountKeyClass = keyClass;
        }
        ((org.omg.CORBA_2_3.portable.OutputStream)outputstream).write_value(customeraccountkey, keyClass);
        inputstream=(org.omg.CORBA_2_3.portable.InputStream)_invoke(outputstream);
        int _result=inputstream.read_long();
        return _result;
        }
        catch(ApplicationException applicationexception)
          {
           inputstream=(org.omg.CORBA_2_3.portable.InputStream)applicationexception.getInputStream();
           String response_we_should_have_got=inputstream.read_string();
           // Same repository id check as the branch variant, filling the shared
           // accountNotFoundClass cache if it is still empty.
           if(response_we_should_have_got.equals("IDL:itso/webbank/common/AccountNotFoundEx:1.0"))
           {
              Class exceptionClass = accountNotFoundClass;
              if (exceptionClass == null)
              {
                 try
                 {
                 exceptionClass = Class.forName("itso.webbank.common.AccountNotFoundException");
                 }
                 catch (ClassNotFoundException ex)
                 {
                 throw new NoClassDefFoundError (ex.getMessage());
                 }
              accountNotFoundClass = exceptionClass;
              }
              throw ((itso.webbank.common.AccountNotFoundException)inputstream.read_value(exceptionClass));
           }
           throw new UnexpectedException(response_we_should_have_got);
          }
        catch(RemarshalException remarshalexception)
          {
           // the request has to be sent again
           continue;
          }
        finally
          {
           _releaseReply(inputstream);
          }
        }
        }
        catch(SystemException systemexception)
          {
           throw Util.mapSystemException(systemexception);
          }
          }
        else
        {
          Class interfaceClass = consultationClass;
          if (interfaceClass == null)
          {
             try
             {
             interfaceClass = Class.forName("itso.webbank.ejbs.Consultation");
             }
             catch (ClassNotFoundException ex)
             {
             throw new NoClassDefFoundError (ex.getMessage());
             }
          consultationClass = interfaceClass;
          }
        // A null servant restarts the call through the isLocal check with the same key.
        ServantObject servantobject=_servant_preinvoke("getCustomerBalance",interfaceClass);
        if(servantobject==null)
        return getCustomerBalance(customeraccountkey);
        try
        {
        // The key is copied before the servant call for the same reason as in getBranchBalance.
        CustomerAccountKey customeraccountkey_copy=(CustomerAccountKey)Util.copyObject(customeraccountkey,_orb());
        return ((itso.webbank.ejbs.Consultation)servantobject.servant).getCustomerBalance(customeraccountkey_copy);
        }
        catch(Throwable s)
          {
           Throwable exCopy = (Throwable) Util.copyObject(s,_orb());
           // The declared AccountNotFoundException is rethrown as is; other failures go through
           // wrapException.
           if(exCopy instanceof AccountNotFoundException)
           throw (AccountNotFoundException) exCopy;
           else
           throw Util.wrapException(exCopy);
          }
        finally
          {
           _servant_postinvoke(servantobject);
          }
         }
        }

    }
