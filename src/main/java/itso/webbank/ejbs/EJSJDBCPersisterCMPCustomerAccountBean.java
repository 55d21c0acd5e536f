/*
 * Maps CustomerAccountBean fields to the CUSTOMERACCOUNT table through JDBC, using a two-part key
 * of CUSTOMERID and ACCOUNTNUMBER carried in CustomerAccountKey. Each operation gets a prepared
 * statement with getPreparedStatement, binds parameters by index and hands it back with
 * returnPreparedStatement in a finally block. load picks the plain or the FOR UPDATE query, throws
 * ObjectNotFoundException on an empty result and lets hydrate copy the row into the bean. refresh,
 * store and remove first rebuild the key from the bean's own fields. String values pass through
 * VapTrimStringConverter both ways, and a null converted value is bound as SQL NULL.
 */
package itso.webbank.ejbs;

import com.ibm.vap.converters.VapTrimStringConverter;

public class EJSJDBCPersisterCMPCustomerAccountBean extends com.ibm.ejs.persistence.EJSJDBCPersister implements EJSFinderCustomerAccountBean
{

    /**
     * The key columns come last in this list, so hydrate reads balance, name and type from
     * positions 1 to 3, and getPrimaryKey reads the key from positions 4 and 5.
     */
    private static final String _loadString = "SELECT T1.BALANCECENT, T1.CUSTOMERNAME, T1.ACCOUNTTYPE, T1.CUSTOMERID, T1.ACCOUNTNUMBER FROM CUSTOMERACCOUNT  T1 WHERE T1.CUSTOMERID = ? AND T1.ACCOUNTNUMBER = ?";

    private static final String _loadForUpdateString = "SELECT T1.BALANCECENT, T1.CUSTOMERNAME, T1.ACCOUNTTYPE, T1.CUSTOMERID, T1.ACCOUNTNUMBER FROM CUSTOMERACCOUNT  T1 WHERE T1.CUSTOMERID = ? AND T1.ACCOUNTNUMBER = ? FOR UPDATE";

    /**
     * Unlike the SELECT lists, the key columns come first here, so _create binds customerID to
     * index 1 and accountNumber to index 2.
     */
    private static final String _createString = "INSERT INTO CUSTOMERACCOUNT (CUSTOMERID, ACCOUNTNUMBER, BALANCECENT, CUSTOMERNAME, ACCOUNTTYPE) VALUES (?, ?, ?, ?, ?)";

    /**
     * The non-key columns take parameters 1 to 3 and the two key columns take 4 and 5. A row
     * changes only when both key parts match.
     */
    private static final String _storeString = "UPDATE CUSTOMERACCOUNT  SET BALANCECENT = ?, CUSTOMERNAME = ?, ACCOUNTTYPE = ? WHERE CUSTOMERID = ? AND ACCOUNTNUMBER = ?";

    private static final String _removeString = "DELETE FROM CUSTOMERACCOUNT  WHERE CUSTOMERID = ? AND ACCOUNTNUMBER = ?";

    public EJSJDBCPersisterCMPCustomerAccountBean() throws java.rmi.RemoteException
    {
        super();
    }

    public void postInit() {}

    /**
     * Inserts one row, binding fields in a different order from the column list. This is harmless
     * because each value goes to an explicit index, for example balanceCent to 3 and customerID to
     * 1.
     */
    public void _create(javax.ejb.EntityBean eb) throws Exception
    {
        Object objectTemp = null;
        CustomerAccountBean b = (CustomerAccountBean) eb;
        java.sql.PreparedStatement pstmt = this.getPreparedStatement(_createString);

        try
        {
           
            // A primitive int, so BALANCECENT is never bound as NULL.
            pstmt.setInt(3, b.balanceCent);
           
            objectTemp = VapTrimStringConverter.singleton().dataFrom(b.customerName);
            if (objectTemp == null)
            {
                pstmt.setNull(4, java.sql.Types.VARCHAR);
            }
            else
            {
                pstmt.setString(4, (String) objectTemp);
            }
           
            objectTemp = VapTrimStringConverter.singleton().dataFrom(b.accountType);
            if (objectTemp == null)
            {
                pstmt.setNull(5, java.sql.Types.VARCHAR);
            }
            else
            {
                pstmt.setString(5, (String) objectTemp);
            }
           
            objectTemp = VapTrimStringConverter.singleton().dataFrom(b.customerID);
            if (objectTemp == null)
            {
                pstmt.setNull(1, java.sql.Types.VARCHAR);
            }
            else
            {
                pstmt.setString(1, (String) objectTemp);
            }
           
            objectTemp = VapTrimStringConverter.singleton().dataFrom(b.accountNumber);
            if (objectTemp == null)
            {
                pstmt.setNull(2, java.sql.Types.VARCHAR);
            }
            else
            {
                pstmt.setString(2, (String) objectTemp);
            }
            pstmt.executeUpdate();
        }
        finally
        {
            this.returnPreparedStatement(pstmt);
        }
    }

    /**
     * Requires the cursor to be on a row already. Both key parts are taken from pKey, so columns 4
     * and 5 are not read here.
     */
    public void hydrate(javax.ejb.EntityBean eb, Object data, Object pKey) throws Exception
    {
        CustomerAccountBean b = (CustomerAccountBean) eb;
        CustomerAccountKey _primaryKey = (CustomerAccountKey) pKey;
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        b.customerID = _primaryKey.customerID;
        b.accountNumber = _primaryKey.accountNumber;
        // An SQL NULL balance reads as 0 through getInt.
        b.balanceCent = resultSet.getInt(1);
        b.customerName = (String) VapTrimStringConverter.singleton().objectFrom(resultSet.getString(2));
        b.accountType = (String) VapTrimStringConverter.singleton().objectFrom(resultSet.getString(3));
    }

    /**
     * Binds both key parts. An empty result raises ObjectNotFoundException, and only the first
     * matching row is hydrated.
     */
    public void load(javax.ejb.EntityBean eb, Object pKey, boolean forUpdate) throws Exception
    {
        Object objectTemp = null;
        CustomerAccountBean b = (CustomerAccountBean) eb;
        CustomerAccountKey _primaryKey = (CustomerAccountKey) pKey;
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = (forUpdate) ? this.getPreparedStatement(_loadForUpdateString) : this.getPreparedStatement(_loadString);
        try
        {
           
            objectTemp = VapTrimStringConverter.singleton().dataFrom(_primaryKey.customerID);
            if (objectTemp == null)
            {
                pstmt.setNull(1, java.sql.Types.VARCHAR);
            }
            else
            {
                pstmt.setString(1, (String) objectTemp);
            }
           
            objectTemp = VapTrimStringConverter.singleton().dataFrom(_primaryKey.accountNumber);
            if (objectTemp == null)
            {
                pstmt.setNull(2, java.sql.Types.VARCHAR);
            }
            else
            {
                pstmt.setString(2, (String) objectTemp);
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
            // Stays null when binding or executeQuery threw. Otherwise it is closed before the
            // statement is handed back.
            if (resultSet != null)
            {
                resultSet.close();
            }
            this.returnPreparedStatement(pstmt);
        }
    }

    /**
     * Rereads the row for the bean's current customerID and accountNumber, overwriting its field
     * values with the stored ones.
     */
    public void refresh(javax.ejb.EntityBean eb, boolean forUpdate) throws Exception
    {
        CustomerAccountBean b = (CustomerAccountBean) eb;
        CustomerAccountKey _primaryKey = new CustomerAccountKey();
       
        _primaryKey.customerID = b.customerID;
       
        _primaryKey.accountNumber = b.accountNumber;
        load(b, _primaryKey, forUpdate);
    }

    /**
     * Updates balance, name and type in the row whose two key columns match the bean. The key
     * columns themselves are never written, so changing customerID or accountNumber on the bean
     * makes this target a different row.
     */
    public void store(javax.ejb.EntityBean eb) throws Exception
    {
        Object objectTemp = null;
        CustomerAccountBean b = (CustomerAccountBean) eb;
        CustomerAccountKey _primaryKey = new CustomerAccountKey();
       
        _primaryKey.customerID = b.customerID;
       
        _primaryKey.accountNumber = b.accountNumber;
        java.sql.PreparedStatement pstmt = this.getPreparedStatement(_storeString);
        try
        {
            // the key columns go into the WHERE clause, parameters 4 and 5
            objectTemp = VapTrimStringConverter.singleton().dataFrom(_primaryKey.customerID);
            if (objectTemp == null)
            {
                pstmt.setNull(4, java.sql.Types.VARCHAR);
            }
            else
            {
                pstmt.setString(4, (String) objectTemp);
            }
            objectTemp = VapTrimStringConverter.singleton().dataFrom(_primaryKey.accountNumber);
            if (objectTemp == null)
            {
                pstmt.setNull(5, java.sql.Types.VARCHAR);
            }
            else
            {
                pstmt.setString(5, (String) objectTemp);
            }
           
            // Parameter 1 is BALANCECENT even though it is bound after the key, because the index,
            // not the call order, decides placement.
            pstmt.setInt(1, b.balanceCent);
           
            objectTemp = VapTrimStringConverter.singleton().dataFrom(b.customerName);
            if (objectTemp == null)
            {
                pstmt.setNull(2, java.sql.Types.VARCHAR);
            }
            else
            {
                pstmt.setString(2, (String) objectTemp);
            }
           
            objectTemp = VapTrimStringConverter.singleton().dataFrom(b.accountType);
            if (objectTemp == null)
            {
                pstmt.setNull(3, java.sql.Types.VARCHAR);
            }
            else
            {
                pstmt.setString(3, (String) objectTemp);
            }
            pstmt.executeUpdate();
        }
        finally
        {
            this.returnPreparedStatement(pstmt);
        }
    }

    /**
     * Deletes the row addressed by both key parts. A row that matches only one part is left in
     * place.
     */
    public void remove(javax.ejb.EntityBean eb) throws Exception
    {
        Object objectTemp = null;
        CustomerAccountBean b = (CustomerAccountBean) eb;
        CustomerAccountKey _primaryKey = new CustomerAccountKey();
       
        _primaryKey.customerID = b.customerID;
       
        _primaryKey.accountNumber = b.accountNumber;
        java.sql.PreparedStatement pstmt = this.getPreparedStatement(_removeString);
        try
        {
           
            objectTemp = VapTrimStringConverter.singleton().dataFrom(_primaryKey.customerID);
            if (objectTemp == null)
            {
                pstmt.setNull(1, java.sql.Types.VARCHAR);
            }
            else
            {
                pstmt.setString(1, (String) objectTemp);
            }
           
            objectTemp = VapTrimStringConverter.singleton().dataFrom(_primaryKey.accountNumber);
            if (objectTemp == null)
            {
                pstmt.setNull(2, java.sql.Types.VARCHAR);
            }
            else
            {
                pstmt.setString(2, (String) objectTemp);
            }
            pstmt.executeUpdate();
        }
        finally
        {
            this.returnPreparedStatement(pstmt);
        }
    }

    /**
     * Reads the key from columns 4 and 5 of the current row, matching their place at the end of
     * _loadString. A null data argument returns null instead of a key.
     */
    public Object getPrimaryKey(Object data) throws Exception
    {
        CustomerAccountKey key = new CustomerAccountKey();
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        if (resultSet != null)
        {
            key.customerID = (String) VapTrimStringConverter.singleton().objectFrom(resultSet.getString(4));
            key.accountNumber = (String) VapTrimStringConverter.singleton().objectFrom(resultSet.getString(5));
            return key;
        }
        else
        {
            return null;
        }
    }

    /**
     * Passes the key to the home's activateBean instead of querying here.
     */
    public CustomerAccount findByPrimaryKey(CustomerAccountKey key) throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        return (CustomerAccount) super.home.activateBean(key);
    }

}
