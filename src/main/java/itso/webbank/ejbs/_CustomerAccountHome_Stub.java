/*
 * Acts as the client-side RMI-IIOP proxy for CustomerAccountHome. Each home method first asks
 * Util.isLocal whether the servant lives in the same ORB. If it does, the method calls the servant
 * directly between _servant_preinvoke and _servant_postinvoke, copying arguments, results and
 * exceptions with Util.copyObject so callers keep pass-by-value behaviour. Otherwise it marshals
 * the arguments into a request named by the operation, invokes it and unmarshals the reply,
 * decoding declared EJB exceptions by repository id and mapping CORBA system exceptions to
 * RemoteException. Class objects needed for marshalling are loaded lazily into shared static
 * fields through loadClass.
 */
package itso.webbank.ejbs;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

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
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _CustomerAccountHome_Stub extends Stub implements itso.webbank.ejbs.CustomerAccountHome {
	/**
	 * Repository ids reported through _ids(): the first names this home interface and the second
	 * its EJBHome supertype, so the reference is recognized as either type.
	 */
	private static final String[] _type_ids = { "RMI:itso.webbank.ejbs.CustomerAccountHome:0000000000000000",
			"RMI:javax.ejb.EJBHome:0000000000000000" };

	/**
	 * Returns the shared static array itself rather than a copy, so callers must not modify it.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	public EJBMetaData getEJBMetaData() throws RemoteException {
		if (Util.isLocal(this)) {
			// Uses the accessor-style name _get_EJBMetaData, the same name the remote branch
			// sends; the class lets the ORB check the local servant's type, and the field is
			// filled on first use and reused afterward.
			ServantObject _so = _servant_preinvoke("_get_EJBMetaData", customerAccountHomeClass != null ? customerAccountHomeClass
					: (customerAccountHomeClass = _CustomerAccountHome_Stub.loadClass("itso.webbank.ejbs.CustomerAccountHome")));
			// A null ServantObject means the servant cannot be used in process now; calling again
			// re-checks isLocal and may fall through to the remote path.
			if (_so == null)
				return getEJBMetaData();
			try {
				EJBMetaData _result = ((CustomerAccountHome) _so.servant).getEJBMetaData();
				// The result is copied so the caller shares no mutable state with the servant,
				// just as with a remote reply.
				return (EJBMetaData) Util.copyObject(_result, _orb());
			} catch (Throwable _ex) {
				// Exceptions are copied for the same reason, and wrapException turns the copy into
				// the exception thrown to the caller.
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				throw Util.wrapException(_exCopy);
			} finally {
				// Runs in finally so the servant obtained by preinvoke is released even when the
				// call throws.
				_servant_postinvoke(_so);
			}
		}
		try {
			// Starts as null so the finally block can release it whether or not a reply stream was
			// obtained.
			InputStream _in_stream = null;
			EJBMetaData _result;
			try {
				// The argument true requests a reply; nothing is written because the getter takes
				// no arguments.
				OutputStream _out_stream = _request("_get_EJBMetaData", true);
				_in_stream = (InputStream) _invoke(_out_stream);
				// EJBMetaData travels as a value type, so read_value with its class rebuilds the
				// object.
				_result = (EJBMetaData) _in_stream.read_value(ejbMetaDataClass != null ? ejbMetaDataClass
						: (ejbMetaDataClass = _CustomerAccountHome_Stub.loadClass("javax.ejb.EJBMetaData")));
			} catch (ApplicationException _aex) {
				// The reply of an ApplicationException starts with the thrown exception's
				// repository id; this getter declares only RemoteException, so any id becomes an
				// UnexpectedException.
				_in_stream = (InputStream) _aex.getInputStream();
				String _id = _in_stream.read_string();
				throw new UnexpectedException(_id);
			} catch (RemarshalException _rm) {
				// RemarshalException asks for the request to be resent, and calling the method
				// again builds a fresh one.
				return getEJBMetaData();
			} finally {
				// Returns the reply stream to the ORB; it is still null here when the request
				// failed before a reply arrived.
				_releaseReply(_in_stream);
			}
			return _result;
		} catch (SystemException _sex) {
			// Converts the CORBA system exception into the matching java.rmi exception, so callers
			// only handle RemoteException types.
			throw Util.mapSystemException(_sex);
		}
	}

	public HomeHandle getHomeHandle() throws RemoteException {
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("_get_homeHandle", customerAccountHomeClass != null ? customerAccountHomeClass
					: (customerAccountHomeClass = _CustomerAccountHome_Stub.loadClass("itso.webbank.ejbs.CustomerAccountHome")));
			if (_so == null)
				return getHomeHandle();
			try {
				HomeHandle _result = ((CustomerAccountHome) _so.servant).getHomeHandle();
				return (HomeHandle) Util.copyObject(_result, _orb());
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
		try {
			InputStream _in_stream = null;
			HomeHandle _result;
			try {
				OutputStream _out_stream = _request("_get_homeHandle", true);
				_in_stream = (InputStream) _invoke(_out_stream);
				// HomeHandle is read as an abstract interface because the stream may carry it
				// either as an object reference or as a value.
				_result = (HomeHandle) _in_stream.read_abstract_interface(
						homeHandleClass != null ? homeHandleClass : (homeHandleClass = _CustomerAccountHome_Stub.loadClass("javax.ejb.HomeHandle")));
			} catch (ApplicationException _aex) {
				_in_stream = (InputStream) _aex.getInputStream();
				String _id = _in_stream.read_string();
				throw new UnexpectedException(_id);
			} catch (RemarshalException _rm) {
				return getHomeHandle();
			} finally {
				_releaseReply(_in_stream);
			}
			return _result;
		} catch (SystemException _sex) {
			throw Util.mapSystemException(_sex);
		}
	}

	public void remove(Object primaryKey) throws RemoteException, RemoveException {
		if (Util.isLocal(this)) {
			// Each Java overload of remove gets its own operation name by appending its parameter
			// type, so remove__java_lang_Object and remove__javax_ejb_Handle do not clash.
			ServantObject _so = _servant_preinvoke("remove__java_lang_Object", customerAccountHomeClass != null ? customerAccountHomeClass
					: (customerAccountHomeClass = _CustomerAccountHome_Stub.loadClass("itso.webbank.ejbs.CustomerAccountHome")));
			if (_so == null) {
				// Retries through the full method; the following return keeps this call out of the
				// local branch with a null servant.
				remove(primaryKey);
				return;
			}
			try {
				// Only the argument is copied, because remove returns nothing.
				Object primaryKeyCopy = Util.copyObject(primaryKey, _orb());
				((CustomerAccountHome) _so.servant).remove(primaryKeyCopy);
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				// RemoveException is declared, so it is rethrown unchanged; any other throwable
				// goes through wrapException.
				if (_exCopy instanceof RemoveException)
					throw (RemoveException) _exCopy;
				throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
			return;
		}
		try {
			InputStream _in_stream = null;
			try {
				OutputStream _out_stream = _request("remove__java_lang_Object", true);
				// The key's static type is Object, so writeAny writes it as a CORBA any whose type
				// code tells the receiver its actual type.
				Util.writeAny(_out_stream, primaryKey);
				_invoke(_out_stream);
			} catch (ApplicationException _aex) {
				_in_stream = (InputStream) _aex.getInputStream();
				String _id = _in_stream.read_string();
				// Only this id is decoded into a real exception: IDL:javax/ejb/RemoveEx:1.0 yields
				// the unmarshalled RemoveException, while any other id yields UnexpectedException.
				if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
					throw (RemoveException) _in_stream
							.read_value(removeExceptionClass != null ? removeExceptionClass
									: (removeExceptionClass = _CustomerAccountHome_Stub.loadClass("javax.ejb.RemoveException")));
				throw new UnexpectedException(_id);
			} catch (RemarshalException _rm) {
				// Once the retried call returns, control leaves the try and the method ends
				// without reading a reply.
				remove(primaryKey);
			} finally {
				_releaseReply(_in_stream);
			}
		} catch (SystemException _sex) {
			throw Util.mapSystemException(_sex);
		}
	}

	public void remove(Handle handle) throws RemoteException, RemoveException {
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("remove__javax_ejb_Handle", customerAccountHomeClass != null ? customerAccountHomeClass
					: (customerAccountHomeClass = _CustomerAccountHome_Stub.loadClass("itso.webbank.ejbs.CustomerAccountHome")));
			if (_so == null) {
				remove(handle);
				return;
			}
			try {
				Handle handleCopy = (Handle) Util.copyObject(handle, _orb());
				((CustomerAccountHome) _so.servant).remove(handleCopy);
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				if (_exCopy instanceof RemoveException)
					throw (RemoveException) _exCopy;
				throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
			return;
		}
		try {
			InputStream _in_stream = null;
			try {
				OutputStream _out_stream = _request("remove__javax_ejb_Handle", true);
				// Handle is an abstract interface, so writeAbstractObject records in the stream
				// whether it is sent as a reference or as a value.
				Util.writeAbstractObject(_out_stream, handle);
				_invoke(_out_stream);
			} catch (ApplicationException _aex) {
				_in_stream = (InputStream) _aex.getInputStream();
				String _id = _in_stream.read_string();
				if (_id.equals("IDL:javax/ejb/RemoveEx:1.0"))
					throw (RemoveException) _in_stream
							.read_value(removeExceptionClass != null ? removeExceptionClass
									: (removeExceptionClass = _CustomerAccountHome_Stub.loadClass("javax.ejb.RemoveException")));
				throw new UnexpectedException(_id);
			} catch (RemarshalException _rm) {
				remove(handle);
			} finally {
				_releaseReply(_in_stream);
			}
		} catch (SystemException _sex) {
			throw Util.mapSystemException(_sex);
		}
	}

	public CustomerAccount create(String first, String second, boolean flag)
			throws CreateException, RemoteException {
		if (Util.isLocal(this)) {
			// The single create overload uses the plain operation name with no type suffix.
			ServantObject _so = _servant_preinvoke("create", customerAccountHomeClass != null ? customerAccountHomeClass
					: (customerAccountHomeClass = _CustomerAccountHome_Stub.loadClass("itso.webbank.ejbs.CustomerAccountHome")));
			if (_so == null)
				return create(first, second, flag);
			try {
				CustomerAccount _result = ((CustomerAccountHome) _so.servant).create(first, second,
						flag);
				return (CustomerAccount) Util.copyObject(_result, _orb());
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				if (_exCopy instanceof CreateException)
					throw (CreateException) _exCopy;
				throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
		try {
			InputStream _in_stream = null;
			CustomerAccount _result;
			try {
				// Cast to the CORBA 2.3 stream because the write_value overload that takes a class
				// exists only there.
				org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
						"create", true);
				// Strings are written as value types, which allows null; both strings and then the
				// boolean follow the declared parameter order.
				_out_stream.write_value(first, stringClass != null ? stringClass
						: (stringClass = _CustomerAccountHome_Stub.loadClass("java.lang.String")));
				_out_stream.write_value(second, stringClass != null ? stringClass
						: (stringClass = _CustomerAccountHome_Stub.loadClass("java.lang.String")));
				_out_stream.write_boolean(flag);
				_in_stream = (InputStream) _invoke(_out_stream);
				// The new bean comes back as an object reference, and read_Object with the
				// CustomerAccount class returns a stub for it.
				_result = (CustomerAccount) _in_stream.read_Object(customerAccountClass != null ? customerAccountClass
						: (customerAccountClass = _CustomerAccountHome_Stub.loadClass("itso.webbank.ejbs.CustomerAccount")));
			} catch (ApplicationException _aex) {
				_in_stream = (InputStream) _aex.getInputStream();
				String _id = _in_stream.read_string();
				// CreateException is the only declared exception here, so only its id is decoded
				// into that type.
				if (_id.equals("IDL:javax/ejb/CreateEx:1.0"))
					throw (CreateException) _in_stream
							.read_value(createExceptionClass != null ? createExceptionClass
									: (createExceptionClass = _CustomerAccountHome_Stub.loadClass("javax.ejb.CreateException")));
				throw new UnexpectedException(_id);
			} catch (RemarshalException _rm) {
				return create(first, second, flag);
			} finally {
				_releaseReply(_in_stream);
			}
			return _result;
		} catch (SystemException _sex) {
			throw Util.mapSystemException(_sex);
		}
	}

	public CustomerAccount findByPrimaryKey(CustomerAccountKey key)
			throws RemoteException, FinderException {
		if (Util.isLocal(this)) {
			ServantObject _so = _servant_preinvoke("findByPrimaryKey", customerAccountHomeClass != null ? customerAccountHomeClass
					: (customerAccountHomeClass = _CustomerAccountHome_Stub.loadClass("itso.webbank.ejbs.CustomerAccountHome")));
			if (_so == null)
				return findByPrimaryKey(key);
			try {
				// The key is copied before the local call so the servant cannot change the
				// caller's key object.
				CustomerAccountKey keyCopy = (CustomerAccountKey) Util
						.copyObject(key, _orb());
				CustomerAccount _result = ((CustomerAccountHome) _so.servant)
						.findByPrimaryKey(keyCopy);
				return (CustomerAccount) Util.copyObject(_result, _orb());
			} catch (Throwable _ex) {
				Throwable _exCopy = (Throwable) Util.copyObject(_ex, _orb());
				if (_exCopy instanceof FinderException)
					throw (FinderException) _exCopy;
				throw Util.wrapException(_exCopy);
			} finally {
				_servant_postinvoke(_so);
			}
		}
		try {
			InputStream _in_stream = null;
			CustomerAccount _result;
			try {
				org.omg.CORBA_2_3.portable.OutputStream _out_stream = (org.omg.CORBA_2_3.portable.OutputStream) _request(
						"findByPrimaryKey", true);
				// The key is sent by value, so the server works on a copy of its state.
				_out_stream.write_value(key, customerAccountKeyClass != null ? customerAccountKeyClass
						: (customerAccountKeyClass = _CustomerAccountHome_Stub.loadClass("itso.webbank.ejbs.CustomerAccountKey")));
				_in_stream = (InputStream) _invoke(_out_stream);
				_result = (CustomerAccount) _in_stream.read_Object(customerAccountClass != null ? customerAccountClass
						: (customerAccountClass = _CustomerAccountHome_Stub.loadClass("itso.webbank.ejbs.CustomerAccount")));
			} catch (ApplicationException _aex) {
				_in_stream = (InputStream) _aex.getInputStream();
				String _id = _in_stream.read_string();
				// As in create, only the declared FinderException id is decoded; any other id
				// becomes UnexpectedException.
				if (_id.equals("IDL:javax/ejb/FinderEx:1.0"))
					throw (FinderException) _in_stream
							.read_value(finderExceptionClass != null ? finderExceptionClass
									: (finderExceptionClass = _CustomerAccountHome_Stub.loadClass("javax.ejb.FinderException")));
				throw new UnexpectedException(_id);
			} catch (RemarshalException _rm) {
				return findByPrimaryKey(key);
			} finally {
				_releaseReply(_in_stream);
			}
			return _result;
		} catch (SystemException _sex) {
			throw Util.mapSystemException(_sex);
		}
	}

	/**
	 * Fills the lazily loaded class fields; a missing class becomes NoClassDefFoundError, an
	 * unchecked Error, so calling methods need no checked handling.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	// Lazily loaded classes used for marshalling and servant lookup
	static Class ejbMetaDataClass;

	/**
	 * Shared by the local path of every home method; it stays null until the first of them loads
	 * it.
	 */
	static Class customerAccountHomeClass;

	static Class homeHandleClass;

	static Class removeExceptionClass;

	/**
	 * Serves both String arguments of create.
	 */
	static Class stringClass;

	/**
	 * Shared by create and findByPrimaryKey to read the returned reference.
	 */
	static Class customerAccountClass;

	static Class createExceptionClass;

	static Class customerAccountKeyClass;

	static Class finderExceptionClass;
}
