/*
 * Maps rows of t_HostAccessControl to objects that load lazily and track their own changes, and
 * offers static SQL helpers that manage host allow and deny rules. An instance holds an id and,
 * once read, a name, a machine-name pattern, an allow flag and an embedded AdminInfo. Getters call
 * readStateSync to fill state on first use. Setters mark fields dirty and enlist the object with a
 * WdoTransaction, whose pre- and post-transaction events flush or undo it and then release it.
 * Each static method borrows the thread's transaction object, runs one prepared statement, commits
 * only when the call is the transaction's sole user, and returns the transaction in its finally
 * block. CheckAccessAllow and CheckAccessDeny test a machine name against the stored LIKE
 * patterns, and the object can also be read from and written to XML.
 */
package com.vs.ils.ilsdb;

import com.vs.wdo.rtl.WdoBaseException;
import com.vs.wdo.rtl.WdoBaseFirstClass;
import com.vs.wdo.rtl.WdoCacheContainer;
import com.vs.wdo.rtl.WdoReadIterator;
import com.vs.wdo.rtl.WdoSeq;
import com.vs.wdo.rtl.WdoStmt;
import com.vs.wdo.rtl.WdoTransaction;
import com.vs.wdo.rtl.WdoXmlUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Vector;

import org.w3c.dom.Element;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Each instance stands for one row keyed by hostAccessControlId. isValid tells whether the other
 * fields hold loaded or caller-supplied state, and isDirty tells whether changes are waiting for
 * writeState.
 */
public class HostAccessControl implements WdoBaseFirstClass, Cloneable {




	/*  Static methods  */ 


	public static HostAccessControl GetHostAccessControlX(long pHostAccessControlId) throws WdoBaseException {
		// Builds an unloaded proxy, then calls getName to force readState at once, so a missing
		// row raises the not-found error (code 6) here rather than on some later access.
		HostAccessControl obj = com.vs.ils.ilsdb.HostAccessControl.GetHostAccessControl (pHostAccessControlId);
		obj.getName ();
		return obj;
	}

	public static HostAccessControl FindByNameX(String pName) throws WdoBaseException {
		// FindByName signals that no row was found by returning 0, and that case becomes null
		// here; a found id is loaded eagerly through GetHostAccessControlX.
		long resultId = FindByName (pName);
		if (resultId == 0) return null; 
		return GetHostAccessControlX (resultId);
	}


	/*  Attributes  */ 


	protected Long hostAccessControlId = null;

	/**
	 * Null means either undefined or not yet loaded. The _isDirty flag beside each field records a
	 * set since the last cleanState, clearState or clearStatePartial.
	 */
	protected String name = null;
	protected boolean name_isDirty = false;

	protected String machineNamePattern = null;
	protected boolean machineNamePattern_isDirty = false;

	/**
	 * Held in the column's one-character form, '1' for allow and '0' for deny. The default '0' is
	 * also what an unloaded object holds, and getIsAllow has to allow for that.
	 */
	protected String isAllow = "0";
	protected boolean isAllow_isDirty = false;

	/**
	 * Embedded value whose columns live in the same row under the adminInfo_ prefix; readState and
	 * the list readers build a fresh one on each load.
	 */
	protected AdminInfo adminInfo = null;


	/*  Accessor methods for HostAccessControlId  */ 


	public long getHostAccessControlId()
		throws WdoBaseException
	{
		// A null id on an object that is not valid leads into readState, which checks
		// hostAccessControlIdIsDefined first and raises its own error, so in practice the id comes
		// from a factory or from setId.
		if (hostAccessControlId == null) {
			if (!getIsValid()) {
				readStateSync ();
			}
		}
		if (hostAccessControlId == null) {
			com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Attempt to access undefined attribute 'hostAccessControlId' of class 'HostAccessControl'");
		}
		long tempReturnValue = hostAccessControlId.longValue ();
		return tempReturnValue;
	}


	public void setHostAccessControlId (long val)
		throws WdoBaseException
	{
		// The id may be set while it is null or 0, and never again after that. The factories set 0
		// as a placeholder and Create replaces it, e.g. 0 becomes a sequence value of 42; a later
		// setId(43) then reports code 10.
		if (hostAccessControlId != null && hostAccessControlId.intValue () != 0) {
			com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Attempt to mutate defined and non-updateable unique attribute 'hostAccessControlId' of class 'HostAccessControl'");
		}
		hostAccessControlId = new Long (val);
	}


	public boolean hostAccessControlIdIsDefined()
		throws WdoBaseException
	{
		return hostAccessControlId != null;
	}


	public void hostAccessControlIdUndefine ()
		throws WdoBaseException
	{
		this.hostAccessControlId = null;
	}




	/*  Accessor methods for Name  */ 


	public String getName()
		throws WdoBaseException
	{
		// The database is read only when the field is null and the object is not valid. On a
		// loaded object whose column came back null, the code 10 error below is reached without a
		// second read.
		if (name == null) {
			if (!getIsValid()) {
				readStateSync ();
			}
		}
		if (name == null) {
			com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Attempt to access undefined attribute 'name' of class 'HostAccessControl'");
		}
		String tempReturnValue = name.toString();
		return tempReturnValue;
	}


	public void setName (String val)
		throws WdoBaseException
	{
		// The current state is read first because readState clears and refills every non-id field;
		// without this step, a later lazy load would overwrite the value set here.
		if (!getIsValid()) {
			readStateSync ();
		}
		name = val;
		name_isDirty = true;
		// On its first call, getTransaction attaches the object to a transaction and registers it
		// there. inTransaction is called on that transaction, and the reference is then handed
		// back with ReturnTransactionObjectRef, while the object keeps its own field.
		com.vs.wdo.rtl.WdoTransaction transaction = getTransaction ();
		transaction.inTransaction ();
		com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObjectRef(transaction);
		// Marks the whole object dirty, so flush, run on transaction event 1, writes it through
		// writeState.
		setIsDirty (true);
	}


	public boolean nameIsDefined()
		throws WdoBaseException
	{
		// Unlike the getter, this loads whenever the object is not valid, even if the field is
		// already set, so checkState sees database state for an unloaded object.
		if (!getIsValid()) {
			readStateSync ();
		}
		return name != null;
	}


	public void nameUndefine ()
		throws WdoBaseException
	{
		// Clears only the value and leaves the dirty flag and isValid as they are. A valid object
		// therefore stays null here, and getName raises code 10 instead of reloading.
		this.name = null;
	}


	public boolean nameIsDirty ()
	{
		// Set by setName and cleared by cleanState, clearState and clearStatePartial.
		return this.name_isDirty;
	}




	/*  Accessor methods for MachineNamePattern  */ 


	public String getMachineNamePattern()
		throws WdoBaseException
	{
		// Same lazy-load rule as getName.
		if (machineNamePattern == null) {
			if (!getIsValid()) {
				readStateSync ();
			}
		}
		if (machineNamePattern == null) {
			com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Attempt to access undefined attribute 'machineNamePattern' of class 'HostAccessControl'");
		}
		String tempReturnValue = machineNamePattern.toString();
		return tempReturnValue;
	}


	public void setMachineNamePattern (String val)
		throws WdoBaseException
	{
		// Reads before assigning for the same reason as setName.
		if (!getIsValid()) {
			readStateSync ();
		}
		machineNamePattern = val;
		machineNamePattern_isDirty = true;
		com.vs.wdo.rtl.WdoTransaction transaction = getTransaction ();
		transaction.inTransaction ();
		com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObjectRef(transaction);
		setIsDirty (true);
	}


	public boolean machineNamePatternIsDefined()
		throws WdoBaseException
	{
		// Loads whenever the object is not valid, as nameIsDefined does.
		if (!getIsValid()) {
			readStateSync ();
		}
		return machineNamePattern != null;
	}


	public void machineNamePatternUndefine ()
		throws WdoBaseException
	{
		// After this, checkState reports code 2 for the pattern until a value is set again.
		this.machineNamePattern = null;
	}


	public boolean machineNamePatternIsDirty ()
	{
		return this.machineNamePattern_isDirty;
	}




	/*  Accessor methods for IsAllow  */ 


	public boolean getIsAllow()
		throws WdoBaseException
	{
		// '0' is treated like null here because it is both the default of an unloaded object and
		// the stored value for deny. An invalid object holding '0' is read first, while '1' is
		// returned without a read.
		if ((isAllow == null) || (isAllow.equals ("0"))) {
			if (!getIsValid()) {
				readStateSync ();
			}
		}
		if (isAllow == null) {
			com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Attempt to access undefined attribute 'isAllow' of class 'HostAccessControl'");
		}
		// Only the first character counts: '1' gives true, and any other first character gives
		// false.
		boolean tempReturnValue = isAllow.charAt (0) == '1' ? true : false;
		return tempReturnValue;
	}


	public void setIsAllow (boolean val)
		throws WdoBaseException
	{
		if (!getIsValid()) {
			readStateSync ();
		}
		// Encodes true as '1' and false as '0', the form that writeState and Create bind to the
		// column.
		isAllow = new String (String.valueOf (val == true ? '1' : '0'));
		isAllow_isDirty = true;
		com.vs.wdo.rtl.WdoTransaction transaction = getTransaction ();
		transaction.inTransaction ();
		com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObjectRef(transaction);
		setIsDirty (true);
	}


	public boolean isAllowIsDefined()
		throws WdoBaseException
	{
		if (!getIsValid()) {
			readStateSync ();
		}
		return isAllow != null;
	}


	public void isAllowUndefine ()
		throws WdoBaseException
	{
		// A null value makes isAllowIsDefined false, so checkState reports code 2 until the flag
		// is set again.
		this.isAllow = null;
	}


	public boolean isAllowIsDirty ()
	{
		return this.isAllow_isDirty;
	}




	/*  Accessor methods for AdminInfo  */ 


	public AdminInfo getAdminInfo()
		throws WdoBaseException
	{
		// adminInfo is null on an unloaded object, so this getter triggers the lazy load like the
		// scalar getters do.
		if (adminInfo == null) {
			if (!getIsValid()) {
				readStateSync ();
			}
		}
		if (adminInfo == null) {
			com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Attempt to access undefined attribute 'adminInfo' of class 'HostAccessControl'");
		}
		return adminInfo;
	}


	public void setAdminInfo (AdminInfo val)
		throws WdoBaseException
	{
		if (!getIsValid()) {
			readStateSync ();
		}
		// The embedded value has no dirty flag of its own; only the object-level isDirty is set.
		adminInfo = val;
		com.vs.wdo.rtl.WdoTransaction transaction = getTransaction ();
		transaction.inTransaction ();
		com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObjectRef(transaction);
		setIsDirty (true);
	}


	public boolean adminInfoIsDefined()
		throws WdoBaseException
	{
		return true;	// Embedded Hashes are always defined
	}


	public void adminInfoUndefine ()
		throws WdoBaseException
	{
		// checkState later replaces a null adminInfo with an empty AdminInfo before validating it.
		this.adminInfo = null;
	}


	public boolean adminInfoIsDirty ()
	{
		return false;	// Embedded Hashes can never be dirty
	}




	/*  Methods for FindMatching  */ 


	private static final String FindMatchingSqlText = "select hostAccessControlId from t_HostAccessControl where name like /* p_namePattern */ ? escape '\\' /* for update */";


	/**
	 * Returns, as a Vector of Long, the ids of rows whose name matches the LIKE pattern, with
	 * backslash as the escape character. For example, web% matches every name starting with web,
	 * and a\_b matches only the literal name a_b.
	 */
	public static Vector FindMatching(String pNamePattern)
		throws WdoBaseException
	{
		Vector rval = null;
		Long tempReturnValue = null;
		String p_namePattern = pNamePattern;
		WdoTransaction transactionObject = null;
		PreparedStatement curs = null;
		int status = 0;
		Vector tempResultVector = null;

		try {
			// Borrows the thread's transaction object. A count of 1 is what this class treats as
			// an implicit transaction (see the message in GetList), and only in that case does the
			// method commit on success and roll back in finally.
			transactionObject = WdoTransaction.GetTransactionObject ();
			Connection conn = transactionObject.getConnection("sdainternal", "development");
			status = (transactionObject.getCount () == 1 ? 1 : 0);
			curs = conn.prepareStatement(FindMatchingSqlText);
			WdoStmt wstmt = new WdoStmt(FindMatchingSqlText,curs);
			// Caps the result at one million rows.
			curs.setMaxRows(1000000);
			int nextIdx = 1;
			curs.setString(nextIdx++,p_namePattern);
			ResultSet rs = wstmt.executeQuery();
			transactionObject.inTransaction();
			// Turns each row into a Long id. The iterator wraps both the result set and the
			// statement, and toVector drains it before the statement is closed below.
			WdoReadIterator iterator = new com.vs.wdo.rtl.WdoReadIterator(rs, curs) {
				protected Object makeObject() throws SQLException, WdoBaseException {
					int k = 1;
					Long obj = null;
					try {
						obj = new Long(theResultSet.getLong(k++));
					} catch (Exception x) {
						com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
					}
					return obj;
				}
			};
			// The iterator is registered with the transaction object before it is drained, as
			// GetList also does.
			transactionObject.addObject(iterator);
			tempResultVector = iterator.toVector ();
			curs.close();
			curs = null;
			// Commits only when this call opened the transaction; inside an explicit transaction,
			// commit is left to whoever began it.
			if (status != 0) {
				transactionObject.commit();
			}
			// Nulling the local after returning the transaction keeps the finally block from
			// rolling it back or returning it a second time, and this is how the success path is
			// told apart from the failure path.
			WdoTransaction.ReturnTransactionObject(transactionObject);
			transactionObject = null;
		} catch (SQLException x) {
			WdoBaseException.ThrowJdbcDbException(x);
		} finally {
			if (curs != null) {
				try { curs.close(); } catch (Exception ignore) {};
			}
			// A non-null transaction reaches this point only on failure. An implicit transaction
			// is rolled back, and an explicit one is left to its owner.
			if (transactionObject != null && status != 0) {
				transactionObject.rollback();
			}
			if (transactionObject != null) {
				WdoTransaction.ReturnTransactionObject(transactionObject);
			}
		}
		rval = tempResultVector;
		return rval;
	}




	/*  Methods for DropMatching  */ 


	private static final String DropMatchingSqlText = " delete from t_HostAccessControl where name like /* p_namePattern */ ? escape '\\' ";


	/**
	 * Deletes every row whose name matches the LIKE pattern and returns the count from
	 * executeUpdate; e.g. three names matching test% give 3. Rows with a null name never match.
	 */
	public static long DropMatching(String pNamePattern)
		throws WdoBaseException
	{
		long rval = 0;
		Long tempReturnValue = null;
		String p_namePattern = pNamePattern;
		WdoTransaction transactionObject = null;
		PreparedStatement curs = null;
		int status = 0;
		Vector tempResultVector = null;

		try {
			transactionObject = WdoTransaction.GetTransactionObject ();
			Connection conn = transactionObject.getConnection("sdainternal", "development");
			status = (transactionObject.getCount () == 1 ? 1 : 0);
			curs = conn.prepareStatement(DropMatchingSqlText);
			WdoStmt wstmt = new WdoStmt(DropMatchingSqlText,curs);
			curs.setMaxRows(1000000);
			int nextIdx = 1;
			// The single placeholder takes the raw pattern; wildcards and escapes are passed
			// through to LIKE unchanged.
			curs.setString(nextIdx++,p_namePattern);
			tempReturnValue = new Long(wstmt.executeUpdate());
			transactionObject.inTransaction();
			curs.close();
			curs = null;
			if (status != 0) {
				transactionObject.commit();
			}
			WdoTransaction.ReturnTransactionObject(transactionObject);
			transactionObject = null;
		} catch (SQLException x) {
			WdoBaseException.ThrowJdbcDbException(x);
		} finally {
			if (curs != null) {
				try { curs.close(); } catch (Exception ignore) {};
			}
			if (transactionObject != null && status != 0) {
				transactionObject.rollback();
			}
			if (transactionObject != null) {
				WdoTransaction.ReturnTransactionObject(transactionObject);
			}
		}
		rval = tempReturnValue.longValue ();
		return rval;
	}




	/*  Methods for DropMatchingByPattern  */ 


	private static final String DropMatchingByPatternSqlText = " delete from t_HostAccessControl where machineNamePattern like /* p_patternPattern */ ? escape '\\' ";


	/**
	 * Same as DropMatching, but the LIKE pattern is tested against the stored machineNamePattern
	 * text. So build\% deletes only a rule whose pattern is exactly build%, while build% also
	 * deletes rules such as build01.
	 */
	public static long DropMatchingByPattern(String pPatternPattern)
		throws WdoBaseException
	{
		long rval = 0;
		Long tempReturnValue = null;
		String p_patternPattern = pPatternPattern;
		WdoTransaction transactionObject = null;
		PreparedStatement curs = null;
		int status = 0;
		Vector tempResultVector = null;

		try {
			transactionObject = WdoTransaction.GetTransactionObject ();
			Connection conn = transactionObject.getConnection("sdainternal", "development");
			status = (transactionObject.getCount () == 1 ? 1 : 0);
			curs = conn.prepareStatement(DropMatchingByPatternSqlText);
			WdoStmt wstmt = new WdoStmt(DropMatchingByPatternSqlText,curs);
			curs.setMaxRows(1000000);
			int nextIdx = 1;
			curs.setString(nextIdx++,p_patternPattern);
			tempReturnValue = new Long(wstmt.executeUpdate());
			transactionObject.inTransaction();
			curs.close();
			curs = null;
			if (status != 0) {
				transactionObject.commit();
			}
			WdoTransaction.ReturnTransactionObject(transactionObject);
			transactionObject = null;
		} catch (SQLException x) {
			WdoBaseException.ThrowJdbcDbException(x);
		} finally {
			if (curs != null) {
				try { curs.close(); } catch (Exception ignore) {};
			}
			if (transactionObject != null && status != 0) {
				transactionObject.rollback();
			}
			if (transactionObject != null) {
				WdoTransaction.ReturnTransactionObject(transactionObject);
			}
		}
		rval = tempReturnValue.longValue ();
		return rval;
	}




	/*  Methods for DropByName  */ 


	private static final String DropByNameSqlText = " delete from t_HostAccessControl where name = /* p_patternName */ ? ";


	/**
	 * Exact-match delete by name with no wildcard handling; returns the number of rows deleted, 0
	 * when the name is absent.
	 */
	public static long DropByName(String pPatternName)
		throws WdoBaseException
	{
		long rval = 0;
		Long tempReturnValue = null;
		String p_patternName = pPatternName;
		WdoTransaction transactionObject = null;
		PreparedStatement curs = null;
		int status = 0;
		Vector tempResultVector = null;

		try {
			transactionObject = WdoTransaction.GetTransactionObject ();
			Connection conn = transactionObject.getConnection("sdainternal", "development");
			status = (transactionObject.getCount () == 1 ? 1 : 0);
			curs = conn.prepareStatement(DropByNameSqlText);
			WdoStmt wstmt = new WdoStmt(DropByNameSqlText,curs);
			curs.setMaxRows(1000000);
			int nextIdx = 1;
			curs.setString(nextIdx++,p_patternName);
			tempReturnValue = new Long(wstmt.executeUpdate());
			transactionObject.inTransaction();
			curs.close();
			curs = null;
			if (status != 0) {
				transactionObject.commit();
			}
			WdoTransaction.ReturnTransactionObject(transactionObject);
			transactionObject = null;
		} catch (SQLException x) {
			WdoBaseException.ThrowJdbcDbException(x);
		} finally {
			if (curs != null) {
				try { curs.close(); } catch (Exception ignore) {};
			}
			if (transactionObject != null && status != 0) {
				transactionObject.rollback();
			}
			if (transactionObject != null) {
				WdoTransaction.ReturnTransactionObject(transactionObject);
			}
		}
		rval = tempReturnValue.longValue ();
		return rval;
	}




	/*  Methods for DropByPattern  */ 


	private static final String DropByPatternSqlText = " delete from t_HostAccessControl where machineNamePattern = /* p_pattern */ ? ";


	/**
	 * Exact-match delete by the stored pattern text, so build% removes only the rule whose pattern
	 * is that very string.
	 */
	public static long DropByPattern(String pPattern)
		throws WdoBaseException
	{
		long rval = 0;
		Long tempReturnValue = null;
		String p_pattern = pPattern;
		WdoTransaction transactionObject = null;
		PreparedStatement curs = null;
		int status = 0;
		Vector tempResultVector = null;

		try {
			transactionObject = WdoTransaction.GetTransactionObject ();
			Connection conn = transactionObject.getConnection("sdainternal", "development");
			status = (transactionObject.getCount () == 1 ? 1 : 0);
			curs = conn.prepareStatement(DropByPatternSqlText);
			WdoStmt wstmt = new WdoStmt(DropByPatternSqlText,curs);
			curs.setMaxRows(1000000);
			int nextIdx = 1;
			curs.setString(nextIdx++,p_pattern);
			tempReturnValue = new Long(wstmt.executeUpdate());
			transactionObject.inTransaction();
			curs.close();
			curs = null;
			if (status != 0) {
				transactionObject.commit();
			}
			WdoTransaction.ReturnTransactionObject(transactionObject);
			transactionObject = null;
		} catch (SQLException x) {
			WdoBaseException.ThrowJdbcDbException(x);
		} finally {
			if (curs != null) {
				try { curs.close(); } catch (Exception ignore) {};
			}
			if (transactionObject != null && status != 0) {
				transactionObject.rollback();
			}
			if (transactionObject != null) {
				WdoTransaction.ReturnTransactionObject(transactionObject);
			}
		}
		rval = tempReturnValue.longValue ();
		return rval;
	}




	/*  Methods for CheckAccessAllow  */ 


	private static final String CheckAccessAllowSqlText = " select count(*) from t_hostaccesscontrol where isAllow='1' and /* p_machineName */ ? like machineNamePattern escape '\\' ";


	/**
	 * Counts allow rules (isAllow '1') whose stored machineNamePattern matches the given machine
	 * name. The LIKE is reversed: the parameter is the text and the column is the pattern. With a
	 * rule build% and the machine build07 the count is 1; a machine that no allow rule matches
	 * gives 0.
	 */
	public static int CheckAccessAllow(String pMachineName)
		throws WdoBaseException
	{
		int rval = 0;
		Integer tempReturnValue = null;
		String p_machineName = pMachineName;
		WdoTransaction transactionObject = null;
		PreparedStatement curs = null;
		int status = 0;
		Vector tempResultVector = null;

		try {
			transactionObject = WdoTransaction.GetTransactionObject ();
			Connection conn = transactionObject.getConnection("sdainternal", "development");
			status = (transactionObject.getCount () == 1 ? 1 : 0);
			curs = conn.prepareStatement(CheckAccessAllowSqlText);
			WdoStmt wstmt = new WdoStmt(CheckAccessAllowSqlText,curs);
			int nextIdx = 1;
			curs.setString(nextIdx++,p_machineName);
			ResultSet rs = wstmt.executeQuery();
			// count(*) yields exactly one row. If none arrives, code 6 is raised, the code this
			// class uses for a missing row.
			if (!rs.next()) {
				WdoBaseException.ThrowProxyWdoException(6);
			}
			transactionObject.inTransaction();
			int k = 1;
			tempReturnValue = new Integer(rs.getInt(k++));
			// A second row raises code 9, the code used elsewhere in this class for more than one
			// row.
			if (rs.next()) {
				WdoBaseException.ThrowProxyWdoException(9);
			}
			rs.close();
			curs.close();
			curs = null;
			if (status != 0) {
				transactionObject.commit();
			}
			WdoTransaction.ReturnTransactionObject(transactionObject);
			transactionObject = null;
		} catch (SQLException x) {
			WdoBaseException.ThrowJdbcDbException(x);
		} finally {
			if (curs != null) {
				try { curs.close(); } catch (Exception ignore) {};
			}
			if (transactionObject != null && status != 0) {
				transactionObject.rollback();
			}
			if (transactionObject != null) {
				WdoTransaction.ReturnTransactionObject(transactionObject);
			}
		}
		rval = tempReturnValue.intValue ();
		return rval;
	}




	/*  Methods for CheckAccessDeny  */ 


	private static final String CheckAccessDenySqlText = " select count(*) from t_hostaccesscontrol where isAllow='0' and /* p_machineName */ ? like machineNamePattern escape '\\' ";


	/**
	 * Mirror of CheckAccessAllow over deny rules (isAllow '0'); this method does not look at allow
	 * rules at all.
	 */
	public static int CheckAccessDeny(String pMachineName)
		throws WdoBaseException
	{
		int rval = 0;
		Integer tempReturnValue = null;
		String p_machineName = pMachineName;
		WdoTransaction transactionObject = null;
		PreparedStatement curs = null;
		int status = 0;
		Vector tempResultVector = null;

		try {
			transactionObject = WdoTransaction.GetTransactionObject ();
			Connection conn = transactionObject.getConnection("sdainternal", "development");
			status = (transactionObject.getCount () == 1 ? 1 : 0);
			curs = conn.prepareStatement(CheckAccessDenySqlText);
			WdoStmt wstmt = new WdoStmt(CheckAccessDenySqlText,curs);
			int nextIdx = 1;
			curs.setString(nextIdx++,p_machineName);
			ResultSet rs = wstmt.executeQuery();
			if (!rs.next()) {
				WdoBaseException.ThrowProxyWdoException(6);
			}
			transactionObject.inTransaction();
			int k = 1;
			tempReturnValue = new Integer(rs.getInt(k++));
			if (rs.next()) {
				WdoBaseException.ThrowProxyWdoException(9);
			}
			rs.close();
			curs.close();
			curs = null;
			if (status != 0) {
				transactionObject.commit();
			}
			WdoTransaction.ReturnTransactionObject(transactionObject);
			transactionObject = null;
		} catch (SQLException x) {
			WdoBaseException.ThrowJdbcDbException(x);
		} finally {
			if (curs != null) {
				try { curs.close(); } catch (Exception ignore) {};
			}
			if (transactionObject != null && status != 0) {
				transactionObject.rollback();
			}
			if (transactionObject != null) {
				WdoTransaction.ReturnTransactionObject(transactionObject);
			}
		}
		rval = tempReturnValue.intValue ();
		return rval;
	}




	/*  Methods for CheckAccessDeny2  */ 


	private static final String CheckAccessDeny2SqlText = " select count(*) from t_hostaccesscontrol where isAllow='0' and (/* p_machineName */ ? like machineNamePattern escape '\\' or /* p_machineName2 */ ? like machineNamePattern escape '\\') ";


	/**
	 * Counts deny rules that match either of two names. A rule matching both names is still one
	 * row and is counted once. The names bind to the two placeholders in argument order.
	 */
	public static int CheckAccessDeny2(String pMachineName, String pMachineName2)
		throws WdoBaseException
	{
		int rval = 0;
		Integer tempReturnValue = null;
		String p_machineName = pMachineName;
		String p_machineName2 = pMachineName2;
		WdoTransaction transactionObject = null;
		PreparedStatement curs = null;
		int status = 0;
		Vector tempResultVector = null;

		try {
			transactionObject = WdoTransaction.GetTransactionObject ();
			Connection conn = transactionObject.getConnection("sdainternal", "development");
			status = (transactionObject.getCount () == 1 ? 1 : 0);
			curs = conn.prepareStatement(CheckAccessDeny2SqlText);
			WdoStmt wstmt = new WdoStmt(CheckAccessDeny2SqlText,curs);
			int nextIdx = 1;
			curs.setString(nextIdx++,p_machineName);
			curs.setString(nextIdx++,p_machineName2);
			ResultSet rs = wstmt.executeQuery();
			if (!rs.next()) {
				WdoBaseException.ThrowProxyWdoException(6);
			}
			transactionObject.inTransaction();
			int k = 1;
			tempReturnValue = new Integer(rs.getInt(k++));
			if (rs.next()) {
				WdoBaseException.ThrowProxyWdoException(9);
			}
			rs.close();
			curs.close();
			curs = null;
			if (status != 0) {
				transactionObject.commit();
			}
			WdoTransaction.ReturnTransactionObject(transactionObject);
			transactionObject = null;
		} catch (SQLException x) {
			WdoBaseException.ThrowJdbcDbException(x);
		} finally {
			if (curs != null) {
				try { curs.close(); } catch (Exception ignore) {};
			}
			if (transactionObject != null && status != 0) {
				transactionObject.rollback();
			}
			if (transactionObject != null) {
				WdoTransaction.ReturnTransactionObject(transactionObject);
			}
		}
		rval = tempReturnValue.intValue ();
		return rval;
	}




	/*  Methods for FindByName  */ 


	private static final String FindByNameSqlText = " select hostAccessControlId from t_hostaccesscontrol where /* p_patternName */ ? = name /* for update */";


	/**
	 * Returns the id of the row whose name equals pPatternName exactly, or 0 when no row matches;
	 * more than one match raises code 9.
	 */
	public static long FindByName(String pPatternName)
		throws WdoBaseException
	{
		long rval = 0;
		Long tempReturnValue = null;
		String p_patternName = pPatternName;
		WdoTransaction transactionObject = null;
		PreparedStatement curs = null;
		int status = 0;
		Vector tempResultVector = null;

		try {
			transactionObject = WdoTransaction.GetTransactionObject ();
			Connection conn = transactionObject.getConnection("sdainternal", "development");
			status = (transactionObject.getCount () == 1 ? 1 : 0);
			curs = conn.prepareStatement(FindByNameSqlText);
			WdoStmt wstmt = new WdoStmt(FindByNameSqlText,curs);
			int nextIdx = 1;
			curs.setString(nextIdx++,p_patternName);
			ResultSet rs = wstmt.executeQuery();
			// The early return still runs the finally block: the statement is closed, an implicit
			// transaction is rolled back, and the transaction object is returned. rval is still 0
			// at this point.
			if (!rs.next()) {
				return rval;
			}
			transactionObject.inTransaction();
			int k = 1;
			tempReturnValue = new Long(rs.getLong(k++));
			if (rs.next()) {
				WdoBaseException.ThrowProxyWdoException(9);
			}
			rs.close();
			curs.close();
			curs = null;
			if (status != 0) {
				transactionObject.commit();
			}
			WdoTransaction.ReturnTransactionObject(transactionObject);
			transactionObject = null;
		} catch (SQLException x) {
			WdoBaseException.ThrowJdbcDbException(x);
		} finally {
			if (curs != null) {
				try { curs.close(); } catch (Exception ignore) {};
			}
			if (transactionObject != null && status != 0) {
				transactionObject.rollback();
			}
			if (transactionObject != null) {
				WdoTransaction.ReturnTransactionObject(transactionObject);
			}
		}
		rval = tempReturnValue.longValue ();
		return rval;
	}




	/*  Methods for FindListScrollById  */ 


	private static final String FindListScrollByIdSqlText = "\tselect limit 0 ?  \t\thostAccessControlId,  \t\tname,  \t\tmachineNamePattern,  \t\tisAllow,  \t\tadminInfo_notes,  \t\tadminInfo_creationDate,  \t\tadminInfo_updateDate,  \t\tadminInfo_updateTs  \tfrom t_HostAccessControl where         hostAccessControlId > ? and  \t\tname like ? escape '\\' and machineNamePattern like ? escape '\\' and  \t\tadminInfo_notes like ? escape '\\'  \t/* order by hostAccessControlId asc */ ";


	/**
	 * Fetches at most pLimit fully loaded objects with an id greater than pAfterId whose name,
	 * machine pattern and notes each match their LIKE pattern; pass % to leave a pattern open.
	 * Under standard SQL, a row whose notes column is null fails any LIKE test, so such rows are
	 * never returned.
	 */
	public static Vector FindListScrollById(int pLimit, long pAfterId, String pNamePattern, String pMachineNamePattern, String pNotesPattern)
		throws WdoBaseException
	{
		Vector rval = null;
		HostAccessControl tempReturnValue = null;
		int p_limit = pLimit;
		long p_afterId = pAfterId;
		String p_namePattern = pNamePattern;
		String p_machineNamePattern = pMachineNamePattern;
		String p_notesPattern = pNotesPattern;
		WdoTransaction transactionObject = null;
		PreparedStatement curs = null;
		int status = 0;
		Vector tempResultVector = null;

		try {
			transactionObject = WdoTransaction.GetTransactionObject ();
			Connection conn = transactionObject.getConnection("sdainternal", "development");
			status = (transactionObject.getCount () == 1 ? 1 : 0);
			curs = conn.prepareStatement(FindListScrollByIdSqlText);
			WdoStmt wstmt = new WdoStmt(FindListScrollByIdSqlText,curs);
			curs.setMaxRows(1000000);
			int nextIdx = 1;
			// Binding order follows the placeholders, so the limit comes first because it sits in
			// the select clause, ahead of the id and the three patterns.
			curs.setInt(nextIdx++,p_limit);
			curs.setLong(nextIdx++,p_afterId);
			curs.setString(nextIdx++,p_namePattern);
			curs.setString(nextIdx++,p_machineNamePattern);
			curs.setString(nextIdx++,p_notesPattern);
			ResultSet rs = wstmt.executeQuery();
			transactionObject.inTransaction();
			// Builds one fully loaded object per row rather than an id-only proxy.
			WdoReadIterator iterator = new com.vs.wdo.rtl.WdoReadIterator(rs, curs) {
				protected Object makeObject()
					throws SQLException, WdoBaseException
				{
					int k = 1;
					HostAccessControl obj = null;
					try {
						obj = new HostAccessControl();
					} catch (Exception x) {
						com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
					}
					// The object is marked valid before the setters run so that none of them calls
					// readStateSync, which would issue one extra query per row.
					obj.setIsValid(true);
					obj.setHostAccessControlId (theResultSet.getLong (k++));
					obj.setName (theResultSet.getString (k++));
					obj.setMachineNamePattern (theResultSet.getString (k++));
					// The allow column is read as text, and its first character decides the flag,
					// as in getIsAllow.
					obj.setIsAllow (theResultSet.getString (k++).charAt (0) == '1' ? true : false);
					// A fresh AdminInfo is cleared and then filled from the four adminInfo_
					// columns in select order.
					obj.setAdminInfo (new AdminInfo ());
					obj.getAdminInfo ().clearState ();
					obj.getAdminInfo ().setNotes (theResultSet.getString (k++));
					obj.getAdminInfo ().setCreationDate (theResultSet.getTimestamp (k++));
					obj.getAdminInfo ().setUpdateDate (theResultSet.getTimestamp (k++));
					obj.getAdminInfo ().setUpdateTs (theResultSet.getLong (k++));
					// The setters above marked the fields and the object dirty and enlisted it in
					// a transaction. These two calls clear the dirty marks so that a row just read
					// is not written back on flush.
					obj.setIsDirty(false);
					obj.cleanState();
					return obj;
				}
			};
			transactionObject.addObject(iterator);
			tempResultVector = iterator.toVector ();
			curs.close();
			curs = null;
			if (status != 0) {
				transactionObject.commit();
			}
			WdoTransaction.ReturnTransactionObject(transactionObject);
			transactionObject = null;
		} catch (SQLException x) {
			WdoBaseException.ThrowJdbcDbException(x);
		} finally {
			if (curs != null) {
				try { curs.close(); } catch (Exception ignore) {};
			}
			if (transactionObject != null && status != 0) {
				transactionObject.rollback();
			}
			if (transactionObject != null) {
				WdoTransaction.ReturnTransactionObject(transactionObject);
			}
		}
		rval = tempResultVector;
		return rval;
	}




	/*  Generic accessor methods  */ 


	public long getId()
		throws WdoBaseException
	{
		return this.getHostAccessControlId ();
	}


	public void setId (long val)
		throws WdoBaseException
	{
		this.setHostAccessControlId (val);
	}




	/*   Factory methods  */ 


	public static HostAccessControl GetHostAccessControl(long pId)
		throws WdoBaseException
	{
		HostAccessControl thisObj = null;
		try {
			// Creates an unloaded proxy: only the id is set and isValid stays false, so nothing is
			// read until an attribute is requested.
			thisObj = new HostAccessControl ();
			thisObj.setId (pId);
		} catch (Exception x) {
			WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
		}
		return thisObj;
	}


	public static WdoBaseFirstClass Get(long pId)
		throws WdoBaseException
	{
		HostAccessControl thisObj = null;
		try {
			// Same as GetHostAccessControl(long), but typed as the interface.
			thisObj = new HostAccessControl ();
			thisObj.setId (pId);
		} catch (Exception x) {
			WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
		}
		return (WdoBaseFirstClass) thisObj;
	}


	public static HostAccessControl GetHostAccessControl()
		throws WdoBaseException
	{
		HostAccessControl thisObj = null;
		try {
			// Prepares a new object for Create. The placeholder id 0 lets Create's setId assign
			// the sequence value, and isValid true stops getters and setters from trying to read a
			// row that does not exist yet.
			thisObj = new HostAccessControl ();
			thisObj.setId (0);	//  Create will set the real id value
			thisObj.setIsValid (true);	//  User is responsible for filling out state
		} catch (Exception x) {
			WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
		}
		return thisObj;
	}


	public static WdoBaseFirstClass Get()
		throws WdoBaseException
	{
		HostAccessControl thisObj = null;
		try {
			thisObj = new HostAccessControl ();
			thisObj.setId (0);	//  Create will set the real id value
			thisObj.setIsValid (true);	//  User is responsible for filling out state
		} catch (Exception x) {
			WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
		}
		return (WdoBaseFirstClass) thisObj;
	}


	public static HostAccessControl Get(long id, String className)
		throws WdoBaseException
	{
		HostAccessControl thisObj = null;
		Class c = null;
		try {
			// Reflective variant for subclasses. className must name a HostAccessControl class
			// with an accessible no-argument constructor; otherwise newInstance or the cast fails
			// and code 10 is reported.
			c = Class.forName (className);
		} catch (ClassNotFoundException x) {
			WdoBaseException.ThrowProxyWdoException(10, "Invalid class name '" + className + "' specified for Get() factory method.");
		}
		try {
			thisObj = (HostAccessControl)c.newInstance ();
			thisObj.setId (id);
		} catch (Exception x) {
			WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
		}
		return thisObj;
	}


	public static HostAccessControl Get(String className)
		throws WdoBaseException
	{
		HostAccessControl thisObj = null;
		Class c = null;
		try {
			c = Class.forName (className);
		} catch (ClassNotFoundException x) {
			WdoBaseException.ThrowProxyWdoException(10, "Invalid class name '" + className + "' specified for Get() factory method.");
		}
		try {
			// Like GetHostAccessControl(), but instantiates the named class.
			thisObj = (HostAccessControl)c.newInstance ();
			thisObj.setId (0);	//  Create will set the real id value
			thisObj.setIsValid (true);	//  User is responsible for filling out state
		} catch (Exception x) {
			WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
		}
		return thisObj;
	}


	public void clearState() {
		// Resets every field, the id included, to its initial value: dirty flags become false and
		// isAllow returns to '0'. isValid and isDirty are not touched.
		hostAccessControlId = null;
		name_isDirty = false;
		name = null;
		machineNamePattern_isDirty = false;
		machineNamePattern = null;
		isAllow_isDirty = false;
		isAllow = "0";
		adminInfo = null;
	}


	public void clearStatePartial() {
		// Keeps the id so the object can be reloaded; readState, forget and undo use this method
		// to drop the non-id fields.
		name_isDirty = false;
		name = null;
		machineNamePattern_isDirty = false;
		machineNamePattern = null;
		isAllow_isDirty = false;
		isAllow = "0";
		adminInfo = null;
	}


	public void checkState() throws WdoBaseException {
		// Validates state before an insert or update. Each scalar must be defined, or code 2 is
		// reported; a missing AdminInfo is replaced by an empty one, which then validates itself.
		// The IsDefined calls may load state first on an object that is not valid.
		if (!hostAccessControlIdIsDefined ()) {
			com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: hostAccessControlId");
		}
		if (!nameIsDefined ()) {
			com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: name");
		}
		if (!machineNamePatternIsDefined ()) {
			com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: machineNamePattern");
		}
		if (!isAllowIsDefined ()) {
			com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: isAllow");
		}
		if (adminInfo == null) {
			adminInfo = new AdminInfo ();
		}
		adminInfo.checkState ();
	}


	public void cleanState () {
		// Clears the field-level dirty flags, including those inside AdminInfo, but not the
		// object-level isDirty.
		name_isDirty = false;
		machineNamePattern_isDirty = false;
		isAllow_isDirty = false;
		if (adminInfo != null) {
			adminInfo.cleanState ();
		}
	}


	public Object clone () {
		HostAccessControl cloneObj = null;
		try {
			// Object.clone copies fields by reference, so the clone shares adminInfo,
			// cacheContainer and transactionObject with the original; a failure returns null.
			cloneObj = (HostAccessControl)super.clone();
		} catch (Exception x) {
			cloneObj = null;
		}
		if (cloneObj == null) {
			return null;
		}
		return (Object)cloneObj;
	}


	public static Object FromXML(Element e, boolean recurse)
		throws WdoBaseException
	{
		// The element's tag must be HostAccessControl. The new object is marked neither valid nor
		// dirty, so if it has an id, the first getter that finds a field null loads the row, and
		// readState then replaces every non-id field, including values taken from the XML.
		if (!e.getTagName().equals("HostAccessControl")) WdoBaseException.ThrowProxyWdoException(10,"Attempt to instantiate eXoDy class HostAccessControl from mismatched DOM tree element " + e.getTagName());
		HostAccessControl thisObj = new HostAccessControl();
		thisObj.setAttrsFromXML(e,recurse);
		return thisObj;
	}


	void setAttrsFromXML(Element e, boolean recurse)
		throws WdoBaseException
	{
		// MakeElementMap keys child elements by tag name. Each attribute below is optional and
		// keeps its current value when its element is missing.
		HashMap elems = WdoXmlUtil.MakeElementMap(e,recurse);
		Element tempEl = null;
		tempEl=(Element)elems.get("hostAccessControlId");
		if(tempEl!=null) {
			// The datatype attribute, and for strings a dimension of 50, are checked on the
			// element before its text is used.
			WdoXmlUtil.CheckDatatypeAttr(tempEl, "long");
			hostAccessControlId = new Long(WdoXmlUtil.GetElementString(tempEl));
		}
		tempEl=(Element)elems.get("name");
		if(tempEl!=null) {
			WdoXmlUtil.CheckDatatypeAttr(tempEl, "String");
			WdoXmlUtil.CheckDimensionAttr(tempEl, 50);
			name = WdoXmlUtil.GetElementString(tempEl);
		}
		tempEl=(Element)elems.get("machineNamePattern");
		if(tempEl!=null) {
			WdoXmlUtil.CheckDatatypeAttr(tempEl, "String");
			WdoXmlUtil.CheckDimensionAttr(tempEl, 50);
			machineNamePattern = WdoXmlUtil.GetElementString(tempEl);
		}
		tempEl=(Element)elems.get("isAllow");
		if(tempEl!=null) {
			WdoXmlUtil.CheckDatatypeAttr(tempEl, "boolean");
			// Boolean.valueOf accepts only true, ignoring case, so true stores '1' and any other
			// text, such as yes or 1, stores '0'.
			isAllow = (Boolean.valueOf(WdoXmlUtil.GetElementString(tempEl)).booleanValue()) ? "1" : "0";
		}
		tempEl=(Element)elems.get("adminInfo");
		if(tempEl!=null) {
			// Delegates to AdminInfo's own parser with the same recurse flag.
			adminInfo = (AdminInfo)AdminInfo.FromXML(tempEl,recurse);
		}
	}



	public void toXML(ContentHandler handler, String nsuri, int depth, String name_attr)
		throws WdoBaseException, SAXException
	{
		// Streams the object as SAX events. A depth of 0 or less emits nothing; a name_attr of ...
		// omits the enclosing HostAccessControl element so the fields go straight into the
		// caller's element; a non-empty name becomes a name attribute on that element.
		if ( depth <= 0) return;
		if ( name_attr == null ) name_attr = "";
		if (nsuri == null) nsuri = "";
		String attrTemp = null;
		AttributesImpl attrList = new AttributesImpl();
		if(!name_attr.equals("...")) {
			if(!name_attr.equals("")) {
				attrList.addAttribute(nsuri,"name","name","CDATA",name_attr);
			}
			String elTag = "HostAccessControl";
			handler.startElement(nsuri,elTag,elTag,attrList);
		}
		// attrList is reused for every child, so it is cleared before each child's attributes are
		// added.
		attrList.clear();
		attrList.addAttribute(nsuri,"datatype","datatype","CDATA","long");
		attrList.addAttribute(nsuri,"unique","unique","CDATA","yes");
		String elTag = "hostAccessControlId";
		handler.startElement(nsuri,elTag,elTag,attrList);
		// The values come through the getters, which may trigger a lazy load or report an
		// undefined attribute.
		attrTemp=String.valueOf(getHostAccessControlId());
		handler.characters(attrTemp.toCharArray(),0,attrTemp.length());
		handler.endElement(nsuri,elTag,elTag);
		attrList.clear();
		attrList.addAttribute(nsuri,"datatype","datatype","CDATA","String");
		attrList.addAttribute(nsuri,"dimension","dimension","CDATA","50");
		attrList.addAttribute(nsuri,"altunique","altunique","CDATA","yes");
		elTag = "name";
		handler.startElement(nsuri,elTag,elTag,attrList);
		attrTemp=getName();
		handler.characters(attrTemp.toCharArray(),0,attrTemp.length());
		handler.endElement(nsuri,elTag,elTag);
		attrList.clear();
		attrList.addAttribute(nsuri,"datatype","datatype","CDATA","String");
		attrList.addAttribute(nsuri,"dimension","dimension","CDATA","50");
		elTag = "machineNamePattern";
		handler.startElement(nsuri,elTag,elTag,attrList);
		attrTemp=getMachineNamePattern();
		handler.characters(attrTemp.toCharArray(),0,attrTemp.length());
		handler.endElement(nsuri,elTag,elTag);
		attrList.clear();
		attrList.addAttribute(nsuri,"datatype","datatype","CDATA","boolean");
		elTag = "isAllow";
		handler.startElement(nsuri,elTag,elTag,attrList);
		attrTemp=String.valueOf(getIsAllow());
		handler.characters(attrTemp.toCharArray(),0,attrTemp.length());
		handler.endElement(nsuri,elTag,elTag);
		// The depth is passed on unchanged, and the embedded value is tagged adminInfo.
		adminInfo.toXML(handler, nsuri, depth, "adminInfo");
		if(!name_attr.equals("...")) {
			handler.endElement(nsuri,"HostAccessControl","HostAccessControl");
		}
	}


	public String toXML(int depth, String indent, boolean tags, String name_attr)
		throws WdoBaseException
	{
		// Builds the same content as text, each child on its own line prefixed by indent plus two
		// spaces; e.g. an indent of two spaces gives child lines that start with four.
		if ( depth <= 0) return "";
		if ( name_attr == null ) name_attr = "";
		String rval = "";
		String attrTemp = "";
		// With tags false the enclosing element is left out. String values are escaped.
		if (tags) {
			String tagName = "HostAccessControl";
			attrTemp = name_attr.equals("") ? "" : " name=\"" + XmlText.escape(name_attr) + "\"";
			rval += "\n" + indent + "<" + tagName + attrTemp + ">";
		}
		rval += "\n" + indent + "  <hostAccessControlId datatype=\"long\" unique=\"yes\">" + String.valueOf(getHostAccessControlId()) + "</hostAccessControlId>";
		rval += "\n" + indent + "  <name datatype=\"String\" dimension=\"50\" altunique=\"yes\">" + XmlText.escape(getName()) + "</name>";
		rval += "\n" + indent + "  <machineNamePattern datatype=\"String\" dimension=\"50\">" + XmlText.escape(getMachineNamePattern()) + "</machineNamePattern>";
		rval += "\n" + indent + "  <isAllow datatype=\"boolean\">" + String.valueOf(getIsAllow()) + "</isAllow>";
		// AdminInfo always gets its own enclosing tags and an indent two spaces deeper.
		rval += adminInfo.toXML(depth,indent+"  ",true,"adminInfo");
		if (tags) {
			String tagName = "HostAccessControl";
			rval += "\n" + indent + "</" + tagName + ">";
		}
		return rval;
	}
	public String toXML() throws WdoBaseException {
		// toXML() equals toXML(1, "", true, null): depth 1, no indent, enclosing tags and no name
		// attribute.
		return HostAccessControl.this.toXML(1); }
	public String toXML(int depth) throws WdoBaseException {
		return HostAccessControl.this.toXML(depth,""); }
	public String toXML(int depth, String indent) throws WdoBaseException {
		return HostAccessControl.this.toXML(depth,indent,true,null); }


	/*  Protected (internal) read-state method  */ 


	private static final String readStateSqlText = "select name, machineNamePattern, isAllow, adminInfo_notes, adminInfo_creationDate, adminInfo_updateDate, adminInfo_updateTs from t_HostAccessControl where hostAccessControlId = ? ";


	/**
	 * Loads every non-id column for the current id into this object. The id must be set; a missing
	 * row makes the object invalid again and reports code 6.
	 */
	protected void readState()
		throws WdoBaseException
	{
		WdoTransaction transactionObject = null;
		PreparedStatement curs = null;

		try {
			transactionObject = WdoTransaction.GetTransactionObject ();
			Connection conn = transactionObject.getConnection("sdainternal", "development");
			if (!hostAccessControlIdIsDefined ()) {
				WdoBaseException.ThrowProxyWdoException(10, "Unique id must be defined: hostAccessControlId");
			}
			curs = conn.prepareStatement(readStateSqlText);
			WdoStmt wstmt = new WdoStmt(readStateSqlText,curs);
			int nextIdx = 1;
			// isValid is set before the field setters run so that they skip readStateSync and do
			// not recurse into this method. clearStatePartial then drops any earlier values while
			// keeping the id.
			setIsValid(true); 
		clearStatePartial(); 
		// The Long id unboxes for setLong; it was checked to be defined above.
		curs.setLong(nextIdx++,hostAccessControlId);
			ResultSet rs = wstmt.executeQuery();
			if (!rs.next()) {
				setIsValid(false);
				WdoBaseException.ThrowProxyWdoException(6);
			}
			int k = 1;
			setName (rs.getString (k++));
			setMachineNamePattern (rs.getString (k++));
			// The allow column's first character decides the flag, as in getIsAllow.
			setIsAllow (rs.getString (k++).charAt (0) == '1' ? true : false);
			// A fresh AdminInfo is cleared and then filled from the four adminInfo_ columns in
			// select order.
			setAdminInfo (new AdminInfo ());
			getAdminInfo ().clearState ();
			getAdminInfo ().setNotes (rs.getString (k++));
			getAdminInfo ().setCreationDate (rs.getTimestamp (k++));
			getAdminInfo ().setUpdateDate (rs.getTimestamp (k++));
			getAdminInfo ().setUpdateTs (rs.getLong (k++));
			curs.close();
			curs = null;
			// The setters above enlisted the object and marked it dirty; these calls undo that so
			// state just read is not written back.
			setIsDirty(false);
			cleanState();
		} catch (SQLException x) {
			// A JDBC failure leaves the object invalid, so the next getter that finds a field null
			// tries the read again.
			setIsValid(false);
			WdoBaseException.ThrowJdbcDbException(x);
		} finally {
			if (curs != null) {
				try { curs.close(); } catch (Exception ignore) {};
			}
			// No commit or rollback happens here: the read only borrows the transaction object and
			// returns it.
			if (transactionObject != null) {
				WdoTransaction.ReturnTransactionObject(transactionObject);
			}
		}
	}




	/*  Protected (internal) write-state method  */ 


	private static final String writeStateSqlText = "update t_HostAccessControl set name = ?, machineNamePattern = ?, isAllow = ?, adminInfo_notes = ?, adminInfo_creationDate = ?, adminInfo_updateDate = ?, adminInfo_updateTs = ? where hostAccessControlId = ? ";


	/**
	 * Updates the row for the current id from the in-memory fields. checkState runs first, so
	 * undefined scalars are rejected before any SQL. The updated row count must be exactly 1, with
	 * code 6 for none and code 9 for more.
	 */
	protected void writeState()
		throws WdoBaseException
	{
		long rowCount = 0;
		WdoTransaction transactionObject = null;
		PreparedStatement curs = null;
		int status = 0;

		try {
			transactionObject = WdoTransaction.GetTransactionObject ();
			Connection conn = transactionObject.getConnection("sdainternal", "development");
			status = (transactionObject.getCount () == 1 ? 1 : 0);
			checkState ();
			curs = conn.prepareStatement(writeStateSqlText);
			WdoStmt wstmt = new WdoStmt(writeStateSqlText,curs);
			int nextIdx = 1;
			// Once checkState has passed, the defined branches are the ones taken for the three
			// scalars; the null branches bind SQL NULL of the column's type.
			if (nameIsDefined ()) {
				curs.setString(nextIdx ++, this.name);
			} else {
				curs.setNull(nextIdx++,Types.VARCHAR);
			}
			if (machineNamePatternIsDefined ()) {
				curs.setString(nextIdx ++, this.machineNamePattern);
			} else {
				curs.setNull(nextIdx++,Types.VARCHAR);
			}
			if (isAllowIsDefined ()) {
				curs.setString(nextIdx ++, this.isAllow);
			} else {
				curs.setNull(nextIdx++,Types.CHAR);
			}
			// AdminInfo fields may each be undefined, and an undefined one is written as SQL NULL.
			getAdminInfo().checkState ();
			if (getAdminInfo ().notesIsDefined ()) {
				curs.setString(nextIdx ++, getAdminInfo ().getNotes ());
			} else {
				curs.setNull(nextIdx++,Types.VARCHAR);
			}
			if (getAdminInfo ().creationDateIsDefined ()) {
				curs.setTimestamp(nextIdx ++, getAdminInfo ().getCreationDate ());
			} else {
				curs.setNull(nextIdx++,Types.TIMESTAMP);
			}
			if (getAdminInfo ().updateDateIsDefined ()) {
				curs.setTimestamp(nextIdx ++, getAdminInfo ().getUpdateDate ());
			} else {
				curs.setNull(nextIdx++,Types.TIMESTAMP);
			}
			if (getAdminInfo ().updateTsIsDefined ()) {
				curs.setLong(nextIdx ++, getAdminInfo ().getUpdateTs ());
			} else {
				curs.setNull(nextIdx++,Types.INTEGER);
			}
			// The id binds the last placeholder, in the where clause.
			curs.setLong (nextIdx++, this.hostAccessControlId);
			rowCount = wstmt.executeUpdate();
			if (rowCount == 0) {
				WdoBaseException.ThrowProxyWdoException(6);
			}
			if (rowCount > 1) {
				WdoBaseException.ThrowProxyWdoException(9);
			}
			transactionObject.inTransaction();
			curs.close();
			curs = null;
			if (status != 0) {
				transactionObject.commit();
			}
			WdoTransaction.ReturnTransactionObject(transactionObject);
			transactionObject = null;
			// Dirty marks are cleared only after the update succeeded and the transaction was
			// handled, so a failed write leaves the object dirty for another flush.
			setIsDirty(false);
			cleanState();
		} catch (SQLException x) {
			WdoBaseException.ThrowJdbcDbException(x);
		} finally {
			if (curs != null) {
				try { curs.close(); } catch (Exception ignore) {};
			}
			if (transactionObject != null && status != 0) {
				transactionObject.rollback();
			}
			if (transactionObject != null) {
				WdoTransaction.ReturnTransactionObject(transactionObject);
			}
		}
	}




	/*  Public (internal) Create method  */ 


	private static final String CreateSqlText = "insert into t_HostAccessControl ( hostAccessControlId, name, machineNamePattern, isAllow, adminInfo_notes, adminInfo_creationDate, adminInfo_updateDate, adminInfo_updateTs ) values ( ?, ?, ?, ?, ?, ?, ?, ?)";


	/**
	 * Inserts pObj as a new row and returns its new id. The id comes from WdoSeq, keyed by the
	 * transaction's service name and ilsdb.HostAccessControl, not from pObj. pObj should hold the
	 * placeholder id 0, because pObj.setId after the insert reports code 10 when it already holds
	 * a non-zero id.
	 */
	public static long Create(HostAccessControl pObj)
		throws WdoBaseException
	{
		long id = 0;
		WdoTransaction transactionObject = null;
		PreparedStatement curs = null;
		int status = 0;
		HostAccessControl tempChildObj = null;

		try {
			transactionObject = WdoTransaction.GetTransactionObject ();
			Connection conn = transactionObject.getConnection("sdainternal", "development");
			id = WdoSeq.GetNextSequence(transactionObject.getServiceName(),"ilsdb.HostAccessControl");
			status = (transactionObject.getCount () == 1 ? 1 : 0);
			pObj.checkState ();
			curs = conn.prepareStatement(CreateSqlText);
			WdoStmt wstmt = new WdoStmt(CreateSqlText,curs);
			int nextIdx = 1;
			curs.setLong(nextIdx++,id);
			// Fields are bound straight from pObj after checkState has ensured that name, pattern
			// and isAllow are defined.
			curs.setString(nextIdx++,pObj.name);
			curs.setString(nextIdx++,pObj.machineNamePattern);
			curs.setString(nextIdx++,pObj.isAllow);
			pObj.getAdminInfo().checkState ();
			// Notes may be null. The creation date, update date and update timestamp are bound
			// exactly as AdminInfo's getters return them.
			if (!pObj.getAdminInfo ().notesIsDefined ()) {
				curs.setNull(nextIdx++,Types.VARCHAR);
			} else {
				curs.setString(nextIdx++,pObj.getAdminInfo ().getNotes ());
			}
			curs.setTimestamp(nextIdx++,pObj.getAdminInfo ().getCreationDate ());
			curs.setTimestamp(nextIdx++,pObj.getAdminInfo ().getUpdateDate ());
			curs.setLong(nextIdx++,pObj.getAdminInfo ().getUpdateTs ());
			curs.execute();
			transactionObject.inTransaction();
			int k = 1;
			pObj.setId (id);
			curs.close();
			curs = null;
			if (status != 0) {
				transactionObject.commit();
			}
			WdoTransaction.ReturnTransactionObject(transactionObject);
			transactionObject = null;
			// After a successful insert, pObj is a valid, clean object for the new row.
			pObj.setIsValid(true);
			pObj.setIsDirty(false);
			pObj.cleanState();
		} catch (SQLException x) {
			WdoBaseException.ThrowJdbcDbException(x);
		} finally {
			if (curs != null) {
				try { curs.close(); } catch (Exception ignore) {};
			}
			if (transactionObject != null && status != 0) {
				transactionObject.rollback();
			}
			if (transactionObject != null) {
				WdoTransaction.ReturnTransactionObject(transactionObject);
			}
		}
		return id;
	}




	/*  Public (internal) Drop method  */ 


	private static final String DropSqlText = "delete from t_HostAccessControl where hostAccessControlId  = ?";


	/**
	 * Deletes the row with this id via execute, without checking the row count, so an unknown id
	 * completes without error. Instances already holding this id are left untouched.
	 */
	public static void Drop(long pId)
		throws WdoBaseException
	{
		WdoTransaction transactionObject = null;
		PreparedStatement curs = null;
		int status = 0;

		try {
			transactionObject = WdoTransaction.GetTransactionObject ();
			Connection conn = transactionObject.getConnection("sdainternal", "development");
			status = (transactionObject.getCount () == 1 ? 1 : 0);
			curs = conn.prepareStatement(DropSqlText);
			WdoStmt wstmt = new WdoStmt(DropSqlText,curs);
			int nextIdx = 1;
			curs.setLong (nextIdx++,pId);
			curs.execute();
			transactionObject.inTransaction();
			curs.close();
			curs = null;
			if (status != 0) {
				transactionObject.commit();
			}
			WdoTransaction.ReturnTransactionObject(transactionObject);
			transactionObject = null;
		} catch (SQLException x) {
			WdoBaseException.ThrowJdbcDbException(x);
		} finally {
			if (curs != null) {
				try { curs.close(); } catch (Exception ignore) {};
			}
			if (transactionObject != null && status != 0) {
				transactionObject.rollback();
			}
			if (transactionObject != null) {
				WdoTransaction.ReturnTransactionObject(transactionObject);
			}
		}
	}




	/*  Public (internal) GetList method  */ 


	private static final String GetListSqlText = "select hostAccessControlId, name, machineNamePattern, isAllow, adminInfo_notes, adminInfo_creationDate, adminInfo_updateDate, adminInfo_updateTs from t_HostAccessControl";


	/**
	 * Returns a live iterator over all rows, each turned into a loaded object as it is read. It
	 * must run inside an explicit transaction: with a count of 1 it reports code 10, because the
	 * iterator's result set and statement outlive this call.
	 */
	public static WdoReadIterator GetList()
		throws WdoBaseException
	{
		WdoReadIterator rval = null;
		WdoTransaction transactionObject = null;
		PreparedStatement curs = null;

		try {
			transactionObject = WdoTransaction.GetTransactionObject ();
			Connection conn = transactionObject.getConnection("sdainternal", "development");
			if (transactionObject.getCount () == 1) {
				WdoBaseException.ThrowProxyWdoException(10, "Cannot execute a method in an implicit transaction if it returns collections.  Use vectors instead.");
			}
			curs = conn.prepareStatement(GetListSqlText);
			// Caps the scan at one million rows.
			curs.setMaxRows(1000000);
	WdoStmt sentry = new WdoStmt(GetListSqlText,curs);
	ResultSet rs = sentry.executeQuery();
	rval = new WdoReadIterator(rs,curs) {
	protected Object makeObject()
		throws SQLException,WdoBaseException
	{
		Object returnVal = null;
		int k = 1;
		HostAccessControl obj = null;
		try {
		obj = new HostAccessControl ();
		} catch (Exception x) {
			WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
		}
		// Same row mapping as FindListScrollById: mark valid first, then run the setters, then
		// clear the dirty marks.
		obj.setIsValid(true);
		obj.setHostAccessControlId (theResultSet.getLong (k++));
		obj.setName (theResultSet.getString (k++));
		obj.setMachineNamePattern (theResultSet.getString (k++));
		obj.setIsAllow (theResultSet.getString (k++).charAt (0) == '1' ? true : false);
		obj.setAdminInfo (new AdminInfo ());
		obj.getAdminInfo ().clearState ();
		obj.getAdminInfo ().setNotes (theResultSet.getString (k++));
		obj.getAdminInfo ().setCreationDate (theResultSet.getTimestamp (k++));
		obj.getAdminInfo ().setUpdateDate (theResultSet.getTimestamp (k++));
		obj.getAdminInfo ().setUpdateTs (theResultSet.getLong (k++));
		obj.setIsDirty(false);
		obj.cleanState();
		returnVal = obj;
		return returnVal;
	}};
			transactionObject.addObject(rval);
			// Ownership of the open statement passes to the iterator, so curs is cleared to keep
			// the finally block from closing it; only the transaction object is returned.
			curs = null;
		} catch (SQLException x) {
			WdoBaseException.ThrowJdbcDbException(x);
		} finally {
			if (curs != null) {
				try { curs.close(); } catch (Exception ignore) {};
			}
			if (transactionObject != null) {
				WdoTransaction.ReturnTransactionObject(transactionObject);
			}
		}
		return rval;
	}




	/**
	 * isValid: the non-id fields need no lazy read. isDirty: changes that writeState has not yet
	 * stored.
	 */
	protected boolean isValid = false;
	protected boolean isDirty = false;
	/**
	 * Only stored and returned by this class.
	 */
	protected WdoCacheContainer cacheContainer = null;
	/**
	 * The transaction this object was enlisted in by getTransaction; null until the first setter
	 * call or after dispose or removeTransaction.
	 */
	protected WdoTransaction transactionObject = null;


	public void setIsValid(boolean val) {
		isValid = val;
	}


	public boolean getIsValid() {
		return isValid;
	}


	public void setIsDirty(boolean val) {
		isDirty = val;
	}


	public boolean getIsDirty() {
		return isDirty;
	}


	public void setCacheContainer(WdoCacheContainer val) {
		cacheContainer = val;
	}


	public WdoCacheContainer getCacheContainer() {
		return cacheContainer;
	}


	public boolean hasTransaction () {
		return transactionObject != null;
	}


	/**
	 * Does nothing on a valid object; otherwise runs a full readState.
	 */
	public final void readStateSync()
		throws WdoBaseException
	{
		if (getIsValid()) {
			return;
		}
		readState();
	}


	/**
	 * Always writes, unlike flush, which checks isDirty first.
	 */
	public final void writeStateSync()
		throws WdoBaseException
	{
		writeState();
	}


	/**
	 * Detaches the transaction without returning its reference, unlike dispose.
	 */
	public void removeTransaction() {
		transactionObject = null;
	}


	/**
	 * On the first call, borrows a reference with GetTransactionObjectRef and registers this
	 * object with addObject. Later calls reuse the same transaction until dispose or
	 * removeTransaction clears it.
	 */
	public WdoTransaction getTransaction() {
		WdoTransaction ret = transactionObject;
		if (ret == null) {
			transactionObject = WdoTransaction.GetTransactionObjectRef();
			transactionObject.addObject(this);
			ret = transactionObject;
		}
		return ret;
	}


	/**
	 * Returns the reference taken by getTransaction, so the next setter enlists the object again.
	 */
	public void dispose() throws WdoBaseException {
		if (transactionObject != null) {
			WdoTransaction.ReturnTransactionObjectRef(transactionObject);
			transactionObject = null;
		}
	}


	/**
	 * Writes only when isDirty is set; writeState clears it on success.
	 */
	public void flush() throws WdoBaseException {
		if (isDirty) {
			writeStateSync();
		}
	}


	/**
	 * Saves pending changes, then drops all non-id fields and marks the object invalid so the next
	 * access reloads the row.
	 */
	public void forget() throws WdoBaseException {
		flush();
		clearStatePartial();
		isValid = false;
	}


	/**
	 * Discards unsaved changes by dropping non-id state and forcing a reload on the next access. A
	 * clean object is left as it is, loaded state included.
	 */
	public void undo() throws WdoBaseException {
		if (isDirty) {
			isValid = false;
			clearStatePartial();
			isDirty = false;
		}
	}


	// Event 1 flushes pending changes, event 2 discards them
	public void preTransactionEvent(int evt) throws WdoBaseException {
		// Event codes other than 1 and 2 are ignored.
		switch(evt) {
			case 1	:
				flush();
				break;
			case 2	:
				undo();
				break;
		}
	}


	public void postTransactionEvent(int evt) throws WdoBaseException {
		// Both events release the transaction reference, so the end of each transaction detaches
		// the object.
		switch(evt) {
			case 1	:
				dispose();
				break;
			case 2	:
				dispose();
				break;
		}
	}
}
