/*
 * Client-side RMI-IIOP stub for the TransferHome interface that routes each home call either over
 * the ORB or straight to a servant in the same process. Every method first asks Util.isLocal which
 * path to take. The remote path writes a named request, invokes it, reads the typed reply, and
 * turns application and system exceptions into Java ones. The local path borrows the servant
 * between _servant_preinvoke and _servant_postinvoke, and copies arguments, results and exceptions
 * through Util.copyObject. In both paths a failed attempt is retried by calling the same method
 * again.
 */
package itso.webbank.ejbs;

import javax.rmi.CORBA.Util;

public class _TransferHome_Stub extends javax.rmi.CORBA.Stub implements itso.webbank.ejbs.TransferHome {

		/**
		 * Repository ids for this interface and its parent EJBHome, in that order; the ORB matches
		 * a remote object's type against these.
		 */
		private static final java.lang.String[] _type_ids = {
		"RMI:itso.webbank.ejbs.TransferHome:0000000000000000",
		"RMI:javax.ejb.EJBHome:0000000000000000" };

		/**
		 * Returns the shared static array itself, not a copy, so callers must not change it.
		 */
		public java.lang.String[] _ids() {
		return _type_ids;
		}

	/** Delegates to {@link EJBHome#getEJBMetaData() getEJBMetaData} method of target EJBHome */
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
	// When Util.isLocal is false, the target lives in another ORB or process and the call goes
	// over the wire.
	if( ! Util.isLocal(this)) {
	try {
	// Declared outside the inner try so the finally block can release whichever reply stream was
	// last assigned, including the one from an ApplicationException.
	org.omg.CORBA_2_3.portable.InputStream _in = null;
	try {
	// The getter is sent as the IDL attribute operation "_get_EJBMetaData"; true means a reply is
	// expected.
	org.omg.CORBA.portable.OutputStream _out = _request( "_get_EJBMetaData", true);
	_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke( _out);
	// The metadata arrives as a serialized value type, so it is read with read_value rather than
	// as an object reference.
	return (javax.ejb.EJBMetaData) _in.read_value(javax.ejb.EJBMetaData.class);
	} catch( org.omg.CORBA.portable.ApplicationException _aex) {
	// An ApplicationException carries a reply stream that begins with the repository id of the
	// thrown exception.
	_in = (org.omg.CORBA_2_3.portable.InputStream) _aex.getInputStream();
	java.lang.String _id = _in.read_string();
	// This method declares no application exceptions, so any such id becomes an
	// UnexpectedException.
	throw new java.rmi.UnexpectedException( _id);
	} catch( org.omg.CORBA.portable.RemarshalException _rm) {
	// The ORB asked for the request to be marshalled again, for example after a location forward,
	// so the whole call is repeated.
	return this.getEJBMetaData();
	} finally {
	// Releasing the reply frees ORB resources whether the call returned, threw or was retried.
	_releaseReply( _in);
	}
	} catch( org.omg.CORBA.SystemException _ex) {
	// Util.mapSystemException converts CORBA system exceptions into RemoteException subclasses,
	// which callers of this interface expect.
	throw Util.mapSystemException( _ex);
	}
	} else {
	// The local path asks the ORB for the servant behind this reference for the named operation.
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "_get_EJBMetaData", itso.webbank.ejbs.TransferHome.class );
	// A null servant means the local shortcut can't be used now, so the method calls itself again
	// and may take the remote path.
	if( _so == null) return getEJBMetaData();
	try {
	itso.webbank.ejbs.TransferHome _self = (itso.webbank.ejbs.TransferHome) _so.servant;   // may throw ClassCastException
	javax.ejb.EJBMetaData _result = _self.getEJBMetaData();
	// The result is copied so the caller gets the same by-value result a remote call would give
	// and shares no state with the servant.
	return (javax.ejb.EJBMetaData) Util.copyObject(_result, _orb());
	} catch( Throwable _ex) {
	// Exceptions are copied for the same reason before being rethrown.
	java.lang.Throwable _exCopy = (java.lang.Throwable) Util.copyObject( _ex, _orb());
	throw Util.wrapException(_exCopy);
	} finally {
	// Must pair with _servant_preinvoke on every exit so the ORB can release the servant.
	_servant_postinvoke( _so);
	}
	}
	}

	/** Delegates to {@link EJBHome#getHomeHandle() getHomeHandle} method of target EJBHome */
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
	if( ! Util.isLocal(this)) {
	try {
	org.omg.CORBA_2_3.portable.InputStream _in = null;
	try {
	org.omg.CORBA.portable.OutputStream _out = _request( "_get_homeHandle", true);
	_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke( _out);
	// A HomeHandle is an abstract interface, so the reply may hold either an object reference or a
	// value, and read_abstract_interface accepts both.
	return (javax.ejb.HomeHandle) _in.read_abstract_interface(javax.ejb.HomeHandle.class);
	} catch( org.omg.CORBA.portable.ApplicationException _aex) {
	_in = (org.omg.CORBA_2_3.portable.InputStream) _aex.getInputStream();
	java.lang.String _id = _in.read_string();
	throw new java.rmi.UnexpectedException( _id);
	} catch( org.omg.CORBA.portable.RemarshalException _rm) {
	return this.getHomeHandle();
	} finally {
	_releaseReply( _in);
	}
	} catch( org.omg.CORBA.SystemException _ex) {
	throw Util.mapSystemException( _ex);
	}
	} else {
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "_get_homeHandle", itso.webbank.ejbs.TransferHome.class );
	if( _so == null) return getHomeHandle();
	try {
	itso.webbank.ejbs.TransferHome _self = (itso.webbank.ejbs.TransferHome) _so.servant;   // may throw ClassCastException
	javax.ejb.HomeHandle _result = _self.getHomeHandle();
	return (javax.ejb.HomeHandle) Util.copyObject(_result, _orb());
	} catch( Throwable _ex) {
	java.lang.Throwable _exCopy = (java.lang.Throwable) Util.copyObject( _ex, _orb());
	throw Util.wrapException(_exCopy);
	} finally {
	_servant_postinvoke( _so);
	}
	}
	}

	/** Delegates to {@link EJBHome#remove(Object) remove} method of target EJBHome */
	public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
	if( ! Util.isLocal(this)) {
	try {
	org.omg.CORBA_2_3.portable.InputStream _in = null;
	try {
	org.omg.CORBA.portable.OutputStream _out = _request( "remove__java_lang_Object", true);
	// The primary key is typed Object, so writeAny encodes it with its runtime type.
	Util.writeAny(_out, primaryKey);
	_invoke( _out);
	return;
	} catch( org.omg.CORBA.portable.ApplicationException _aex) {
	_in = (org.omg.CORBA_2_3.portable.InputStream) _aex.getInputStream();
	java.lang.String _id = _in.read_string();
	// Only RemoveException is declared; its id is matched and the exception body is read as a
	// value type, while any other id falls through to UnexpectedException.
	if( _id.equals( "IDL:javax/ejb/RemoveEx:1.0")) {
	throw (javax.ejb.RemoveException) _in.read_value(javax.ejb.RemoveException.class);
	}
	throw new java.rmi.UnexpectedException( _id);
	} catch( org.omg.CORBA.portable.RemarshalException _rm) {
	// No value to return here, so control falls out of the try after the retry and the method
	// ends.
	this.remove(primaryKey);
	} finally {
	_releaseReply( _in);
	}
	} catch( org.omg.CORBA.SystemException _ex) {
	throw Util.mapSystemException( _ex);
	}
	} else {
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "remove__java_lang_Object", itso.webbank.ejbs.TransferHome.class );
	if( _so == null) { remove(primaryKey); return; }
	try {
	itso.webbank.ejbs.TransferHome _self = (itso.webbank.ejbs.TransferHome) _so.servant;   // may throw ClassCastException
	// The key is copied before the servant sees it, so a change on the servant side can't reach
	// the caller's object.
	java.lang.Object _primaryKeyCopy = (java.lang.Object) Util.copyObject(primaryKey, _orb());
	_self.remove(_primaryKeyCopy);
	return;
	} catch( Throwable _ex) {
	java.lang.Throwable _exCopy = (java.lang.Throwable) Util.copyObject( _ex, _orb());
	// The declared checked exception is rethrown as is; everything else is wrapped by
	// Util.wrapException.
	if (_exCopy instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException) _exCopy;
	throw Util.wrapException(_exCopy);
	} finally {
	_servant_postinvoke( _so);
	}
	}
	}

	/** Delegates to {@link EJBHome#remove(Handle) remove} method of target EJBHome */
	public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
	if( ! Util.isLocal(this)) {
	try {
	org.omg.CORBA_2_3.portable.InputStream _in = null;
	try {
	org.omg.CORBA.portable.OutputStream _out = _request( "remove__javax_ejb_Handle", true);
	// Handle is written as an abstract object, the same encoding the HomeHandle reply uses.
	Util.writeAbstractObject(_out, handle);
	_invoke( _out);
	return;
	} catch( org.omg.CORBA.portable.ApplicationException _aex) {
	_in = (org.omg.CORBA_2_3.portable.InputStream) _aex.getInputStream();
	java.lang.String _id = _in.read_string();
	if( _id.equals( "IDL:javax/ejb/RemoveEx:1.0")) {
	throw (javax.ejb.RemoveException) _in.read_value(javax.ejb.RemoveException.class);
	}
	throw new java.rmi.UnexpectedException( _id);
	} catch( org.omg.CORBA.portable.RemarshalException _rm) {
	this.remove(handle);
	} finally {
	_releaseReply( _in);
	}
	} catch( org.omg.CORBA.SystemException _ex) {
	throw Util.mapSystemException( _ex);
	}
	} else {
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "remove__javax_ejb_Handle", itso.webbank.ejbs.TransferHome.class );
	if( _so == null) { remove(handle); return; }
	try {
	itso.webbank.ejbs.TransferHome _self = (itso.webbank.ejbs.TransferHome) _so.servant;   // may throw ClassCastException
	javax.ejb.Handle _handleCopy = (javax.ejb.Handle) Util.copyObject(handle, _orb());
	_self.remove(_handleCopy);
	return;
	} catch( Throwable _ex) {
	java.lang.Throwable _exCopy = (java.lang.Throwable) Util.copyObject( _ex, _orb());
	if (_exCopy instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException) _exCopy;
	throw Util.wrapException(_exCopy);
	} finally {
	_servant_postinvoke( _so);
	}
	}
	}

	/** Delegates to {@link TransferHome#create() create} method of target TransferHome */
	public itso.webbank.ejbs.Transfer create() throws javax.ejb.CreateException, java.rmi.RemoteException {
	if( ! Util.isLocal(this)) {
	try {
	org.omg.CORBA_2_3.portable.InputStream _in = null;
	try {
	org.omg.CORBA.portable.OutputStream _out = _request( "create", true);
	_in = (org.omg.CORBA_2_3.portable.InputStream) _invoke( _out);
	// create returns a remote Transfer, so the reply is read as an object reference narrowed to a
	// Transfer stub.
	return (itso.webbank.ejbs.Transfer) _in.read_Object(itso.webbank.ejbs.Transfer.class);
	} catch( org.omg.CORBA.portable.ApplicationException _aex) {
	_in = (org.omg.CORBA_2_3.portable.InputStream) _aex.getInputStream();
	java.lang.String _id = _in.read_string();
	// CreateException is the only application exception this operation maps back to its own type.
	if( _id.equals( "IDL:javax/ejb/CreateEx:1.0")) {
	throw (javax.ejb.CreateException) _in.read_value(javax.ejb.CreateException.class);
	}
	throw new java.rmi.UnexpectedException( _id);
	} catch( org.omg.CORBA.portable.RemarshalException _rm) {
	return this.create();
	} finally {
	_releaseReply( _in);
	}
	} catch( org.omg.CORBA.SystemException _ex) {
	throw Util.mapSystemException( _ex);
	}
	} else {
	org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "create", itso.webbank.ejbs.TransferHome.class );
	if( _so == null) return create();
	try {
	itso.webbank.ejbs.TransferHome _self = (itso.webbank.ejbs.TransferHome) _so.servant;   // may throw ClassCastException
	itso.webbank.ejbs.Transfer _result = _self.create();
	return (itso.webbank.ejbs.Transfer) Util.copyObject(_result, _orb());
	} catch( Throwable _ex) {
	java.lang.Throwable _exCopy = (java.lang.Throwable) Util.copyObject( _ex, _orb());
	// Lets a CreateException thrown by the servant reach the caller unwrapped, matching the remote
	// path.
	if (_exCopy instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException) _exCopy;
	throw Util.wrapException(_exCopy);
	} finally {
	_servant_postinvoke( _so);
	}
	}
	}
}
