/*
 * Maps BranchAccountBean fields to the BRANCHACCOUNT table through JDBC prepared statements keyed
 * by BRANCHID. Each operation gets a statement with the inherited getPreparedStatement, binds
 * parameters by index, runs it and hands the statement back with returnPreparedStatement in a
 * finally block, so it goes back even when execution throws. Reads go through load, which runs one
 * of two SELECTs and passes the row it is on to hydrate. refresh, store and remove first rebuild a
 * BranchAccountKey from the bean's own branchID. String values pass through VapTrimStringConverter
 * in both directions, and a null converted value is bound as SQL NULL.
 */
package itso.webbank.ejbs;

import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSPersistenceException;
import com.ibm.vap.converters.VapTrimStringConverter;

import java.rmi.RemoteException;

import javax.ejb.FinderException;

public class EJSJDBCPersisterCMPBranchAccountBean extends com.ibm.ejs.persistence.EJSJDBCPersister implements EJSFinderBranchAccountBean
{

    /**
     * Column order here is relied on by position: hydrate reads positions 2 to 4, and
     * getPrimaryKey reads BRANCHID from position 1.
     */
    private static final String _loadString = "SELECT T1.BRANCHID, T1.BRANCHADDRESS, T1.BRANCHNAME, T1.BALANCECENT FROM BRANCHACCOUNT  T1 WHERE T1.BRANCHID = ?";

    /**
     * Same query with FOR UPDATE, which load picks when forUpdate is true so that the selected row
     * is locked by the database.
     */
    private static final String _loadForUpdateString = "SELECT T1.BRANCHID, T1.BRANCHADDRESS, T1.BRANCHNAME, T1.BALANCECENT FROM BRANCHACCOUNT  T1 WHERE T1.BRANCHID = ? FOR UPDATE";

    private static final String _createString = "INSERT INTO BRANCHACCOUNT (BRANCHID, BRANCHADDRESS, BRANCHNAME, BALANCECENT) VALUES (?, ?, ?, ?)";

    /**
     * The three non-key columns take parameters 1 to 3 and the key takes 4, which is why store
     * binds branchID into index 4.
     */
    private static final String _storeString = "UPDATE BRANCHACCOUNT  SET BRANCHADDRESS = ?, BRANCHNAME = ?, BALANCECENT = ? WHERE BRANCHID = ?";

    private static final String _removeString = "DELETE FROM BRANCHACCOUNT  WHERE BRANCHID = ?";

    public EJSJDBCPersisterCMPBranchAccountBean() throws java.rmi.RemoteException
    {
        super();
    }

    public void postInit() {}

    /**
     * Inserts one row from the bean's current field values, with parameter indexes following the
     * column list in _createString. Any SQLException from executeUpdate propagates after the
     * statement is handed back.
     */
    public void _create(javax.ejb.EntityBean eb) throws Exception
    {
        Object objectTemp = null;
        BranchAccountBean b = (BranchAccountBean) eb;
        java.sql.PreparedStatement pstmt = this.getPreparedStatement(_createString);

        try
        {
           
            objectTemp = VapTrimStringConverter.singleton().dataFrom(b.branchID);
            if (objectTemp == null)
            {
                pstmt.setNull(1, java.sql.Types.VARCHAR);
            }
            else
            {
                pstmt.setString(1, (String) objectTemp);
            }
           
            objectTemp = VapTrimStringConverter.singleton().dataFrom(b.branchAddress);
            if (objectTemp == null)
            {
                pstmt.setNull(2, java.sql.Types.VARCHAR);
            }
            else
            {
                pstmt.setString(2, (String) objectTemp);
            }
           
            objectTemp = VapTrimStringConverter.singleton().dataFrom(b.branchName);
            if (objectTemp == null)
            {
                pstmt.setNull(3, java.sql.Types.VARCHAR);
            }
            else
            {
                pstmt.setString(3, (String) objectTemp);
            }
           
            // balanceCent is a primitive int, so BALANCECENT is never bound as NULL.
            pstmt.setInt(4, b.balanceCent);
            pstmt.executeUpdate();
        }
        finally
        {
            this.returnPreparedStatement(pstmt);
        }
    }

    /**
     * Copies one row into the bean without moving the cursor, so the caller must already have
     * positioned it on a row. The key is taken from pKey rather than from column 1, which is not
     * read here.
     */
    public void hydrate(javax.ejb.EntityBean eb, Object data, Object pKey) throws Exception
    {
        BranchAccountBean b = (BranchAccountBean) eb;
        BranchAccountKey _primaryKey = (BranchAccountKey) pKey;
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        b.branchID = _primaryKey.branchID;
        b.branchAddress = (String) VapTrimStringConverter.singleton().objectFrom(resultSet.getString(2));
        b.branchName = (String) VapTrimStringConverter.singleton().objectFrom(resultSet.getString(3));
        // getInt returns 0 for an SQL NULL, so a NULL BALANCECENT loads as 0.
        b.balanceCent = resultSet.getInt(4);
    }

    /**
     * Looks up a row by branchID and fills the bean from it. An empty result throws
     * ObjectNotFoundException before hydrate runs, and if several rows matched, only the first is
     * used.
     */
    public void load(javax.ejb.EntityBean eb, Object pKey, boolean forUpdate) throws Exception
    {
        Object objectTemp = null;
        BranchAccountBean b = (BranchAccountBean) eb;
        BranchAccountKey _primaryKey = (BranchAccountKey) pKey;
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = (forUpdate) ? this.getPreparedStatement(_loadForUpdateString) : this.getPreparedStatement(_loadString);
        try
        {
          
            objectTemp = VapTrimStringConverter.singleton().dataFrom(_primaryKey.branchID);
            if (objectTemp == null)
            {
                pstmt.setNull(1, java.sql.Types.VARCHAR);
            }
            else
            {
                pstmt.setString(1, (String) objectTemp);
            }
            resultSet = pstmt.executeQuery();
            if (!resultSet.next())
            {
                throw new javax.ejb.ObjectNotFoundException();
            }
            hydrate(eb, resultSet, pKey);
        }
        finally
        {
            // resultSet stays null if binding or executeQuery threw, so it is closed only when a
            // query actually ran, and always before the statement is handed back.
            if (resultSet != null)
            {
                resultSet.close();
            }
            this.returnPreparedStatement(pstmt);
        }
    }

    /**
     * Reloads the bean from the database using its own branchID as the key, overwriting any field
     * values not yet stored.
     */
    public void refresh(javax.ejb.EntityBean eb, boolean forUpdate) throws Exception
    {
        BranchAccountBean b = (BranchAccountBean) eb;
        BranchAccountKey _primaryKey = new BranchAccountKey();
       
        _primaryKey.branchID = b.branchID;
        load(b, _primaryKey, forUpdate);
    }

    /**
     * Writes the non-key fields to the row whose BRANCHID equals the bean's branchID. Binding the
     * key first is harmless because JDBC places each value by its explicit parameter index.
     */
    public void store(javax.ejb.EntityBean eb) throws Exception
    {
        Object objectTemp = null;
        BranchAccountBean b = (BranchAccountBean) eb;
        BranchAccountKey _primaryKey = new BranchAccountKey();
       
        _primaryKey.branchID = b.branchID;
        java.sql.PreparedStatement pstmt = this.getPreparedStatement(_storeString);
        try
        {
            // the key goes into the WHERE clause, the last parameter
            objectTemp = VapTrimStringConverter.singleton().dataFrom(_primaryKey.branchID);
            if (objectTemp == null)
            {
                pstmt.setNull(4, java.sql.Types.VARCHAR);
            }
            else
            {
                pstmt.setString(4, (String) objectTemp);
            }
            objectTemp = VapTrimStringConverter.singleton().dataFrom(b.branchAddress);
            if (objectTemp == null)
            {
                pstmt.setNull(1, java.sql.Types.VARCHAR);
            }
            else
            {
                pstmt.setString(1, (String) objectTemp);
            }
           
            objectTemp = VapTrimStringConverter.singleton().dataFrom(b.branchName);
            if (objectTemp == null)
            {
                pstmt.setNull(2, java.sql.Types.VARCHAR);
            }
            else
            {
                pstmt.setString(2, (String) objectTemp);
            }
           
            pstmt.setInt(3, b.balanceCent);
            pstmt.executeUpdate();
        }
        finally
        {
            this.returnPreparedStatement(pstmt);
        }
    }

    public void remove(javax.ejb.EntityBean eb) throws Exception
    {
        Object objectTemp = null;
        BranchAccountBean b = (BranchAccountBean) eb;
        BranchAccountKey _primaryKey = new BranchAccountKey();
       
        _primaryKey.branchID = b.branchID;
        java.sql.PreparedStatement pstmt = this.getPreparedStatement(_removeString);
        try
        {
           
            objectTemp = VapTrimStringConverter.singleton().dataFrom(_primaryKey.branchID);
            if (objectTemp == null)
            {
                pstmt.setNull(1, java.sql.Types.VARCHAR);
            }
            else
            {
                pstmt.setString(1, (String) objectTemp);
            }
            pstmt.executeUpdate();
        }
        finally
        {
            this.returnPreparedStatement(pstmt);
        }
    }

    /**
     * Builds a key from column 1 (BRANCHID) of the row the result set is on. A null data argument
     * yields null instead of a key.
     */
    public Object getPrimaryKey(Object data) throws Exception
    {
        BranchAccountKey key = new BranchAccountKey();
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        if (resultSet != null)
        {
            key.branchID = (String) VapTrimStringConverter.singleton().objectFrom(resultSet.getString(1));
            return key;
        }
        else
        {
            return null;
        }
    }

    /**
     * Returns a finder over the rows whose BRANCHNAME contains nameLike. For nameLike "Main" the
     * pattern becomes '%Main%', and any % or _ inside nameLike also acts as a wildcard. nameLike
     * is bound as given, without the converter.
     */
    public EJSFinder findByNameLike(String nameLike) throws FinderException, RemoteException
    {
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = null;
        try
        {
            this.preFind();
            // branch names containing nameLike anywhere
            pstmt = this.getPreparedStatement("SELECT T1.BRANCHID, T1.BRANCHADDRESS, T1.BRANCHNAME, T1.BALANCECENT FROM BRANCHACCOUNT  T1 WHERE T1.BRANCHNAME LIKE CONCAT(CONCAT('%',?),'%')");
            if (nameLike == null)
            {
                pstmt.setNull(1, java.sql.Types.VARCHAR);
            }
            else
            {
                pstmt.setString(1, nameLike);
            }
            resultSet = pstmt.executeQuery();
            // On success the open result set and statement are handed to the EJSJDBCFinder, so
            // this method does not return the statement itself.
            return new EJSJDBCFinder(resultSet, this, pstmt);
        }
        catch (Exception ex)
        {
            // Any failure, including one from preFind, is wrapped with its cause attached. A statement
            // already prepared is handed back first, which also closes its result set.
            if (pstmt != null)
            {
                try
                {
                    this.returnPreparedStatement(pstmt);
                }
                catch (java.sql.SQLException returnFailure)
                {
                    ex.addSuppressed(returnFailure);
                }
            }
            throw new EJSPersistenceException("find failed:", ex);
        }
    }

    /**
     * Resolves the key through the home's activateBean instead of running a query in this class.
     */
    public BranchAccount findByPrimaryKey(BranchAccountKey key) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        return (BranchAccount) super.home.activateBean(key);
    }

}
