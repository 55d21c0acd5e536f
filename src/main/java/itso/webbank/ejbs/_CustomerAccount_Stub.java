/*
 * Acts as the client-side proxy for a CustomerAccount EJB reached over RMI-IIOP. Each method
 * either sends a CORBA request to the remote object or, when the servant is in the same ORB, calls
 * it directly. Every method first asks Util.isLocal. The remote path builds a request with
 * _request, writes the arguments, sends it with _invoke and reads the reply, turning user
 * exceptions into the declared checked exceptions by repository id and system exceptions into
 * RemoteException. The local path wraps the servant call in _servant_preinvoke and
 * _servant_postinvoke and copies objects with Util.copyObject to keep pass-by-value behaviour. The
 * static Class fields are shared caches that class$ fills on first use.
 */
package itso.webbank.ejbs;

/**
 * The raw Class fields and the casts below would otherwise raise unchecked and rawtypes warnings.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class _CustomerAccount_Stub extends javax.rmi.CORBA.Stub implements itso.webbank.ejbs.CustomerAccount  {
    // These are the repository ids reported by _ids(): the CustomerAccount interface, then its
    // EJBObject parent, which the ORB uses to check which types this reference supports.
    private static final java.lang.String[] _type_ids ={
        "RMI:itso.webbank.ejbs.CustomerAccount:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };
    // Returns the shared static array itself rather than a copy, so callers must not modify it.
    public java.lang.String[] _ids() { return _type_ids;}

    // The remote path fetches the EJBHome attribute through the _get_EJBHome operation and
    // unmarshals an object reference. The local path calls the servant and returns a copy of the
    // home it gives back.
    public javax.ejb.EJBHome getEJBHome() throws java.rmi.RemoteException {
        // Util.isLocal asks the stub's delegate whether the servant lives in this ORB; false means
        // the call must go over the wire.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                // This is declared outside the inner try so the finally block can release
                // whichever reply stream was obtained, or null if none was.
                org.omg.CORBA.portable.InputStream in = null;

                try {
                    // Passing true asks for a response. The operation name follows the accessor
                    // naming used for getter properties, so the server dispatches it as an
                    // attribute read.
                    org.omg.CORBA.portable.OutputStream out = super._request("_get_EJBHome", true);
                    in = super._invoke(out);
                    // Passing a Class to read_Object lets the ORB build a stub of the right type;
                    // the Class is looked up once and then cached in ejbHomeClass.
                    return (javax.ejb.EJBHome) in.read_Object((ejbHomeClass == null) ? (ejbHomeClass = class$("javax.ejb.EJBHome")) : ejbHomeClass);
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    in = e.getInputStream();
                    // A user-exception reply begins with its repository id. This method declares
                    // no checked exception besides RemoteException, so any id ends up as
                    // UnexpectedException.
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    // RemarshalException means the request must be sent again, as after a location
                    // forward. Calling the method again repeats the whole call, including the
                    // isLocal check.
                    return getEJBHome();
                } finally {
                    // Releasing the reply frees the ORB's resources for this request; the finally
                    // runs on success, on every exception, and after a retry has returned.
                    super._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                // CORBA system exceptions are translated by Util.mapSystemException into a
                // RemoteException or one of its subclasses, which keeps the throws clause honest.
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            // Asks the ORB for the co-located servant for this operation, checked against the
            // CustomerAccount interface class, which is cached in customerAccountClass.
            org.omg.CORBA.portable.ServantObject so = super._servant_preinvoke("_get_EJBHome", (customerAccountClass == null) ? (customerAccountClass = class$("itso.webbank.ejbs.CustomerAccount")) : customerAccountClass );

            // A null ServantObject means local dispatch is not available for this call.
            if (so == null) {
                // Calling the method again makes the isLocal decision afresh instead of continuing
                // down the local branch.
                return this.getEJBHome();
            }

            try {
                // The value is named copy_result because it is the servant's own object, and it is
                // copied on the next statement before being returned.
                javax.ejb.EJBHome copy_result = ((itso.webbank.ejbs.CustomerAccount) so.servant).getEJBHome();

                // copyObject hands the caller its own copy in the caller's ORB, so changes on one
                // side do not reach the other, as in a remote call.
                javax.ejb.EJBHome result =
                    (javax.ejb.EJBHome)
                    javax.rmi.CORBA.Util.copyObject(copy_result, super._orb());
                return result;
            } catch (java.lang.Throwable ex) {
                // The thrown exception is copied for the same reason results are. This method
                // declares no checked application exception, so every failure goes through
                // Util.wrapException and its result is thrown.
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, super._orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                // Every successful _servant_preinvoke must be paired with this call; placing it in
                // finally makes sure it runs even when the servant throws.
                super._servant_postinvoke(so);
            }
        }

    }

    // Handle is mapped as an abstract interface, so the reply may hold either an object reference
    // or a value. That is why this method uses the CORBA_2_3 input stream.
    public javax.ejb.Handle getHandle() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                // The narrower CORBA_2_3 type is needed for read_abstract_interface; _invoke and
                // getInputStream return the base type, hence the casts.
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    org.omg.CORBA.portable.OutputStream out = super._request("_get_handle", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) super._invoke(out);
                    // read_abstract_interface reads a discriminator first, then either a reference
                    // or a value, and returns an object of the Handle class.
                    return (javax.ejb.Handle) in.read_abstract_interface((handleClass == null) ? (handleClass = class$("javax.ejb.Handle")) : handleClass);
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    // A retry passes through this method's own isLocal check again, just like
                    // getEJBHome.
                    return getHandle();
                } finally {
                    super._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = super._servant_preinvoke("_get_handle", (customerAccountClass == null) ? (customerAccountClass = class$("itso.webbank.ejbs.CustomerAccount")) : customerAccountClass );

            if (so == null) {
                return this.getHandle();
            }

            try {
                // The servant's handle is copied before it is returned, so the caller never holds
                // the servant-side instance.
                javax.ejb.Handle copy_result = ((itso.webbank.ejbs.CustomerAccount) so.servant).getHandle();

                javax.ejb.Handle result =
                    (javax.ejb.Handle)
                    javax.rmi.CORBA.Util.copyObject(copy_result, super._orb());
                return result;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, super._orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                super._servant_postinvoke(so);
            }
        }

    }

    // The primary key is typed as Object, so it travels as a CORBA any. Util.readAny reads the
    // type code and value together, and the local path copies the key.
    public java.lang.Object getPrimaryKey() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream in = null;

                try {
                    org.omg.CORBA.portable.OutputStream out = super._request("_get_primaryKey", true);
                    in = super._invoke(out);
                    // readAny rebuilds whatever concrete key type the server wrote, so no Class
                    // argument is needed here.
                    return javax.rmi.CORBA.Util.readAny(in);
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    in = e.getInputStream();
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    return getPrimaryKey();
                } finally {
                    super._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = super._servant_preinvoke("_get_primaryKey", (customerAccountClass == null) ? (customerAccountClass = class$("itso.webbank.ejbs.CustomerAccount")) : customerAccountClass );

            if (so == null) {
                return this.getPrimaryKey();
            }

            try {
                // Any key object the servant returns is copied before reaching the caller, so
                // mutating the returned key cannot alter the servant's copy.
                java.lang.Object copy_result = ((itso.webbank.ejbs.CustomerAccount) so.servant).getPrimaryKey();

                java.lang.Object result =
                    (java.lang.Object)
                    javax.rmi.CORBA.Util.copyObject(copy_result, super._orb());
                return result;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, super._orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                super._servant_postinvoke(so);
            }
        }

    }

    // The comparison itself runs on the server. The argument is another EJB object, sent as a
    // reference remotely and copied locally.
    public boolean isIdentical(javax.ejb.EJBObject p0) throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream in = null;

                try {
                    org.omg.CORBA.portable.OutputStream out = super._request("isIdentical", true);
                    // writeRemoteObject writes p0 as a CORBA object reference, which is the wire
                    // form expected for an EJBObject argument.
                    javax.rmi.CORBA.Util.writeRemoteObject(out, p0);
                    in = super._invoke(out);
                    // The reply carries only the boolean answer, read directly from the stream.
                    return in.read_boolean();
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    in = e.getInputStream();
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    // The retry reuses the same p0, so the argument is written again into a fresh
                    // request.
                    return isIdentical(p0);
                } finally {
                    super._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = super._servant_preinvoke("isIdentical", (customerAccountClass == null) ? (customerAccountClass = class$("itso.webbank.ejbs.CustomerAccount")) : customerAccountClass );

            if (so == null) {
                return this.isIdentical(p0);
            }

            try {
                // Unlike the getters, this method copies the argument before the call so that the
                // servant works on its own instance; the boolean result needs no copy.
                javax.ejb.EJBObject p0_copy = (javax.ejb.EJBObject)
                    javax.rmi.CORBA.Util.copyObject(p0, super._orb());
                boolean result = ((itso.webbank.ejbs.CustomerAccount) so.servant).isIdentical(p0_copy);
                return result;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, super._orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                super._servant_postinvoke(so);
            }
        }

    }

    // remove declares RemoveException, so the reply's exception id is matched against it before
    // falling back to UnexpectedException.
    public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    org.omg.CORBA.portable.OutputStream out = super._request("remove", true);
                    // The reply carries no value, so the stream from _invoke is not kept, and in
                    // stays null unless an exception reply arrives.
                    super._invoke(out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    String id = in.read_string();

                    // For example, a server-side RemoveException arrives with this id, is
                    // unmarshalled by read_value and is thrown as that type. Any other id becomes
                    // an UnexpectedException carrying that id.
                    if (id.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (javax.ejb.RemoveException) in.read_value((removeExceptionClass == null) ? (removeExceptionClass = class$("javax.ejb.RemoveException")) : removeExceptionClass);
                    else
                        throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    // The retry returns void, so control falls through the finally and then out of
                    // the method with no further work.
                    remove();
                } finally {
                    super._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = super._servant_preinvoke("remove", (customerAccountClass == null) ? (customerAccountClass = class$("itso.webbank.ejbs.CustomerAccount")) : customerAccountClass );

            if (so == null) {
                // After the fresh call finishes, the explicit return keeps control from reaching
                // the servant block with a null ServantObject.
                this.remove();
                return;
            }

            try {
                ((itso.webbank.ejbs.CustomerAccount) so.servant).remove();
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, super._orb());

                // A copied RemoveException is thrown unchanged so callers see the declared checked
                // type; only other throwables are wrapped.
                if (exCopy instanceof javax.ejb.RemoveException)
                    throw (javax.ejb.RemoveException) exCopy;

                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                super._servant_postinvoke(so);
            }
        }

    }

    // Sends one int and gets an int back. InvalidAmountException is the only declared exception
    // besides RemoteException, and both paths rethrow it as itself.
    public int credit(int p0) throws itso.webbank.common.InvalidAmountException, java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    org.omg.CORBA.portable.OutputStream out = super._request("credit", true);
                    // An IDL long is 32 bits, matching a Java int, so credit(500) writes 500, and
                    // the int in the reply is read back with read_long the same way.
                    out.write_long(p0);
                    in = (org.omg.CORBA_2_3.portable.InputStream) super._invoke(out);
                    return in.read_long();
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    String id = in.read_string();

                    // Only an exact id match turns the reply into InvalidAmountException, read as
                    // a value of the cached class; any other id becomes UnexpectedException.
                    if (id.equals("IDL:itso/webbank/common/InvalidAmountEx:1.0"))
                        throw (itso.webbank.common.InvalidAmountException) in.read_value((invalidAmountExceptionClass == null) ? (invalidAmountExceptionClass = class$("itso.webbank.common.InvalidAmountException")) : invalidAmountExceptionClass);
                    else
                        throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    // The retry resends the same amount; the request is rebuilt, so nothing from
                    // the failed attempt is reused.
                    return credit(p0);
                } finally {
                    super._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = super._servant_preinvoke("credit", (customerAccountClass == null) ? (customerAccountClass = class$("itso.webbank.ejbs.CustomerAccount")) : customerAccountClass );

            if (so == null) {
                return this.credit(p0);
            }

            try {
                // A primitive int needs no copying in either direction, so the servant's result is
                // returned as it is.
                int result = ((itso.webbank.ejbs.CustomerAccount) so.servant).credit(p0);
                return result;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, super._orb());

                // The copied InvalidAmountException is thrown as the checked type; everything
                // else, including runtime exceptions, goes through wrapException.
                if (exCopy instanceof itso.webbank.common.InvalidAmountException)
                    throw (itso.webbank.common.InvalidAmountException) exCopy;

                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                super._servant_postinvoke(so);
            }
        }

    }

    // This method works like credit but declares two checked exceptions, OverdraftException and
    // InvalidAmountException, and each is unmarshalled or rethrown under its own type.
    public int debit(int p0) throws itso.webbank.common.OverdraftException, itso.webbank.common.InvalidAmountException, java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    org.omg.CORBA.portable.OutputStream out = super._request("debit", true);
                    out.write_long(p0);
                    in = (org.omg.CORBA_2_3.portable.InputStream) super._invoke(out);
                    return in.read_long();
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    String id = in.read_string();

                    // The two declared exceptions are told apart only by an exact match on the
                    // repository id. An id that matches neither becomes UnexpectedException.
                    if (id.equals("IDL:itso/webbank/common/OverdraftEx:1.0"))
                        throw (itso.webbank.common.OverdraftException) in.read_value((overdraftExceptionClass == null) ? (overdraftExceptionClass = class$("itso.webbank.common.OverdraftException")) : overdraftExceptionClass);
                    else if (id.equals("IDL:itso/webbank/common/InvalidAmountEx:1.0"))
                        throw (itso.webbank.common.InvalidAmountException) in.read_value((invalidAmountExceptionClass == null) ? (invalidAmountExceptionClass = class$("itso.webbank.common.InvalidAmountException")) : invalidAmountExceptionClass);
                    else
                        throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    // The retry resends the same amount through a fresh request, including a new
                    // isLocal check.
                    return debit(p0);
                } finally {
                    super._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = super._servant_preinvoke("debit", (customerAccountClass == null) ? (customerAccountClass = class$("itso.webbank.ejbs.CustomerAccount")) : customerAccountClass );

            if (so == null) {
                return this.debit(p0);
            }

            try {
                int result = ((itso.webbank.ejbs.CustomerAccount) so.servant).debit(p0);
                return result;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, super._orb());

                // The local path rethrows a copied OverdraftException or InvalidAmountException
                // unchanged, testing them in this order, and wraps anything else.
                if (exCopy instanceof itso.webbank.common.OverdraftException)
                    throw (itso.webbank.common.OverdraftException) exCopy;

                if (exCopy instanceof itso.webbank.common.InvalidAmountException)
                    throw (itso.webbank.common.InvalidAmountException) exCopy;

                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                super._servant_postinvoke(so);
            }
        }

    }

    // This is the setter for the balanceCent attribute. It sends _set_balanceCent with the int
    // written as an IDL long and expects no result.
    public void setBalanceCent(int p0) throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream in = null;

                try {
                    org.omg.CORBA.portable.OutputStream out = super._request("_set_balanceCent", true);
                    out.write_long(p0);
                    // The reply stream is discarded because a setter returns nothing, so in stays
                    // null on the normal path.
                    super._invoke(out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    in = e.getInputStream();
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    // After the retry completes, control falls through the finally and returns
                    // normally.
                    setBalanceCent(p0);
                } finally {
                    super._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = super._servant_preinvoke("_set_balanceCent", (customerAccountClass == null) ? (customerAccountClass = class$("itso.webbank.ejbs.CustomerAccount")) : customerAccountClass );

            if (so == null) {
                this.setBalanceCent(p0);
                return;
            }

            try {
                ((itso.webbank.ejbs.CustomerAccount) so.servant).setBalanceCent(p0);
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, super._orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                super._servant_postinvoke(so);
            }
        }

    }

    // The String argument is written as a value type, which needs the CORBA_2_3 output stream,
    // hence the cast on the request.
    public void setCustomerName(java.lang.String p0) throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) super._request("_set_customerName", true);
                    // write_value is given the cached String class so the value is written with
                    // the String repository id.
                    out.write_value((java.io.Serializable) p0, (stringClass == null) ? (stringClass = class$("java.lang.String")) : stringClass);
                    super._invoke(out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    setCustomerName(p0);
                } finally {
                    super._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = super._servant_preinvoke("_set_customerName", (customerAccountClass == null) ? (customerAccountClass = class$("itso.webbank.ejbs.CustomerAccount")) : customerAccountClass );

            if (so == null) {
                // The explicit return after the fresh call keeps a null ServantObject from being
                // used below.
                this.setCustomerName(p0);
                return;
            }

            try {
                ((itso.webbank.ejbs.CustomerAccount) so.servant).setCustomerName(p0);
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, super._orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                super._servant_postinvoke(so);
            }
        }

    }

    // String results come back as value types, read with read_value and the cached stringClass.
    // The local path returns the servant's String without copying it.
    public java.lang.String getAccountNumber() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    org.omg.CORBA.portable.OutputStream out = super._request("_get_accountNumber", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) super._invoke(out);
                    // The cast is needed because read_value returns Serializable.
                    return (java.lang.String) in.read_value((stringClass == null) ? (stringClass = class$("java.lang.String")) : stringClass);
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    return getAccountNumber();
                } finally {
                    super._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = super._servant_preinvoke("_get_accountNumber", (customerAccountClass == null) ? (customerAccountClass = class$("itso.webbank.ejbs.CustomerAccount")) : customerAccountClass );

            if (so == null) {
                return this.getAccountNumber();
            }

            try {
                // This String result is returned without copyObject, while getEJBHome, getHandle
                // and getPrimaryKey copy theirs.
                java.lang.String result = ((itso.webbank.ejbs.CustomerAccount) so.servant).getAccountNumber();
                return result;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, super._orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                super._servant_postinvoke(so);
            }
        }

    }

    // Reads the balanceCent attribute as an IDL long through _get_balanceCent. Neither path copies
    // the primitive result.
    public int getBalanceCent() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA.portable.InputStream in = null;

                try {
                    org.omg.CORBA.portable.OutputStream out = super._request("_get_balanceCent", true);
                    in = super._invoke(out);
                    // read_long gives back the 32-bit value the server wrote, for example 12345
                    // stays 12345.
                    return in.read_long();
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    in = e.getInputStream();
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    return getBalanceCent();
                } finally {
                    super._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = super._servant_preinvoke("_get_balanceCent", (customerAccountClass == null) ? (customerAccountClass = class$("itso.webbank.ejbs.CustomerAccount")) : customerAccountClass );

            if (so == null) {
                return this.getBalanceCent();
            }

            try {
                int result = ((itso.webbank.ejbs.CustomerAccount) so.servant).getBalanceCent();
                return result;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, super._orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                super._servant_postinvoke(so);
            }
        }

    }

    // This follows the same pattern as getAccountNumber for the customerID attribute: read_value
    // remotely and the uncopied servant String locally.
    public java.lang.String getCustomerID() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    org.omg.CORBA.portable.OutputStream out = super._request("_get_customerID", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) super._invoke(out);
                    return (java.lang.String) in.read_value((stringClass == null) ? (stringClass = class$("java.lang.String")) : stringClass);
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    return getCustomerID();
                } finally {
                    super._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = super._servant_preinvoke("_get_customerID", (customerAccountClass == null) ? (customerAccountClass = class$("itso.webbank.ejbs.CustomerAccount")) : customerAccountClass );

            if (so == null) {
                return this.getCustomerID();
            }

            try {
                java.lang.String result = ((itso.webbank.ejbs.CustomerAccount) so.servant).getCustomerID();
                return result;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, super._orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                super._servant_postinvoke(so);
            }
        }

    }

    // This is the getter for the customerName attribute, the counterpart of setCustomerName, and
    // it reads the String as a value type.
    public java.lang.String getCustomerName() throws java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream in = null;

                try {
                    org.omg.CORBA.portable.OutputStream out = super._request("_get_customerName", true);
                    in = (org.omg.CORBA_2_3.portable.InputStream) super._invoke(out);
                    return (java.lang.String) in.read_value((stringClass == null) ? (stringClass = class$("java.lang.String")) : stringClass);
                } catch (org.omg.CORBA.portable.ApplicationException e) {
                    in = (org.omg.CORBA_2_3.portable.InputStream) e.getInputStream();
                    String id = in.read_string();
                    throw new java.rmi.UnexpectedException(id);
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    return getCustomerName();
                } finally {
                    super._releaseReply(in);
                }
            } catch (org.omg.CORBA.SystemException ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject so = super._servant_preinvoke("_get_customerName", (customerAccountClass == null) ? (customerAccountClass = class$("itso.webbank.ejbs.CustomerAccount")) : customerAccountClass );

            if (so == null) {
                return this.getCustomerName();
            }

            try {
                java.lang.String result = ((itso.webbank.ejbs.CustomerAccount) so.servant).getCustomerName();
                return result;
            } catch (java.lang.Throwable ex) {
                java.lang.Throwable exCopy = (java.lang.Throwable) javax.rmi.CORBA.Util.copyObject(ex, super._orb());
                throw javax.rmi.CORBA.Util.wrapException(exCopy);
            } finally {
                super._servant_postinvoke(so);
            }
        }

    }

    // These are lazily cached Class objects for the types marshalled or checked above; each use
    // site fills its field through class$ the first time it finds null. Access is not
    // synchronized, so two threads may both do the lookup.
    static Class removeExceptionClass;
    static Class invalidAmountExceptionClass;
    static Class stringClass;
    static Class handleClass;
    static Class customerAccountClass;
    static Class ejbHomeClass;
    static Class overdraftExceptionClass;

    // Loads a class by name with Class.forName and turns ClassNotFoundException into
    // NoClassDefFoundError, an Error, so the many call sites need no checked-exception handling.
    private static Class class$(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException exception) {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }
}
