/*
 * Client-side RMI-IIOP stub for the BranchAccountHome remote interface: each home operation either
 * marshals a CORBA request to the remote home or, when the target lives in the same process, calls
 * the servant directly. Each remote call follows one sequence: _request opens a request, the
 * arguments are written, _invoke sends it, the result is read from the reply stream, and
 * _releaseReply frees the reply in a finally block. Declared EJB exceptions come back as
 * ApplicationException and are rebuilt from their repository id, and CORBA system exceptions
 * become RemoteException. Local calls wrap the servant call in _servant_preinvoke and
 * _servant_postinvoke and copy values across that boundary so caller and servant share no objects.
 * Class objects needed for marshalling are looked up lazily and cached in static fields that all
 * methods share.
 */
package itso.webbank.ejbs;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Implements each BranchAccountHome method twice, once over IIOP and once as an in-process call,
 * choosing between them per call with Util.isLocal.
 */
public class _BranchAccountHome_Stub extends Stub implements BranchAccountHome {
   /**
    * Repository ids the stub reports through _ids: the specific home interface first, then the
    * EJBHome interface it extends.
    */
   private static final String[] _type_ids = { "RMI:itso.webbank.ejbs.BranchAccountHome:0000000000000000", "RMI:javax.ejb.EJBHome:0000000000000000"};
   /**
    * Cached Class objects, null until a method first needs one and then filled by Class.forName;
    * several methods share the same field, e.g. branchAccountHomeClass is used by every local
    * path.
    */
   static Class ejbMetaDataClass;
   static Class branchAccountHomeClass;
   static Class homeHandleClass;
   static Class removeExceptionClass;
   static Class stringClass;
   static Class branchAccountClass;
   static Class createExceptionClass;
   static Class enumerationClass;
   static Class finderExceptionClass;
   static Class branchAccountKeyClass;

   /**
    * Returns the shared static array itself, which the ORB uses to answer type queries on this
    * reference.
    */
   public String[] _ids() {
      return _type_ids;
   }

   /**
    * Fetches the home's metadata; remotely it is sent as the attribute getter _get_EJBMetaData and
    * read back as a value type, and locally it is read from the servant and copied.
    */
   public EJBMetaData getEJBMetaData() throws RemoteException {
      // Util.isLocal asks the stub's delegate whether the servant is in this process; false
      // selects the marshalled IIOP path.
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;

            try {
               // The true flag asks for a reply, which this getter needs in order to read the
               // result.
               OutputStream out = this._request("_get_EJBMetaData", true);
               in = (InputStream)this._invoke(out);
               Class metaDataType = ejbMetaDataClass;
               if (metaDataType == null) {
                  try {
                     metaDataType = Class.forName("javax.ejb.EJBMetaData");
                  } catch (ClassNotFoundException e) {
                     throw new NoClassDefFoundError(e.getMessage());
                  }
                  ejbMetaDataClass = metaDataType;
               }

               // EJBMetaData is serializable, so it travels by value and read_value rebuilds it
               // using the cached class.
               return (EJBMetaData)in.read_value(metaDataType);
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               // A user exception reply starts with its repository id; the getter declares no EJB
               // exception, so any id is reported as unexpected.
               String id = in.read_string();
               // UnexpectedException carries the unrecognised repository id as its message so the
               // caller can see what the server threw.
               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               // the request has to be sent again
               return this.getEJBMetaData();
            } finally {
               // Runs on success, exception or retry; in stays null if no reply stream was
               // obtained.
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            // Converts the CORBA system exception into the matching RemoteException subclass
            // required by the method's throws clause.
            throw Util.mapSystemException(ex);
         }
      } else {
         Class homeType = branchAccountHomeClass;
         if (homeType == null) {
            try {
               homeType = Class.forName("itso.webbank.ejbs.BranchAccountHome");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            branchAccountHomeClass = homeType;
         }

         // Asks the ORB for direct access to the servant, giving the operation name and the
         // interface the servant must implement.
         ServantObject so = this._servant_preinvoke("_get_EJBMetaData", homeType);
         // A null ServantObject means the servant cannot be used directly right now, so the whole
         // method runs again and repeats the Util.isLocal test.
         if (so == null) {
            return this.getEJBMetaData();
         } else {
            // local call: results and exceptions are copied across the servant boundary
            try {
               EJBMetaData result = ((BranchAccountHome)so.servant).getEJBMetaData();
               // Util.copyObject gives the caller its own copy so later changes on either side do
               // not reach the other, as they would not over the wire.
               return (EJBMetaData)Util.copyObject(result, this._orb());
            } catch (Throwable ex) {
               // The exception is copied for the same reason as results, then Util.wrapException
               // turns it into the form a remote client would see.
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               throw Util.wrapException(exCopy);
            } finally {
               // Every non-null preinvoke is paired with this postinvoke, including when the
               // servant throws.
               this._servant_postinvoke(so);
            }
         }
      }
   }

   /**
    * Returns the home handle, using the attribute getter _get_homeHandle remotely and the servant
    * directly when local.
    */
   public HomeHandle getHomeHandle() throws RemoteException {
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;

            try {
               OutputStream out = this._request("_get_homeHandle", true);
               in = (InputStream)this._invoke(out);
               Class handleType = homeHandleClass;
               if (handleType == null) {
                  try {
                     handleType = Class.forName("javax.ejb.HomeHandle");
                  } catch (ClassNotFoundException e) {
                     throw new NoClassDefFoundError(e.getMessage());
                  }
                  homeHandleClass = handleType;
               }

               // HomeHandle is read as an abstract interface, so the reply may hold either an
               // object reference or a serialized value.
               return (HomeHandle)in.read_abstract_interface(handleType);
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               return this.getHomeHandle();
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         Class homeType = branchAccountHomeClass;
         if (homeType == null) {
            try {
               homeType = Class.forName("itso.webbank.ejbs.BranchAccountHome");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            branchAccountHomeClass = homeType;
         }

         ServantObject so = this._servant_preinvoke("_get_homeHandle", homeType);
         if (so == null) {
            return this.getHomeHandle();
         } else {
            try {
               HomeHandle result = ((BranchAccountHome)so.servant).getHomeHandle();
               return (HomeHandle)Util.copyObject(result, this._orb());
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               throw Util.wrapException(exCopy);
            } finally {
               this._servant_postinvoke(so);
            }
         }
      }
   }

   /**
    * Removes the entity identified by an arbitrary primary key object, reporting RemoveException
    * when the server rejects the removal.
    */
   public void remove(Object primaryKey) throws RemoteException, RemoveException {
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;

            try {
               // The operation name carries the parameter type so the server can tell this
               // overload from remove(Handle).
               OutputStream out = this._request("remove__java_lang_Object", true);
               // The key's static type is Object, so it is written as a CORBA any, which records
               // its actual runtime type.
               Util.writeAny(out, primaryKey);
               this._invoke(out);
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               // Only this repository id maps to a declared exception; e.g. a server-side
               // RemoveException arrives with this id and is rethrown as a RemoveException read
               // from the same stream.
               if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                  Class exceptionType = removeExceptionClass;
                  if (exceptionType == null) {
                     try {
                        exceptionType = Class.forName("javax.ejb.RemoveException");
                     } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                     }
                     removeExceptionClass = exceptionType;
                  }
                  throw (RemoveException)in.read_value(exceptionType);
               }

               // Any other id, such as an undeclared application exception, is reported as
               // UnexpectedException carrying that id.
               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               // RemarshalException means the ORB wants the request sent again, so the same call
               // is repeated; afterwards control falls through to the return below.
               this.remove(primaryKey);
            } finally {
               this._releaseReply(in);
            }

            // Reached after a normal invoke or a completed retry; a void operation reads nothing
            // from the reply.
            return;
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         Class homeType = branchAccountHomeClass;
         if (homeType == null) {
            try {
               homeType = Class.forName("itso.webbank.ejbs.BranchAccountHome");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            branchAccountHomeClass = homeType;
         }

         ServantObject so = this._servant_preinvoke("remove__java_lang_Object", homeType);
         if (so == null) {
            this.remove(primaryKey);
            return;
         } else {
            try {
               // The key is copied before the servant sees it so the servant cannot change the
               // caller's object.
               Object keyCopy = Util.copyObject(primaryKey, this._orb());
               ((BranchAccountHome)so.servant).remove(keyCopy);
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               // RemoveException is declared, so its copy is thrown as is; anything else is
               // wrapped by Util.wrapException.
               if (exCopy instanceof RemoveException) {
                  throw (RemoveException)exCopy;
               }

               throw Util.wrapException(exCopy);
            } finally {
               this._servant_postinvoke(so);
            }

         }
      }
   }

   /**
    * Removes the entity that an EJB Handle points to, following the same remote and local paths as
    * the primary-key overload.
    */
   public void remove(Handle handle) throws RemoteException, RemoveException {
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;

            try {
               OutputStream out = this._request("remove__javax_ejb_Handle", true);
               // Handle is written as an abstract interface value, matching how it is declared in
               // the remote interface.
               Util.writeAbstractObject(out, handle);
               this._invoke(out);
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
                  Class exceptionType = removeExceptionClass;
                  if (exceptionType == null) {
                     try {
                        exceptionType = Class.forName("javax.ejb.RemoveException");
                     } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                     }
                     removeExceptionClass = exceptionType;
                  }
                  throw (RemoveException)in.read_value(exceptionType);
               }

               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               this.remove(handle);
            } finally {
               this._releaseReply(in);
            }

            return;
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         Class homeType = branchAccountHomeClass;
         if (homeType == null) {
            try {
               homeType = Class.forName("itso.webbank.ejbs.BranchAccountHome");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            branchAccountHomeClass = homeType;
         }

         ServantObject so = this._servant_preinvoke("remove__javax_ejb_Handle", homeType);
         if (so == null) {
            this.remove(handle);
            return;
         } else {
            try {
               // The handle is copied before the local call so caller and servant do not share one
               // handle object.
               Handle handleCopy = (Handle)Util.copyObject(handle, this._orb());
               ((BranchAccountHome)so.servant).remove(handleCopy);
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               if (exCopy instanceof RemoveException) {
                  throw (RemoveException)exCopy;
               }

               throw Util.wrapException(exCopy);
            } finally {
               this._servant_postinvoke(so);
            }

         }
      }
   }

   /**
    * Creates a branch account for the given name and returns a remote reference to it, or a
    * CreateException reported by the server.
    */
   public BranchAccount create(String name) throws CreateException, RemoteException {
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;

            try {
               // Cast to the CORBA 2.3 stream, which provides write_value with an explicit class.
               org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("create", true);
               Class stringType = stringClass;
               if (stringType == null) {
                  try {
                     stringType = Class.forName("java.lang.String");
                  } catch (ClassNotFoundException e) {
                     throw new NoClassDefFoundError(e.getMessage());
                  }
                  stringClass = stringType;
               }

               // In RMI-IIOP a Java String is sent as a value type, so it is written with
               // write_value and the String class.
               out.write_value(name, stringType);
               in = (InputStream)this._invoke(out);
               Class accountType = branchAccountClass;
               if (accountType == null) {
                  try {
                     accountType = Class.forName("itso.webbank.ejbs.BranchAccount");
                  } catch (ClassNotFoundException e) {
                     throw new NoClassDefFoundError(e.getMessage());
                  }
                  branchAccountClass = accountType;
               }

               // The result is a remote object, so read_Object reads a reference and narrows it to
               // a BranchAccount stub rather than rebuilding a value.
               return (BranchAccount)in.read_Object(accountType);
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               // Only CreateException is declared for create; e.g. a server-side CreateException
               // arrives with this id and is rebuilt from the stream.
               if (id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                  Class exceptionType = createExceptionClass;
                  if (exceptionType == null) {
                     try {
                        exceptionType = Class.forName("javax.ejb.CreateException");
                     } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                     }
                     createExceptionClass = exceptionType;
                  }
                  throw (CreateException)in.read_value(exceptionType);
               }

               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               // The retry returns the result of a fresh call with the same name.
               return this.create(name);
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         Class homeType = branchAccountHomeClass;
         if (homeType == null) {
            try {
               homeType = Class.forName("itso.webbank.ejbs.BranchAccountHome");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            branchAccountHomeClass = homeType;
         }

         ServantObject so = this._servant_preinvoke("create", homeType);
         if (so == null) {
            return this.create(name);
         } else {
            try {
               BranchAccount result = ((BranchAccountHome)so.servant).create(name);
               // The returned reference is copied as the remote path would do when it unmarshals a
               // new reference.
               return (BranchAccount)Util.copyObject(result, this._orb());
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               // Only the declared CreateException passes through unwrapped; other throwables
               // reach the caller through Util.wrapException.
               if (exCopy instanceof CreateException) {
                  throw (CreateException)exCopy;
               }

               throw Util.wrapException(exCopy);
            } finally {
               this._servant_postinvoke(so);
            }
         }
      }
   }

   /**
    * Looks up branch accounts whose names match the given pattern and returns them as an
    * Enumeration.
    */
   public Enumeration findByNameLike(String name) throws FinderException, RemoteException {
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;

            try {
               org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("findByNameLike", true);
               Class stringType = stringClass;
               if (stringType == null) {
                  try {
                     stringType = Class.forName("java.lang.String");
                  } catch (ClassNotFoundException e) {
                     throw new NoClassDefFoundError(e.getMessage());
                  }
                  stringClass = stringType;
               }

               out.write_value(name, stringType);
               in = (InputStream)this._invoke(out);
               Class enumerationType = enumerationClass;
               if (enumerationType == null) {
                  try {
                     enumerationType = Class.forName("java.util.Enumeration");
                  } catch (ClassNotFoundException e) {
                     throw new NoClassDefFoundError(e.getMessage());
                  }
                  enumerationClass = enumerationType;
               }

               // The Enumeration is serializable and comes back by value, so it is rebuilt with
               // read_value and the cached Enumeration class.
               return (Enumeration)in.read_value(enumerationType);
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               // FinderException is the only declared application exception here; any other
               // repository id falls through to UnexpectedException.
               if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                  Class exceptionType = finderExceptionClass;
                  if (exceptionType == null) {
                     try {
                        exceptionType = Class.forName("javax.ejb.FinderException");
                     } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                     }
                     finderExceptionClass = exceptionType;
                  }
                  throw (FinderException)in.read_value(exceptionType);
               }

               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               return this.findByNameLike(name);
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         Class homeType = branchAccountHomeClass;
         if (homeType == null) {
            try {
               homeType = Class.forName("itso.webbank.ejbs.BranchAccountHome");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            branchAccountHomeClass = homeType;
         }

         ServantObject so = this._servant_preinvoke("findByNameLike", homeType);
         if (so == null) {
            return this.findByNameLike(name);
         } else {
            try {
               Enumeration result = ((BranchAccountHome)so.servant).findByNameLike(name);
               // The whole Enumeration is copied so the caller does not share the servant's
               // collection.
               return (Enumeration)Util.copyObject(result, this._orb());
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               if (exCopy instanceof FinderException) {
                  throw (FinderException)exCopy;
               }

               throw Util.wrapException(exCopy);
            } finally {
               this._servant_postinvoke(so);
            }
         }
      }
   }

   /**
    * Finds one branch account by its key and returns a remote reference, or a FinderException when
    * the server reports the lookup failed.
    */
   public BranchAccount findByPrimaryKey(BranchAccountKey key) throws FinderException, RemoteException {
      if (!Util.isLocal(this)) {
         try {
            InputStream in = null;

            try {
               org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream)this._request("findByPrimaryKey", true);
               Class keyType = branchAccountKeyClass;
               if (keyType == null) {
                  try {
                     keyType = Class.forName("itso.webbank.ejbs.BranchAccountKey");
                  } catch (ClassNotFoundException e) {
                     throw new NoClassDefFoundError(e.getMessage());
                  }
                  branchAccountKeyClass = keyType;
               }

               // The key is sent by value using the BranchAccountKey class cached in
               // branchAccountKeyClass.
               out.write_value(key, keyType);
               in = (InputStream)this._invoke(out);
               Class accountType = branchAccountClass;
               if (accountType == null) {
                  try {
                     accountType = Class.forName("itso.webbank.ejbs.BranchAccount");
                  } catch (ClassNotFoundException e) {
                     throw new NoClassDefFoundError(e.getMessage());
                  }
                  branchAccountClass = accountType;
               }

               // As with create, the found entity is returned as a remote reference narrowed to
               // BranchAccount.
               return (BranchAccount)in.read_Object(accountType);
            } catch (ApplicationException ex) {
               in = (InputStream)ex.getInputStream();
               String id = in.read_string();
               if (id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                  Class exceptionType = finderExceptionClass;
                  if (exceptionType == null) {
                     try {
                        exceptionType = Class.forName("javax.ejb.FinderException");
                     } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                     }
                     finderExceptionClass = exceptionType;
                  }
                  throw (FinderException)in.read_value(exceptionType);
               }

               throw new UnexpectedException(id);
            } catch (RemarshalException ex) {
               return this.findByPrimaryKey(key);
            } finally {
               this._releaseReply(in);
            }
         } catch (SystemException ex) {
            throw Util.mapSystemException(ex);
         }
      } else {
         Class homeType = branchAccountHomeClass;
         if (homeType == null) {
            try {
               homeType = Class.forName("itso.webbank.ejbs.BranchAccountHome");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            branchAccountHomeClass = homeType;
         }

         ServantObject so = this._servant_preinvoke("findByPrimaryKey", homeType);
         if (so == null) {
            return this.findByPrimaryKey(key);
         } else {
            try {
               // Both directions are copied here: the key before the servant call and the result
               // after it, so neither side holds the other's objects.
               BranchAccountKey keyCopy = (BranchAccountKey)Util.copyObject(key, this._orb());
               BranchAccount result = ((BranchAccountHome)so.servant).findByPrimaryKey(keyCopy);
               return (BranchAccount)Util.copyObject(result, this._orb());
            } catch (Throwable ex) {
               Throwable exCopy = (Throwable)Util.copyObject(ex, this._orb());
               // A FinderException thrown by the servant is rethrown as its own type after
               // copying; other throwables are wrapped.
               if (exCopy instanceof FinderException) {
                  throw (FinderException)exCopy;
               }

               throw Util.wrapException(exCopy);
            } finally {
               // Always releases the servant obtained by preinvoke, whether the lookup returned or
               // threw.
               this._servant_postinvoke(so);
            }
         }
      }
   }
}
