package com.vs.ils.ilsdb;

import com.vs.wdo.rtl.WdoBaseException;
import com.vs.wdo.rtl.WdoBaseFirstClass;
import com.vs.wdo.rtl.WdoReadIterator;
import com.vs.wdo.rtl.WdoStmt;
import com.vs.wdo.rtl.WdoTransaction;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Vector;

/**
 * Persistent record of one audit event. Every column except auditTrailId is paired with an
 * _isDirty flag, and the static Report methods return grouped counts over t_auditTrail instead of
 * single rows.
 */
public class AuditTrail implements WdoBaseFirstClass, Cloneable {

	/**
	 * The id has no dirty flag and is the only field clearStatePartial leaves untouched.
	 */
	protected Long auditTrailId = null; 
	protected Timestamp eventDate = null; 
	protected boolean eventDate_isDirty = false; 
	protected Long eventTs = null; 
	protected boolean eventTs_isDirty = false; 
	protected String userName = null; 
	protected boolean userName_isDirty = false; 
	protected String domainName = null; 
	protected boolean domainName_isDirty = false; 
	protected String productName = null; 
	protected boolean productName_isDirty = false; 
	protected String machineName = null; 
	protected boolean machineName_isDirty = false; 
	protected String source = null; 
	protected boolean source_isDirty = false; 
	protected String category = null; 
	protected boolean category_isDirty = false; 
	protected Integer severity = null; 
	protected boolean severity_isDirty = false; 
	/**
	 * These four non-null defaults (1, 5, 0, 0) are repeated in clearState and clearStatePartial,
	 * so a change here must be made there too.
	 */
	protected Integer viewAuthLevel = new Integer(1); 
	protected boolean viewAuthLevel_isDirty = false; 
	protected Integer viewDetailLevel = new Integer(5); 
	protected boolean viewDetailLevel_isDirty = false; 
	protected String subcategory = null; 
	protected boolean subcategory_isDirty = false; 
	protected Integer eventCode = new Integer(0); 
	protected boolean eventCode_isDirty = false; 
	protected Integer eventStatusCode = new Integer(0); 
	protected boolean eventStatusCode_isDirty = false; 
	protected String eventStatusMsg = null; 
	protected boolean eventStatusMsg_isDirty = false; 
	protected String cmd = null; 
	protected boolean cmd_isDirty = false; 
	protected String requestMsg = null; 
	protected boolean requestMsg_isDirty = false; 
	protected String responseMsg = null; 
	protected boolean responseMsg_isDirty = false;


	/**
	 * Counts the matching audit rows per year, day of year, productName and machineName. Rows are
	 * ordered by year, then day ascending, then by scaled count descending within a day. Only the
	 * newest maxResults matching rows are counted.
	 */
	public static Vector ReportCountByYDProductAndMachine(	int multiplier, 
															int maxResults,
															long newerThanTs, 
															long olderThanTs, 
															String user, 
															String domain,
															String application,
															String machine,
															String folder,
															String category, 
															int severityLo,
															int severityHi,
															String recordType,
															String searchText) throws WdoBaseException 
	{
		
		WdoStmt wst = null;
		ResultSet results = null;
		WdoTransaction wt = null;
		PreparedStatement stmt = null;
		boolean didTransactionCreate = false;
		
		Vector theVector = null;
		
		try {

		//----------------------------------------------------------------------
		// Get reference to transaction for this thread.
		//----------------------------------------------------------------------

			wt = WdoTransaction.GetTransactionObject();
			Connection conn = wt.getConnection("sdainternal", "development");

		//----------------------------------------------------------------------
		// If this thread is not in a transaction we need to explicitly commit
		// or risk a connection leak.
		//----------------------------------------------------------------------

			didTransactionCreate = (wt.getCount() == 1);

		//----------------------------------------------------------------------
		// Prepare the statement.
		//----------------------------------------------------------------------

			stmt = conn.prepareStatement(
	
" select yyyy, dy, productName, machineName, wcount * ? " +
"from " +
	"(select yyyy, dy, productName, machineName, count(*) wcount from " +
		"(select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName, machineName from t_auditTrail " +
			"where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' " +
			"and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' " +
			"and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? " +
			"and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' " +
			"order by eventTs desc) " +
		"group by yyyy, dy, productName, machineName) " +
	"order by 1 asc, 2 asc, /* 3 asc, */ 5 desc"
			);

			// This SQL text is the same as the text prepared above, and wst executes through stmt,
			// so parameters bound on stmt apply to wst.executeQuery. Edit both texts together.
			wst = new WdoStmt(
	
" select yyyy, dy, productName, machineName, wcount * ? " +
"from " +
	"(select yyyy, dy, productName, machineName, count(*) wcount from " +
		"(select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName, machineName from t_auditTrail " +
			"where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' " +
			"and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' " +
			"and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? " +
			"and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' " +
			"order by eventTs desc) " +
		"group by yyyy, dy, productName, machineName) " +
	"order by 1 asc, 2 asc, /* 3 asc, */ 5 desc",
	stmt
			);
			// Caps the rows the driver returns at one million, independent of maxResults.
			stmt.setMaxRows(1000000);

			// The bind order must follow the placeholder order in the SQL: multiplier, limit, both
			// timestamps, six LIKE patterns, the two severity bounds, cmd, then requestMsg. Adding
			// or moving a placeholder shifts every later index.
			int i = 1;
			// Each group count is multiplied by this value, so 3 matching rows with a multiplier
			// of 10 are reported as 30. A multiplier of 1 gives raw counts.
			stmt.setInt(i++,  multiplier);
			// Used as "limit 0 ?" on the innermost select, which is ordered by eventTs descending.
			// The newest maxResults rows are kept and older matches are dropped before grouping.
			stmt.setInt(i++,  maxResults);
			// Both time bounds are exclusive. A row whose eventTs equals either bound is not
			// counted.
			stmt.setLong(i++, newerThanTs);
			stmt.setLong(i++, olderThanTs);
			// The LIKE patterns use backslash as the escape character. Callers must write \% or \_
			// to match those characters literally, and must pass "%" to match any value.
			stmt.setString(i++, user);
			stmt.setString(i++, domain);
			// The parameter names do not match the columns: application filters productName and
			// folder filters source.
			stmt.setString(i++, application);
			stmt.setString(i++, machine);
			stmt.setString(i++, folder);
			stmt.setString(i++, category);
			// The severity range is inclusive at both ends. If severityLo is greater than
			// severityHi, no rows match.
			stmt.setInt(i++,    severityLo);
			stmt.setInt(i++,    severityHi);
			// recordType is compared to cmd with "=", so wildcards in it are not expanded.
			// searchText is a LIKE pattern on requestMsg.
			stmt.setString(i++, recordType);
			stmt.setString(i++, searchText);

		//----------------------------------------------------------------------
		// Execute the custom query
		//----------------------------------------------------------------------

			results = wst.executeQuery();
		
		//----------------------------------------------------------------------
		// Allow iterate to use this connection.
		//----------------------------------------------------------------------
		
			wt.inTransaction();

		//----------------------------------------------------------------------
		// Pass results to list object for iterating.
		//----------------------------------------------------------------------

			WdoReadIterator wri = new WdoReadIterator(results, stmt)
			{
				protected Object makeObject() throws SQLException, WdoBaseException 
				{
					int index = 1;

					AggInfo3D2 aggInfo = null;
					try {
						aggInfo = new AggInfo3D2();					
					}
					catch (Exception e) { 
						WdoBaseException.ThrowProxyWdoException(10,
							"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");						
					}
					
					//-------------------------------------------------------------------------
					// NOTE: must match index values with method setxxxx args.
					//-------------------------------------------------------------------------
					
					aggInfo.setYear(theResultSet.getInt(index++));
					// Column 2 holds dayofyear(eventDate), in the range 1 to 366, and it is stored
					// through setMonOrWkOfYear.
					aggInfo.setMonOrWkOfYear(theResultSet.getInt(index++));
					// Columns 3 and 4 hold productName and machineName, in the order of the outer
					// select list.
					aggInfo.setGroupValue1(theResultSet.getString(index++));
					aggInfo.setGroupValue2(theResultSet.getString(index++));
					// Column 5 is wcount multiplied by the bound multiplier.
					aggInfo.setCount(theResultSet.getLong(index++));
				
					return aggInfo;
				}
			};

			wt.addObject(wri);
			theVector = wri.toVector();
			stmt.close();
			// Nulling the statement here stops the finally block from closing it a second time.
			stmt = null; 
			
		//----------------------------------------------------------------------
		// Commit only if this call created the transaction.
		//----------------------------------------------------------------------

			if (didTransactionCreate) {
				// A transaction that was already open in an outer call is left to that caller to
				// commit.
				wt.commit();
			}

		//----------------------------------------------------------------------
		// Release our transaction back to the pool.
		//----------------------------------------------------------------------

			WdoTransaction.ReturnTransactionObject(wt); wt = null;

		}
		catch (SQLException sqle) {
			// Every SQLException is passed to WdoBaseException.ThrowJdbcDbException.
			WdoBaseException.ThrowJdbcDbException (sqle);
		}
		finally {
			if (stmt != null) {
				try { stmt.close(); } catch (Exception ignore) { }
			}
			// wt is still non-null here only when the success path did not reach
			// ReturnTransactionObject. In that case a transaction this call created is rolled back
			// before it is returned.
			if (wt != null && didTransactionCreate) {
				wt.rollback();
			}
			if (wt != null) {
				WdoTransaction.ReturnTransactionObject(wt);
			}
		}

		return theVector;
	}

	/**
	 * Same as ReportCountByYDProductAndMachine, but it also groups by domainName. The rows come
	 * back as AggInfo3D3.
	 */
	public static Vector ReportCountByYDProductDomainAndMachine(	int multiplier, 
																	int maxResults,
																	long newerThanTs, 
																	long olderThanTs, 
																	String user, 
																	String domain,
																	String application,
																	String machine,
																	String folder,
																	String category, 
																	int severityLo,
																	int severityHi,
																	String recordType,
																	String searchText) throws WdoBaseException 
	{
		
		WdoStmt wst = null;
		ResultSet results = null;
		WdoTransaction wt = null;
		PreparedStatement stmt = null;
		boolean didTransactionCreate = false;
		
		Vector theVector = null;
		
		try {

		//----------------------------------------------------------------------
		// Get reference to transaction for this thread.
		//----------------------------------------------------------------------

			wt = WdoTransaction.GetTransactionObject();
			Connection conn = wt.getConnection("sdainternal", "development");

		//----------------------------------------------------------------------
		// If this thread is not in a transaction we need to explicitly commit
		// or risk a connection leak.
		//----------------------------------------------------------------------

			didTransactionCreate = (wt.getCount() == 1);

		//----------------------------------------------------------------------
		// Prepare the statement.
		//----------------------------------------------------------------------

			stmt = conn.prepareStatement(
	
" select yyyy, dy, productName, domainName, machineName, wcount * ? " +
"from " +
	"(select yyyy, dy, productName, domainName, machineName, count(*) wcount from " +
		"(select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName, domainName, machineName from t_auditTrail " +
			"where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' " +
			"and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' " +
			"and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? " +
			"and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' " +
			"order by eventTs desc) " +
		"group by yyyy, dy, productName, domainName, machineName) " +
	"order by 1 asc, 2 asc, /* 3 asc, 4 asc, */ 6 desc"
			);

			// This SQL text must stay identical to the text prepared above.
			wst = new WdoStmt(
	
" select yyyy, dy, productName, domainName, machineName, wcount * ? " +
"from " +
	"(select yyyy, dy, productName, domainName, machineName, count(*) wcount from " +
		"(select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName, domainName, machineName from t_auditTrail " +
			"where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' " +
			"and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' " +
			"and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? " +
			"and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' " +
			"order by eventTs desc) " +
		"group by yyyy, dy, productName, domainName, machineName) " +
	"order by 1 asc, 2 asc, /* 3 asc, 4 asc, */ 6 desc",
	stmt
			);
			stmt.setMaxRows(1000000);

			int i = 1;
			stmt.setInt(i++,  multiplier);
			stmt.setInt(i++,  maxResults);
			stmt.setLong(i++, newerThanTs);
			stmt.setLong(i++, olderThanTs);
			stmt.setString(i++, user);
			stmt.setString(i++, domain);
			stmt.setString(i++, application);
			stmt.setString(i++, machine);
			stmt.setString(i++, folder);
			stmt.setString(i++, category);
			stmt.setInt(i++,    severityLo);
			stmt.setInt(i++,    severityHi);
			stmt.setString(i++, recordType);
			stmt.setString(i++, searchText);

		//----------------------------------------------------------------------
		// Execute the custom query
		//----------------------------------------------------------------------

			results = wst.executeQuery();
		
		//----------------------------------------------------------------------
		// Allow iterate to use this connection.
		//----------------------------------------------------------------------
		
			wt.inTransaction();

		//----------------------------------------------------------------------
		// Pass results to list object for iterating.
		//----------------------------------------------------------------------

			WdoReadIterator wri = new WdoReadIterator(results, stmt)
			{
				protected Object makeObject() throws SQLException, WdoBaseException 
				{
					int index = 1;

					AggInfo3D3 aggInfo = null;
					try {
						aggInfo = new AggInfo3D3();					
					}
					catch (Exception e) { 
						WdoBaseException.ThrowProxyWdoException(10,
							"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");						
					}
					
					//-------------------------------------------------------------------------
					// NOTE: must match index values with method setxxxx args.
					//-------------------------------------------------------------------------
					
					aggInfo.setYear(theResultSet.getInt(index++));
					aggInfo.setMonOrWkOfYear(theResultSet.getInt(index++));
					// Column 3 holds productName, column 4 domainName and column 5 machineName.
					// Column 6 is the scaled count.
					aggInfo.setGroupValue1(theResultSet.getString(index++));
					aggInfo.setGroupValue2(theResultSet.getString(index++));
					aggInfo.setGroupValue3(theResultSet.getString(index++));
					aggInfo.setCount(theResultSet.getLong(index++));
				
					return aggInfo;
				}
			};

			wt.addObject(wri);
			theVector = wri.toVector();
			stmt.close();
			stmt = null; 
			
		//----------------------------------------------------------------------
		// Commit only if this call created the transaction.
		//----------------------------------------------------------------------

			if (didTransactionCreate) {
				wt.commit();
			}

		//----------------------------------------------------------------------
		// Release our transaction back to the pool.
		//----------------------------------------------------------------------

			WdoTransaction.ReturnTransactionObject(wt); wt = null;

		}
		catch (SQLException sqle) {
			WdoBaseException.ThrowJdbcDbException (sqle);
		}
		finally {
			if (stmt != null) {
				try { stmt.close(); } catch (Exception ignore) { }
			}
			if (wt != null && didTransactionCreate) {
				wt.rollback();
			}
			if (wt != null) {
				WdoTransaction.ReturnTransactionObject(wt);
			}
		}

		return theVector;
	}

	/**
	 * Same as ReportCountByYDProductDomainAndMachine, but the third grouping column is userName
	 * instead of machineName. The machineName filter still applies.
	 */
	public static Vector ReportCountByYDProductDomainAndUser(	int multiplier, 
																int maxResults,
																long newerThanTs, 
																long olderThanTs, 
																String user, 
																String domain,
																String application,
																String machine,
																String folder,
																String category, 
																int severityLo,
																int severityHi,
																String recordType,
																String searchText) throws WdoBaseException 
	{
		
		WdoStmt wst = null;
		ResultSet results = null;
		WdoTransaction wt = null;
		PreparedStatement stmt = null;
		boolean didTransactionCreate = false;
		
		Vector theVector = null;
		
		try {

		//----------------------------------------------------------------------
		// Get reference to transaction for this thread.
		//----------------------------------------------------------------------

			wt = WdoTransaction.GetTransactionObject();
			Connection conn = wt.getConnection("sdainternal", "development");

		//----------------------------------------------------------------------
		// If this thread is not in a transaction we need to explicitly commit
		// or risk a connection leak.
		//----------------------------------------------------------------------

			didTransactionCreate = (wt.getCount() == 1);

		//----------------------------------------------------------------------
		// Prepare the statement.
		//----------------------------------------------------------------------

			stmt = conn.prepareStatement(
	
" select yyyy, dy, productName, domainName, userName, wcount * ? " +
"from " +
	"(select yyyy, dy, productName, domainName, userName, count(*) wcount from " +
		"(select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName, domainName, userName from t_auditTrail " +
			"where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' " +
			"and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' " +
			"and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? " +
			"and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' " +
			"order by eventTs desc) " +
		"group by yyyy, dy, productName, domainName, userName) " +
	"order by 1 asc, 2 asc, /* 3 asc, 4 asc, */ 6 desc"
			);

			wst = new WdoStmt(
	
" select yyyy, dy, productName, domainName, userName, wcount * ? " +
"from " +
	"(select yyyy, dy, productName, domainName, userName, count(*) wcount from " +
		"(select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName, domainName, userName from t_auditTrail " +
			"where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' " +
			"and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' " +
			"and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? " +
			"and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' " +
			"order by eventTs desc) " +
		"group by yyyy, dy, productName, domainName, userName) " +
	"order by 1 asc, 2 asc, /* 3 asc, 4 asc, */ 6 desc",
	stmt
			);
			stmt.setMaxRows(1000000);

			int i = 1;
			stmt.setInt(i++,  multiplier);
			stmt.setInt(i++,  maxResults);
			stmt.setLong(i++, newerThanTs);
			stmt.setLong(i++, olderThanTs);
			stmt.setString(i++, user);
			stmt.setString(i++, domain);
			stmt.setString(i++, application);
			stmt.setString(i++, machine);
			stmt.setString(i++, folder);
			stmt.setString(i++, category);
			stmt.setInt(i++,    severityLo);
			stmt.setInt(i++,    severityHi);
			stmt.setString(i++, recordType);
			stmt.setString(i++, searchText);

		//----------------------------------------------------------------------
		// Execute the custom query
		//----------------------------------------------------------------------

			results = wst.executeQuery();
		
		//----------------------------------------------------------------------
		// Allow iterate to use this connection.
		//----------------------------------------------------------------------
		
			wt.inTransaction();

		//----------------------------------------------------------------------
		// Pass results to list object for iterating.
		//----------------------------------------------------------------------

			WdoReadIterator wri = new WdoReadIterator(results, stmt)
			{
				protected Object makeObject() throws SQLException, WdoBaseException 
				{
					int index = 1;

					AggInfo3D3 aggInfo = null;
					try {
						aggInfo = new AggInfo3D3();					
					}
					catch (Exception e) { 
						WdoBaseException.ThrowProxyWdoException(10,
							"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");						
					}
					
					//-------------------------------------------------------------------------
					// NOTE: must match index values with method setxxxx args.
					//-------------------------------------------------------------------------
					
					aggInfo.setYear(theResultSet.getInt(index++));
					aggInfo.setMonOrWkOfYear(theResultSet.getInt(index++));
					// Column 3 holds productName, column 4 domainName and column 5 userName.
					// Column 6 is the scaled count.
					aggInfo.setGroupValue1(theResultSet.getString(index++));
					aggInfo.setGroupValue2(theResultSet.getString(index++));
					aggInfo.setGroupValue3(theResultSet.getString(index++));
					aggInfo.setCount(theResultSet.getLong(index++));
				
					return aggInfo;
				}
			};

			wt.addObject(wri);
			theVector = wri.toVector();
			stmt.close();
			stmt = null; 
			
		//----------------------------------------------------------------------
		// Commit only if this call created the transaction.
		//----------------------------------------------------------------------

			if (didTransactionCreate) {
				wt.commit();
			}

		//----------------------------------------------------------------------
		// Release our transaction back to the pool.
		//----------------------------------------------------------------------

			WdoTransaction.ReturnTransactionObject(wt); wt = null;

		}
		catch (SQLException sqle) {
			WdoBaseException.ThrowJdbcDbException (sqle);
		}
		finally {
			if (stmt != null) {
				try { stmt.close(); } catch (Exception ignore) { }
			}
			if (wt != null && didTransactionCreate) {
				wt.rollback();
			}
			if (wt != null) {
				WdoTransaction.ReturnTransactionObject(wt);
			}
		}

		return theVector;
	}


	/**
	 * The generic id is the auditTrailId field.
	 */
	public long getId() throws WdoBaseException {
		return getAuditTrailId();
	}
	
	
	public void setId(long id) throws WdoBaseException {
		setAuditTrailId(id);
	}
	

	/**
	 * Returns a new instance with id 0 that is marked valid.
	 */
	public static AuditTrail GetAuditTrail() throws WdoBaseException {
		AuditTrail instance = null;
		try {
			instance = new AuditTrail();
			instance.setId(0);
			instance.setIsValid(true);
		}
		catch (Exception e) { 
			WdoBaseException.ThrowProxyWdoException(10,
				"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
		}
		return instance;
	}
	
	
	public static WdoBaseFirstClass Get() throws WdoBaseException{
		AuditTrail instance = null;
		try {
			instance = new AuditTrail();
			instance.setId(0);
			instance.setIsValid(true);
		}
		catch (Exception e) { 
			WdoBaseException.ThrowProxyWdoException(10,
				"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
		}
		return instance;
	}

	
	/**
	 * className must name AuditTrail or a subclass that has an accessible no-argument constructor.
	 */
	public static AuditTrail Get(String className) throws WdoBaseException {
		AuditTrail instance = null;
		Class       theClass = null;
		try {
			// A null className throws NullPointerException, which the ClassNotFoundException
			// handler does not catch.
			theClass = Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			WdoBaseException.ThrowProxyWdoException(10,
				"Invalid class name '"+className+"' specified for Get() factory method."
			);
		}
		try {
			// A class that is not an AuditTrail fails this cast, and the failure is reported with
			// the generic instantiation message.
			instance = (AuditTrail) theClass.newInstance();
			instance.setId(0);
			instance.setIsValid(true);
		}
		catch (Exception e) { 
			WdoBaseException.ThrowProxyWdoException(10,
				"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
		}
		return instance;
	}
	
	
	/**
	 * Unlike the no-argument factories, the id-based factories do not call setIsValid.
	 */
	public static AuditTrail GetAuditTrail(long id) throws WdoBaseException {
		AuditTrail instance = null;
		try {
			instance = new AuditTrail();
			instance.setId(id);
		}
		catch (Exception e) { 
			WdoBaseException.ThrowProxyWdoException(10,
				"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
		}
		return instance;
	}
	
	
	public static WdoBaseFirstClass Get(long id) throws WdoBaseException {
		AuditTrail instance = null;
		try {
			instance = new AuditTrail();
			instance.setId(id);
		}
		catch (Exception e) { 
			WdoBaseException.ThrowProxyWdoException(10,
"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
	    }

		return instance;
	}

	
	public static AuditTrail Get(long id, String className) throws WdoBaseException {
		AuditTrail instance = null;
		Class       theClass = null;
		try {
			theClass = Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			WdoBaseException.ThrowProxyWdoException(10,
				"Invalid class name '"+className+"' specified for Get() factory method."
			);
		}
		try {
			instance = (AuditTrail) theClass.newInstance();
			instance.setId(id);
		}
		catch (Exception e) { 
			WdoBaseException.ThrowProxyWdoException(10,
				"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
		}
		return instance;
	}
	
	
	/**
	 * Resets every field, including the id, to its declared initial value and clears every dirty
	 * flag.
	 */
	public void clearState() {

		auditTrailId = null; 
		eventDate_isDirty = false; 
		eventDate = null; 
		eventTs_isDirty = false; 
		eventTs = null; 
		userName_isDirty = false; 
		userName = null; 
		domainName_isDirty = false; 
		domainName = null; 
		productName_isDirty = false; 
		productName = null; 
		machineName_isDirty = false; 
		machineName = null; 
		source_isDirty = false; 
		source = null; 
		category_isDirty = false; 
		category = null; 
		severity_isDirty = false; 
		severity = null; 
		viewAuthLevel_isDirty = false; 
		viewAuthLevel = new Integer(1); 
		viewDetailLevel_isDirty = false; 
		viewDetailLevel = new Integer(5); 
		subcategory_isDirty = false; 
		subcategory = null; 
		eventCode_isDirty = false; 
		eventCode = new Integer(0); 
		eventStatusCode_isDirty = false; 
		eventStatusCode = new Integer(0); 
		eventStatusMsg_isDirty = false; 
		eventStatusMsg = null; 
		cmd_isDirty = false; 
		cmd = null; 
		requestMsg_isDirty = false; 
		requestMsg = null; 
		responseMsg_isDirty = false; 
		responseMsg = null; 
		
	}


	/**
	 * Clears the internals of this AuditTrail instance, except for the id value, thus preparing
	 * it for reuse.
	 */
	public void clearStatePartial() {

		eventDate_isDirty = false; 
		eventDate = null; 
		eventTs_isDirty = false; 
		eventTs = null; 
		userName_isDirty = false; 
		userName = null; 
		domainName_isDirty = false; 
		domainName = null; 
		productName_isDirty = false; 
		productName = null; 
		machineName_isDirty = false; 
		machineName = null; 
		source_isDirty = false; 
		source = null; 
		category_isDirty = false; 
		category = null; 
		severity_isDirty = false; 
		severity = null; 
		viewAuthLevel_isDirty = false; 
		viewAuthLevel = new Integer(1); 
		viewDetailLevel_isDirty = false; 
		viewDetailLevel = new Integer(5); 
		subcategory_isDirty = false; 
		subcategory = null; 
		eventCode_isDirty = false; 
		eventCode = new Integer(0); 
		eventStatusCode_isDirty = false; 
		eventStatusCode = new Integer(0); 
		eventStatusMsg_isDirty = false; 
		eventStatusMsg = null; 
		cmd_isDirty = false; 
		cmd = null; 
		requestMsg_isDirty = false; 
		requestMsg = null; 
		responseMsg_isDirty = false; 
		responseMsg = null; 
		
		
	}
	
}
