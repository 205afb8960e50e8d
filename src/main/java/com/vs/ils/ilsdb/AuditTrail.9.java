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
import java.util.Vector;

/**
 * Static quarterly reports over t_auditTrail, grouped by year and quarter plus one or two further
 * columns. Every method uses the same filters and the same transaction handling.
 */
public class AuditTrail implements WdoBaseFirstClass, Cloneable 
{
	/**
	 * Return quarterly report of audit trail
	 * counted by monotonically decreasing frequency.  
	 * <P>
	 * @param p_scale factor applied to each count
	 * @param p_limit in case of a huge result set protect poor operator
	 * @param p_newerThanTs lowest value for time stamp
	 * @param p_olderThanTs highest value for time stamp
	 * @param p_user like pattern filter
	 * @param p_domain like pattern filter
	 * @param p_product like pattern filter
	 * @param p_machine like pattern filter
	 * @param p_source like pattern filter
	 * @param p_category like pattern filter
	 * @param p_severityLo lowest severity
	 * @param p_severityHi highest severity
	 * @param p_cmd exact command filter
	 * @param p_requestMsg like pattern filter on the request message
	 */
    public static Vector ReportCountByYQMachine(int p_scale, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg ) throws WdoBaseException 
    {
// exody comun section
    	 // WDO Base stuff
    	 // WDO support class intializations
        WdoTransaction __theTrxn__ = null;
        // Declared outside the try so the finally block can close the statement and settle the
        // transaction whichever path was taken.
        PreparedStatement __dbStatement__ = null;
        // Starts false so that a failure before ownership is known never triggers a rollback in
        // the finally block.
        boolean __ownTheTransaction__ = false;
        Vector _resRetSet_ = null;
        ResultSet _dbResult_ = null;
// exody query section
        try {
	        // retrieve the transaction obj for this thread
    	    __theTrxn__ = WdoTransaction.GetTransactionObject();
            // Obtain a physical connection to a database. 
            Connection __theConnect__ = __theTrxn__.getConnection("sdainternal", "development");
            // Only the outermost caller owns the transaction
            // and commits or rolls it back.
            __ownTheTransaction__ = (__theTrxn__.getCount() == 1);
			// create the statement and set the input data attributes
	        __dbStatement__ = __theConnect__.prepareStatement(" select yyyy, qq, machineName, wcount * ? from (" + // inner aggregation query ala access with strict limit
     "select yyyy, qq, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, machineName "+
"from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' "+
"and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' "+
"and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? "+
"and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, qq, machineName) "+
"order by 1 asc, 2 asc, 4 desc");
// WdoStmt
        	// WdoStmt option setup
			WdoStmt  __theStmt__ = new WdoStmt(" select yyyy, qq, machineName, wcount * ? from (" + // inner aggregation query ala access with strict limit
     "select yyyy, qq, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, machineName "+
"from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' "+
"and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' "+
"and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? "+
"and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, qq, machineName) "+
"order by 1 asc, 2 asc, 4 desc",__dbStatement__);
            // set maximum rows a sql statement can return
            __dbStatement__.setMaxRows(1000000);
            // set input host vars
            int __count__index__ = 1;
			// The binds must follow the order of the ? marks in the SQL text. The scale comes
			// first because its ? is in the outer select list (wcount * ?), ahead of every filter.
			__dbStatement__.setInt(__count__index__++, p_scale);
			// Second ? is the count in "limit 0 ?". The inner select sorts by eventTs desc before
			// limiting, so at most the p_limit newest matching events are grouped. Older matches
			// are dropped from the counts without any notice.
			__dbStatement__.setInt(__count__index__++, p_limit);
			// Both time bounds are exclusive (eventTs > lower and eventTs < upper), so an event
			// stamped exactly on a bound is never counted.
			__dbStatement__.setLong(__count__index__++, p_newerThanTs);
			__dbStatement__.setLong(__count__index__++, p_olderThanTs);
			// The like filters use backslash as the escape character, so a literal % or _ must be
			// written as \% or \_. Pass "%" to match everything. A null pattern makes the
			// comparison unknown in SQL, so no rows match.
			__dbStatement__.setString(__count__index__++, p_user);
			__dbStatement__.setString(__count__index__++, p_domain);
			__dbStatement__.setString(__count__index__++, p_product);
			__dbStatement__.setString(__count__index__++, p_machine);
			__dbStatement__.setString(__count__index__++, p_source);
			__dbStatement__.setString(__count__index__++, p_category);
			// The severity range is inclusive at both ends. If p_severityLo is greater than
			// p_severityHi the result is empty.
			__dbStatement__.setInt(__count__index__++, p_severityLo);
			__dbStatement__.setInt(__count__index__++, p_severityHi);
			// cmd is compared with =, not like, so wildcards are not expanded and there is no
			// "match all" value.
			__dbStatement__.setString(__count__index__++, p_cmd);
			// This is the last of the 14 placeholders. Adding or removing a filter means changing
			// the SQL text and this bind list together.
			__dbStatement__.setString(__count__index__++, p_requestMsg);
	        //  execute to an open cursor and get query results
	        _dbResult_ = __theStmt__.executeQuery();
	        // wdo transactional
	        __theTrxn__.inTransaction();
	        // Instance of inner class WdoReadIterator for read set handling
	        WdoReadIterator __theRdi = new WdoReadIterator(_dbResult_, __dbStatement__) {
	        	// Create the First Class Object instance.
	        	protected Object makeObject() throws SQLException, WdoBaseException {
					// Columns are read by position, so the reads below must follow the outer
					// select list: yyyy, qq, group column, scaled count.
					int __column__index__=1;
					// First Class Object instance.
					AggInfo3D1 __theObject__ = null;
		            // Create the First Class Object
		            try {
		                // Instantiation failure is reported as a WdoBaseException rather than
		                // escaping as a raw exception.
		                __theObject__ = new AggInfo3D1();
		            } catch (Exception e) {
		                WdoBaseException.ThrowProxyWdoException(10,
		                "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
		            }
					// Get the Object from the result set.
					__theObject__.setYear(theResultSet.getInt(__column__index__++));
					// Column 2 is the quarter (1 to 4), stored in the month-or-week field.
					__theObject__.setMonOrWkOfYear(theResultSet.getInt(__column__index__++));
					// The single grouping column, here machineName.
					__theObject__.setGroupValue(theResultSet.getString(__column__index__++));
					// The count is already multiplied by p_scale in SQL and is read as a long. For
					// example, 37 events with p_scale 10 give 370.
					__theObject__.setCount(theResultSet.getLong(__column__index__++));
					return __theObject__;
        		} // makeObject
	        }; // Anonymous class.
	        // The iterator is registered with the transaction before toVector drains it.
	        __theTrxn__.addObject(__theRdi);
	        // The rows arrive sorted by year asc, quarter asc, then scaled count desc. Rows with
	        // equal counts within a quarter have no defined order. At most 1000000 rows are
	        // returned because of setMaxRows, independently of p_limit.
	        _resRetSet_ = __theRdi.toVector();
	        // wdo cleanup
            __dbStatement__.close();__dbStatement__ = null;
	        // If this is the owner of the transaction,
            // commit the transaction
            if (__ownTheTransaction__) {__theTrxn__.commit();}
            // Nulled after it is returned so the finally block neither rolls back a committed
            // transaction nor returns the object a second time.
            WdoTransaction.ReturnTransactionObject(__theTrxn__);__theTrxn__ = null;
        } catch (SQLException e) {
            // SQL failures leave this method as WdoBaseException, matching the throws clause.
            WdoBaseException.ThrowJdbcDbException(e);
        } finally {
	        // Make sure the prepared stmt object is closed.
    	    if (__dbStatement__ != null) {try {__dbStatement__.close();} catch (Exception e) {}}
			// Only reached with a non-null transaction when the try did not complete. Only the
			// outermost owner rolls back; nested callers leave that decision to it.
			if (__theTrxn__ != null && __ownTheTransaction__) {__theTrxn__.rollback();}
			// The transaction object is returned on every failure path, whether or not this call
			// owned it.
			if (__theTrxn__ != null) {WdoTransaction.ReturnTransactionObject(__theTrxn__);}
        }
        // Holds the rows only if toVector completed.
        return _resRetSet_;
    } // ReportCountByYQMachine
    
	/**
	 * Return quarterly report of audit trail
	 * counted by monotonically decreasing frequency.  
	 * <P>
	 * @param p_scale factor applied to each count
	 * @param p_limit in case of a huge result set protect poor operator
	 * @param p_newerThanTs lowest value for time stamp
	 * @param p_olderThanTs highest value for time stamp
	 * @param p_user like pattern filter
	 * @param p_domain like pattern filter
	 * @param p_product like pattern filter
	 * @param p_machine like pattern filter
	 * @param p_source like pattern filter
	 * @param p_category like pattern filter
	 * @param p_severityLo lowest severity
	 * @param p_severityHi highest severity
	 * @param p_cmd exact command filter
	 * @param p_requestMsg like pattern filter on the request message
	 */
    public static Vector ReportCountByYQUser(int p_scale, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg ) throws WdoBaseException 
    {
// exody comun section
    	 // WDO Base stuff
    	 // WDO support class intializations
        WdoTransaction __theTrxn__ = null;
        // Same structure as ReportCountByYQMachine, with userName as the grouping column. Declared
        // outside the try for the finally block.
        PreparedStatement __dbStatement__ = null;
        // False until ownership is known, so an early failure never rolls back.
        boolean __ownTheTransaction__ = false;
        Vector _resRetSet_ = null;
        ResultSet _dbResult_ = null;
// exody query section
        try {
	        // retrieve the transaction obj for this thread
    	    __theTrxn__ = WdoTransaction.GetTransactionObject();
            // Obtain a physical connection to a database. 
            Connection __theConnect__ = __theTrxn__.getConnection("sdainternal", "development");
            // Only the outermost caller owns the transaction
            // and commits or rolls it back.
            __ownTheTransaction__ = (__theTrxn__.getCount() == 1);
			// create the statement and set the input data attributes
	        __dbStatement__ = __theConnect__.prepareStatement(" select yyyy, qq, userName, wcount * ? from (" + // inner aggregation query ala access with strict limit
  "select yyyy, qq, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? "+
"and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' "+
"and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? "+
"and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, qq, userName) "+
"order by 1 asc, 2 asc, 4 desc");
// WdoStmt
        	// WdoStmt option setup
			WdoStmt  __theStmt__ = new WdoStmt(" select yyyy, qq, userName, wcount * ? from (" + // inner aggregation query ala access with strict limit
  "select yyyy, qq, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? "+
"and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' "+
"and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? "+
"and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, qq, userName) "+
"order by 1 asc, 2 asc, 4 desc",__dbStatement__);
            // set maximum rows a sql statement can return
            __dbStatement__.setMaxRows(1000000);
            // set input host vars
            int __count__index__ = 1;
			// Bind order follows the ? order: scale first (outer select list), then limit, then
			// the filters.
			__dbStatement__.setInt(__count__index__++, p_scale);
			// Caps the inner select at the p_limit newest matching events, taken before grouping.
			__dbStatement__.setInt(__count__index__++, p_limit);
			// Exclusive time bounds.
			__dbStatement__.setLong(__count__index__++, p_newerThanTs);
			__dbStatement__.setLong(__count__index__++, p_olderThanTs);
			// Backslash-escaped like pattern. "%" matches all, null matches nothing.
			__dbStatement__.setString(__count__index__++, p_user);
			__dbStatement__.setString(__count__index__++, p_domain);
			__dbStatement__.setString(__count__index__++, p_product);
			__dbStatement__.setString(__count__index__++, p_machine);
			__dbStatement__.setString(__count__index__++, p_source);
			__dbStatement__.setString(__count__index__++, p_category);
			// Inclusive severity range.
			__dbStatement__.setInt(__count__index__++, p_severityLo);
			__dbStatement__.setInt(__count__index__++, p_severityHi);
			// Exact match on cmd.
			__dbStatement__.setString(__count__index__++, p_cmd);
			__dbStatement__.setString(__count__index__++, p_requestMsg);
	        //  execute to an open cursor and get query results
	        _dbResult_ = __theStmt__.executeQuery();
	        // wdo transactional
	        __theTrxn__.inTransaction();
	        // Instance of inner class WdoReadIterator for read set handling
	        WdoReadIterator __theRdi = new WdoReadIterator(_dbResult_, __dbStatement__) {
	        	// Create the First Class Object instance.
	        	protected Object makeObject() throws SQLException, WdoBaseException {
					// Read order must follow yyyy, qq, userName, scaled count.
					int __column__index__=1;
					// First Class Object instance.
					AggInfo3D1 __theObject__ = null;
		            // Create the First Class Object
		            try {
		                __theObject__ = new AggInfo3D1();
		            } catch (Exception e) {
		                WdoBaseException.ThrowProxyWdoException(10,
		                "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
		            }
					// Get the Object from the result set.
					__theObject__.setYear(theResultSet.getInt(__column__index__++));
					// Quarter, 1 to 4.
					__theObject__.setMonOrWkOfYear(theResultSet.getInt(__column__index__++));
					// userName is the group value.
					__theObject__.setGroupValue(theResultSet.getString(__column__index__++));
					// Count already multiplied by p_scale.
					__theObject__.setCount(theResultSet.getLong(__column__index__++));
					return __theObject__;
        		} // makeObject
	        }; // Anonymous class.
	        __theTrxn__.addObject(__theRdi);
	        _resRetSet_ = __theRdi.toVector();
	        // wdo cleanup
            __dbStatement__.close();__dbStatement__ = null;
	        // If this is the owner of the transaction,
            // commit the transaction
            if (__ownTheTransaction__) {__theTrxn__.commit();}
            // Nulled so the finally block does not roll back or return it again.
            WdoTransaction.ReturnTransactionObject(__theTrxn__);__theTrxn__ = null;
        } catch (SQLException e) {
            WdoBaseException.ThrowJdbcDbException(e);
        } finally {
	        // Make sure the prepared stmt object is closed.
    	    if (__dbStatement__ != null) {try {__dbStatement__.close();} catch (Exception e) {}}
			// Rollback only by the outermost owner and only when the try did not complete.
			if (__theTrxn__ != null && __ownTheTransaction__) {__theTrxn__.rollback();}
			if (__theTrxn__ != null) {WdoTransaction.ReturnTransactionObject(__theTrxn__);}
        }
        return _resRetSet_;
    } // ReportCountByYQUser
    
	/**
	 * Return quarterly report of audit trail
	 * counted by monotonically decreasing frequency.  
	 * <P>
	 * @param p_scale factor applied to each count
	 * @param p_limit in case of a huge result set protect poor operator
	 * @param p_newerThanTs lowest value for time stamp
	 * @param p_olderThanTs highest value for time stamp
	 * @param p_user like pattern filter
	 * @param p_domain like pattern filter
	 * @param p_product like pattern filter
	 * @param p_machine like pattern filter
	 * @param p_source like pattern filter
	 * @param p_category like pattern filter
	 * @param p_severityLo lowest severity
	 * @param p_severityHi highest severity
	 * @param p_cmd exact command filter
	 * @param p_requestMsg like pattern filter on the request message
	 */
    public static Vector ReportCountByYQProductAndDomain(int p_scale, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg ) throws WdoBaseException 
    {
// exody comun section
    	 // WDO Base stuff
    	 // WDO support class intializations
        WdoTransaction __theTrxn__ = null;
        // Same structure again, grouped by two columns, productName then domainName.
        PreparedStatement __dbStatement__ = null;
        // False until ownership is known.
        boolean __ownTheTransaction__ = false;
        Vector _resRetSet_ = null;
        ResultSet _dbResult_ = null;
// exody query section
        try {
	        // retrieve the transaction obj for this thread
    	    __theTrxn__ = WdoTransaction.GetTransactionObject();
            // Obtain a physical connection to a database. 
            Connection __theConnect__ = __theTrxn__.getConnection("sdainternal", "development");
            // Only the outermost caller owns the transaction
            // and commits or rolls it back.
            __ownTheTransaction__ = (__theTrxn__.getCount() == 1);
			// create the statement and set the input data attributes
	        __dbStatement__ = __theConnect__.prepareStatement(" select yyyy, qq, productName, domainName, wcount * ? from (" + // inner aggregation query ala access with strict limit
  "select yyyy, qq, productName, domainName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, productName, domainName from t_auditTrail where eventTs > /* p_newerThanTs  */ "+
"? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' "+
"and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and "+
"requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, qq, productName, domainName) " +
"order by 1 asc, 2 asc, /* 3 asc, */ 5 desc");
// WdoStmt
        	// WdoStmt option setup
			WdoStmt  __theStmt__ = new WdoStmt(" select yyyy, qq, productName, domainName, wcount * ? from (" + // inner aggregation query ala access with strict limit
  "select yyyy, qq, productName, domainName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, productName, domainName from t_auditTrail where eventTs > /* p_newerThanTs  */ "+
"? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' "+
"and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and "+
"requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, qq, productName, domainName) " +
"order by 1 asc, 2 asc, /* 3 asc, */ 5 desc",__dbStatement__);
            // set maximum rows a sql statement can return
            __dbStatement__.setMaxRows(1000000);
            // set input host vars
            int __count__index__ = 1;
			// The outer query has five columns. Ordering is year asc, quarter asc, then column 5
			// (scaled count) desc. Sorting by productName is commented out in the SQL, so rows
			// with equal counts have no defined order.
			__dbStatement__.setInt(__count__index__++, p_scale);
			// Caps the inner select at the p_limit newest matching events before grouping.
			__dbStatement__.setInt(__count__index__++, p_limit);
			// Exclusive time bounds.
			__dbStatement__.setLong(__count__index__++, p_newerThanTs);
			__dbStatement__.setLong(__count__index__++, p_olderThanTs);
			// Backslash-escaped like patterns. "%" matches all, null matches nothing.
			__dbStatement__.setString(__count__index__++, p_user);
			__dbStatement__.setString(__count__index__++, p_domain);
			__dbStatement__.setString(__count__index__++, p_product);
			__dbStatement__.setString(__count__index__++, p_machine);
			__dbStatement__.setString(__count__index__++, p_source);
			__dbStatement__.setString(__count__index__++, p_category);
			// Inclusive severity range.
			__dbStatement__.setInt(__count__index__++, p_severityLo);
			__dbStatement__.setInt(__count__index__++, p_severityHi);
			// Exact match on cmd.
			__dbStatement__.setString(__count__index__++, p_cmd);
			__dbStatement__.setString(__count__index__++, p_requestMsg);
	        //  execute to an open cursor and get query results
	        _dbResult_ = __theStmt__.executeQuery();
	        // wdo transactional
	        __theTrxn__.inTransaction();
	        // Instance of inner class WdoReadIterator for read set handling
	        WdoReadIterator __theRdi = new WdoReadIterator(_dbResult_, __dbStatement__) {
	        	// Create the First Class Object instance.
	        	protected Object makeObject() throws SQLException, WdoBaseException {
					// Read order must follow yyyy, qq, productName, domainName, scaled count.
					int __column__index__=1;
					// First Class Object instance.
					AggInfo3D2 __theObject__ = null;
		            // Create the First Class Object
		            try {
		                __theObject__ = new AggInfo3D2();
		            } catch (Exception e) {
		                WdoBaseException.ThrowProxyWdoException(10,
		                "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
		            }
					// Get the Object from the result set.
					__theObject__.setYear(theResultSet.getInt(__column__index__++));
					// Quarter, 1 to 4.
					__theObject__.setMonOrWkOfYear(theResultSet.getInt(__column__index__++));
					// Column 3 is productName.
					__theObject__.setGroupValue1(theResultSet.getString(__column__index__++));
					// Column 4 is domainName. Swapping these two reads would swap the group values
					// without any error.
					__theObject__.setGroupValue2(theResultSet.getString(__column__index__++));
					// Column 5, the count already multiplied by p_scale.
					__theObject__.setCount(theResultSet.getLong(__column__index__++));
					return __theObject__;
        		} // makeObject
	        }; // Anonymous class.
	        __theTrxn__.addObject(__theRdi);
	        _resRetSet_ = __theRdi.toVector();
	        // wdo cleanup
            __dbStatement__.close();__dbStatement__ = null;
	        // If this is the owner of the transaction,
            // commit the transaction
            if (__ownTheTransaction__) {__theTrxn__.commit();}
            // Nulled so the finally block does not roll back or return it again.
            WdoTransaction.ReturnTransactionObject(__theTrxn__);__theTrxn__ = null;
        } catch (SQLException e) {
            WdoBaseException.ThrowJdbcDbException(e);
        } finally {
	        // Make sure the prepared stmt object is closed.
    	    if (__dbStatement__ != null) {try {__dbStatement__.close();} catch (Exception e) {}}
			// Rollback only by the outermost owner and only when the try did not complete.
			if (__theTrxn__ != null && __ownTheTransaction__) {__theTrxn__.rollback();}
			if (__theTrxn__ != null) {WdoTransaction.ReturnTransactionObject(__theTrxn__);}
        }
        return _resRetSet_;
    } // ReportCountByYQProductAndDomain
    
	/**
	 * Return quarterly report of audit trail
	 * counted by monotonically decreasing frequency.  
	 * <P>
	 * @param p_scale factor applied to each count
	 * @param p_limit in case of a huge result set protect poor operator
	 * @param p_newerThanTs lowest value for time stamp
	 * @param p_olderThanTs highest value for time stamp
	 * @param p_user like pattern filter
	 * @param p_domain like pattern filter
	 * @param p_product like pattern filter
	 * @param p_machine like pattern filter
	 * @param p_source like pattern filter
	 * @param p_category like pattern filter
	 * @param p_severityLo lowest severity
	 * @param p_severityHi highest severity
	 * @param p_cmd exact command filter
	 * @param p_requestMsg like pattern filter on the request message
	 */
    public static Vector ReportCountByYQDomainAndMachine(int p_scale, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg ) throws WdoBaseException 
    {
// exody comun section
    	 // WDO Base stuff
    	 // WDO support class intializations
        WdoTransaction __theTrxn__ = null;
        // Same structure, grouped by domainName then machineName.
        PreparedStatement __dbStatement__ = null;
        // False until ownership is known.
        boolean __ownTheTransaction__ = false;
        Vector _resRetSet_ = null;
        ResultSet _dbResult_ = null;
// exody query section
        try {
	        // retrieve the transaction obj for this thread
    	    __theTrxn__ = WdoTransaction.GetTransactionObject();
            // Obtain a physical connection to a database. 
            Connection __theConnect__ = __theTrxn__.getConnection("sdainternal", "development");
            // Only the outermost caller owns the transaction
            // and commits or rolls it back.
            __ownTheTransaction__ = (__theTrxn__.getCount() == 1);
			// create the statement and set the input data attributes
	        __dbStatement__ = __theConnect__.prepareStatement(" select yyyy, qq, domainName, machineName, wcount * ? from (" + // inner aggregation query ala access with strict limit
  "select yyyy, qq, domainName, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, domainName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ "+
"? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' "+
"and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and "+
"requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, qq, domainName, machineName) " +
"order by 1 asc, 2 asc, /* 3 asc, */ 5 desc");
// WdoStmt
        	// WdoStmt option setup
			WdoStmt  __theStmt__ = new WdoStmt(" select yyyy, qq, domainName, machineName, wcount * ? from (" + // inner aggregation query ala access with strict limit
  "select yyyy, qq, domainName, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, domainName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ "+
"? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' "+
"and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and "+
"requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, qq, domainName, machineName) " +
"order by 1 asc, 2 asc, /* 3 asc, */ 5 desc",__dbStatement__);
            // set maximum rows a sql statement can return
            __dbStatement__.setMaxRows(1000000);
            // set input host vars
            int __count__index__ = 1;
			// Five output columns, sorted by year asc, quarter asc, then column 5 (scaled count)
			// desc. Rows with equal counts have no defined order.
			__dbStatement__.setInt(__count__index__++, p_scale);
			// Caps the inner select at the p_limit newest matching events before grouping.
			__dbStatement__.setInt(__count__index__++, p_limit);
			// Exclusive time bounds.
			__dbStatement__.setLong(__count__index__++, p_newerThanTs);
			__dbStatement__.setLong(__count__index__++, p_olderThanTs);
			// Backslash-escaped like patterns. "%" matches all, null matches nothing.
			__dbStatement__.setString(__count__index__++, p_user);
			__dbStatement__.setString(__count__index__++, p_domain);
			__dbStatement__.setString(__count__index__++, p_product);
			__dbStatement__.setString(__count__index__++, p_machine);
			__dbStatement__.setString(__count__index__++, p_source);
			__dbStatement__.setString(__count__index__++, p_category);
			// Inclusive severity range.
			__dbStatement__.setInt(__count__index__++, p_severityLo);
			__dbStatement__.setInt(__count__index__++, p_severityHi);
			// Exact match on cmd.
			__dbStatement__.setString(__count__index__++, p_cmd);
			__dbStatement__.setString(__count__index__++, p_requestMsg);
	        //  execute to an open cursor and get query results
	        _dbResult_ = __theStmt__.executeQuery();
	        // wdo transactional
	        __theTrxn__.inTransaction();
	        // Instance of inner class WdoReadIterator for read set handling
	        WdoReadIterator __theRdi = new WdoReadIterator(_dbResult_, __dbStatement__) {
	        	// Create the First Class Object instance.
	        	protected Object makeObject() throws SQLException, WdoBaseException {
					// Read order must follow yyyy, qq, domainName, machineName, scaled count.
					int __column__index__=1;
					// First Class Object instance.
					AggInfo3D2 __theObject__ = null;
		            // Create the First Class Object
		            try {
		                __theObject__ = new AggInfo3D2();
		            } catch (Exception e) {
		                WdoBaseException.ThrowProxyWdoException(10,
		                "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
		            }
					// Get the Object from the result set.
					__theObject__.setYear(theResultSet.getInt(__column__index__++));
					// Quarter, 1 to 4.
					__theObject__.setMonOrWkOfYear(theResultSet.getInt(__column__index__++));
					// Column 3 is domainName.
					__theObject__.setGroupValue1(theResultSet.getString(__column__index__++));
					// Column 4 is machineName.
					__theObject__.setGroupValue2(theResultSet.getString(__column__index__++));
					// Column 5, the count already multiplied by p_scale.
					__theObject__.setCount(theResultSet.getLong(__column__index__++));
					return __theObject__;
        		} // makeObject
	        }; // Anonymous class.
	        __theTrxn__.addObject(__theRdi);
	        _resRetSet_ = __theRdi.toVector();
	        // wdo cleanup
            __dbStatement__.close();__dbStatement__ = null;
	        // If this is the owner of the transaction,
            // commit the transaction
            if (__ownTheTransaction__) {__theTrxn__.commit();}
            // Nulled so the finally block does not roll back or return it again.
            WdoTransaction.ReturnTransactionObject(__theTrxn__);__theTrxn__ = null;
        } catch (SQLException e) {
            WdoBaseException.ThrowJdbcDbException(e);
        } finally {
	        // Make sure the prepared stmt object is closed.
    	    if (__dbStatement__ != null) {try {__dbStatement__.close();} catch (Exception e) {}}
			// Rollback only by the outermost owner and only when the try did not complete.
			if (__theTrxn__ != null && __ownTheTransaction__) {__theTrxn__.rollback();}
			if (__theTrxn__ != null) {WdoTransaction.ReturnTransactionObject(__theTrxn__);}
        }
        return _resRetSet_;
    } // ReportCountByYQDomainAndMachine
}
