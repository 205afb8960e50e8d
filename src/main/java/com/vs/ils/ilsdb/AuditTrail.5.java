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

public class AuditTrail implements WdoBaseFirstClass, Cloneable {

   /**
    * Returns up to p_nMaxRowCount_in rows with auditTrailId strictly above p_nAuditTrailId_in, in
    * ascending id order, so passing the last id of one page fetches the next page. Example: a page
    * ending at id 250 is followed by a call with 250, which starts at 251 or later. Timestamp
    * bounds are exclusive at both ends, and the string filters are LIKE patterns with backslash as
    * escape character.
    */
   public static Vector FindEntriesScrollByIdAsc (
      int p_nMaxRowCount_in,
      long p_nAuditTrailId_in, long p_nMinTs_in, long p_nMaxTs_in, 
      String p_nUserName_in, String p_nDomainName_in, String p_nProductName_in, String p_nMachineName_in,
      String p_nCategorySource_in, String p_nCategory_in, 
      int p_nMinSeverity_in, int p_nViewAuthLevel_in, int p_nViewDetailLevel_in)
   throws WdoBaseException
   {
      Connection p_nConn_tmp = (Connection) null;
      WdoTransaction p_nTrans_tmp = null;
      PreparedStatement p_nCmd_tmp = null;
      WdoStmt p_nWdoCmd_tmp = null;
      
      boolean p_bTransIsThere = false;
      ResultSet p_nRes_tmp = (ResultSet) null; 
      
      Vector p_vTable = null;      
      WdoReadIterator p_nIter;
      try {
         // -------------------- Enlist in transaction
         p_nTrans_tmp = WdoTransaction.GetTransactionObject();
         p_nConn_tmp = p_nTrans_tmp.getConnection("sdainternal", "development");
         // True only when this call took the transaction at count 1; only then does it commit or
         // roll back itself, otherwise the enclosing caller owns the outcome.
         p_bTransIsThere = (p_nTrans_tmp.getCount() == 1);

         // -------------------- Prepare SQL
         p_nCmd_tmp = p_nConn_tmp.prepareStatement(
             " select limit 0 ? "+
             " \t\tauditTrailId, "+
             " \t\teventDate, "+
             " \t\teventTs, "+
             " \t\tuserName, "+
             " \t\tdomainName, "+
             " \t\tproductName, "+
             " \t\tmachineName, "+
             " \t\tsource, "+
             " \t\tcategory, "+
             " \t\tseverity, "+
             " \t\tviewAuthLevel, "+
             " \t\tviewDetailLevel, "+
             " \t\tsubcategory, "+
             " \t\teventCode, "+
             " \t\teventStatusCode, "+
             " \t\teventStatusMsg, "+
             " \t\tcmd, "+
             " \t\trequestMsg, "+
             " \t\tresponseMsg "+
             "    from t_auditTrail where "+
             "        auditTrailId > ? and "+
             "        eventTs > ? and eventTs < ? and "+
             "        userName like ? escape '\\' and "+
             "        domainName like ? escape '\\' and "+
             "        productName like ? escape '\\' and "+
             "        machineName like ? escape '\\' and "+
             "        source like ? escape '\\' and "+
             "        category like ? escape '\\' and "+
             "        severity >= ? and "+
             "        viewAuthLevel <= ? and "+
             "        viewDetailLevel <= ? "+
             "    order by auditTrailId asc ");
         // Executes the statement prepared above, so both SQL texts must stay identical;
         // parameters are bound on p_nCmd_tmp in placeholder order.
         p_nWdoCmd_tmp = new WdoStmt(
             " select limit 0 ? "+
             " \t\tauditTrailId, "+
             " \t\teventDate, "+
             " \t\teventTs, "+
             " \t\tuserName, "+
             " \t\tdomainName, "+
             " \t\tproductName, "+
             " \t\tmachineName, "+
             " \t\tsource, "+
             " \t\tcategory, "+
             " \t\tseverity, "+
             " \t\tviewAuthLevel, "+
             " \t\tviewDetailLevel, "+
             " \t\tsubcategory, "+
             " \t\teventCode, "+
             " \t\teventStatusCode, "+
             " \t\teventStatusMsg, "+
             " \t\tcmd, "+
             " \t\trequestMsg, "+
             " \t\tresponseMsg "+
             "    from t_auditTrail where "+
             "        auditTrailId > ? and "+
             "        eventTs > ? and eventTs < ? and "+
             "        userName like ? escape '\\' and "+
             "        domainName like ? escape '\\' and "+
             "        productName like ? escape '\\' and "+
             "        machineName like ? escape '\\' and "+
             "        source like ? escape '\\' and "+
             "        category like ? escape '\\' and "+
             "        severity >= ? and "+
             "        viewAuthLevel <= ? and "+
             "        viewDetailLevel <= ? "+
             "    order by auditTrailId asc " ,p_nCmd_tmp);
         p_nCmd_tmp.setMaxRows(1000000);

         // -------------------- Bind parameters
         int p_nParamPos_tmp = 1;
         // The "limit 0 ?" placeholder comes before the where clause, so the row cap is bound
         // first and every later set call must follow the placeholder order in the text.
         p_nCmd_tmp.setInt(p_nParamPos_tmp++,p_nMaxRowCount_in);
         p_nCmd_tmp.setLong(p_nParamPos_tmp++,p_nAuditTrailId_in);
         p_nCmd_tmp.setLong(p_nParamPos_tmp++,p_nMinTs_in);
         p_nCmd_tmp.setLong(p_nParamPos_tmp++,p_nMaxTs_in);
         // The Java literal '\\' puts a single backslash into the SQL, so callers escape a literal
         // % or _ in these patterns as \% or \_.
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nUserName_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nDomainName_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nProductName_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nMachineName_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nCategorySource_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nCategory_in);
         // Keeps rows at or above this severity and at or below the caller's two view levels.
         p_nCmd_tmp.setInt(p_nParamPos_tmp++,p_nMinSeverity_in);
         p_nCmd_tmp.setInt(p_nParamPos_tmp++,p_nViewAuthLevel_in);
         p_nCmd_tmp.setInt(p_nParamPos_tmp++,p_nViewDetailLevel_in);

         // -------------------- Execute
         p_nRes_tmp = p_nWdoCmd_tmp.executeQuery();         

         // -------------------- Register in transaction
         p_nTrans_tmp.inTransaction();

         // -------------------- Make vector
         p_nIter = new WdoReadIterator(p_nRes_tmp, p_nCmd_tmp) {
            // Called once per row; columns are read by position, so the getters below must follow
            // the select list order from auditTrailId to responseMsg.
            protected Object makeObject()
               throws java.sql.SQLException, WdoBaseException {
              
               // -------------------- output indicator and local object
               int p_nParamPos_tmp = 1;
               AuditTrail p_nSourceTable_tmp = null;
  
               // -------------------- try to instantiate
               try {
                  p_nSourceTable_tmp = new AuditTrail();
               } catch (Exception p_nErr_tmp) {
                  // A failed constructor call is reported with the text below rather than with the
                  // caught exception.
                  WdoBaseException.ThrowProxyWdoException(
                     10, 
                     "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
               }               
               p_nSourceTable_tmp.setIsValid(true);
        
               // -------------------- fetch data
               p_nSourceTable_tmp.setAuditTrailId(theResultSet.getLong(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setEventDate(theResultSet.getTimestamp(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setEventTs(theResultSet.getLong(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setUserName(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setDomainName(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setProductName(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setMachineName(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setSource(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setCategory(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setSeverity(theResultSet.getInt(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setViewAuthLevel(theResultSet.getInt(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setViewDetailLevel(theResultSet.getInt(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setSubcategory(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setEventCode(theResultSet.getInt(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setEventStatusCode(theResultSet.getInt(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setEventStatusMsg(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setCmd(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setRequestMsg(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setResponseMsg(theResultSet.getString(p_nParamPos_tmp++));
        
               // Done after all setters, so the values just read form the object's unmodified
               // state.
               p_nSourceTable_tmp.setIsDirty(false);
               p_nSourceTable_tmp.cleanState(); // New entry ...

               return p_nSourceTable_tmp;
            }
         };
         // Registered with the transaction before reading; toVector must run while p_nCmd_tmp is
         // still open, since the iterator reads that statement's ResultSet.
         p_nTrans_tmp.addObject(p_nIter);
         p_vTable = p_nIter.toVector();
  
         // -------------------- Finish
         p_nCmd_tmp.close();
         // Nulled so the finally block does not close it again; under JDBC closing the statement
         // also closes its ResultSet.
         p_nCmd_tmp = null;
  
         // -------------------- Commit
         if (p_bTransIsThere) p_nTrans_tmp.commit();
         WdoTransaction.ReturnTransactionObject(p_nTrans_tmp);
         // Nulled only on the success path, which keeps the finally block from rolling back or
         // returning the transaction object a second time.
         p_nTrans_tmp = null;

      } catch (SQLException p_nErr_tmp) {
         WdoBaseException.ThrowJdbcDbException(p_nErr_tmp);
      } finally {
         // Close errors are dropped here so they cannot replace the exception already propagating.
         if (p_nCmd_tmp != null) try { p_nCmd_tmp.close(); } catch (Exception p_nErr_tmp1) {}
         // Reached only when an exception skipped the commit path; a transaction this call did not
         // open is left for its owner to roll back.
         if (p_nTrans_tmp != null && p_bTransIsThere) p_nTrans_tmp.rollback();
         if (p_nTrans_tmp != null) WdoTransaction.ReturnTransactionObject(p_nTrans_tmp);
      }
      
      return p_vTable;
   }

   /**
    * Deletes rows with eventTs strictly below p_nMaxTs_in that match every LIKE pattern and the
    * level bounds, and returns the number of rows deleted.
    */
   public static long PurgeLog (
      long p_nMaxTs_in,
      String p_nUserName_in, String p_nDomainName_in, String p_nProductName_in, String p_nMachineName_in,
      String p_nCategorySource_in, String p_nCategory_in, 
      int p_nMinSeverity_in, int p_nViewAuthLevel_in, int p_nViewDetailLevel_in)
   throws WdoBaseException
   {
      Long p_nRowCount = null;

      Connection p_nConn_tmp = (Connection) null;
      WdoTransaction p_nTrans_tmp = null;
      PreparedStatement p_nCmd_tmp = null;
      WdoStmt p_nWdoCmd_tmp = null;
      
      boolean p_bTransIsThere = false;
      try {
         // -------------------- Enlist in transaction
         p_nTrans_tmp = WdoTransaction.GetTransactionObject();
         p_nConn_tmp = p_nTrans_tmp.getConnection("sdainternal", "development");
         p_bTransIsThere = (p_nTrans_tmp.getCount() == 1);

         // -------------------- Prepare SQL
         p_nCmd_tmp = p_nConn_tmp.prepareStatement(
             " delete from t_auditTrail where "+
             "eventTs < /* p_olderThanTs */ ? and "+
             "userName like /* p_user */ ? escape '\\' and " +
             "domainName like /* p_domain */ ? escape '\\' and " +
             "productName like /* p_product */ ? escape '\\' and " +
             "machineName like /* p_machine */ ? escape '\\' and " +
             "source like /* p_source */ ? escape '\\' and " +
             "category like /* p_category */ ? escape '\\' and " +
             "severity <= /* p_severity */ ? and " +
             "viewAuthLevel <= /* p_authLevel */ ? and " +
             "viewDetailLevel >= /* p_detailLevel */ ? " 
         );
         p_nWdoCmd_tmp = new WdoStmt(
             " delete from t_auditTrail where "+
             "eventTs < /* p_olderThanTs */ ? and "+
             "userName like /* p_user */ ? escape '\\' and " +
             "domainName like /* p_domain */ ? escape '\\' and " +
             "productName like /* p_product */ ? escape '\\' and " +
             "machineName like /* p_machine */ ? escape '\\' and " +
             "source like /* p_source */ ? escape '\\' and " +
             "category like /* p_category */ ? escape '\\' and " +
             "severity <= /* p_severity */ ? and " +
             "viewAuthLevel <= /* p_authLevel */ ? and " +
             "viewDetailLevel >= /* p_detailLevel */ ? "             ,p_nCmd_tmp);
         // For a delete this limit applies to no ResultSet, so it does not bound how many rows are
         // removed.
         p_nCmd_tmp.setMaxRows(1000000);

         // -------------------- Bind parameters
         int p_nParamPos_tmp = 1;
         p_nCmd_tmp.setLong(p_nParamPos_tmp++,p_nMaxTs_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nUserName_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nDomainName_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nProductName_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nMachineName_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nCategorySource_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nCategory_in);
         // In this delete p_nMinSeverity_in is an upper bound (severity <=) and the detail level a
         // lower bound (viewDetailLevel >=), the reverse of the comparisons in
         // FindEntriesScrollByIdAsc.
         p_nCmd_tmp.setInt(p_nParamPos_tmp++,p_nMinSeverity_in);
         p_nCmd_tmp.setInt(p_nParamPos_tmp++,p_nViewAuthLevel_in);
         p_nCmd_tmp.setInt(p_nParamPos_tmp++,p_nViewDetailLevel_in);

         // -------------------- Execute
         p_nRowCount = new Long(p_nWdoCmd_tmp.executeUpdate());

         // -------------------- Register in transaction
         p_nTrans_tmp.inTransaction();
         
         // -------------------- Finish
         p_nCmd_tmp.close();
         p_nCmd_tmp = null;
         
         // -------------------- Commit
         if (p_bTransIsThere) p_nTrans_tmp.commit();
         WdoTransaction.ReturnTransactionObject(p_nTrans_tmp);
         p_nTrans_tmp = null;

      } catch (SQLException p_nErr_tmp) {
         WdoBaseException.ThrowJdbcDbException(p_nErr_tmp);
      } finally {
         if (p_nCmd_tmp != null) try { p_nCmd_tmp.close(); } catch (Exception p_nErr_tmp1) {}
         if (p_nTrans_tmp != null && p_bTransIsThere) p_nTrans_tmp.rollback();
         if (p_nTrans_tmp != null) WdoTransaction.ReturnTransactionObject(p_nTrans_tmp);
      }
      
      return p_nRowCount.longValue();  
   }

   /**
    * Same delete as PurgeLog with two more patterns, p_nCmd_in on cmd and p_nRequestMsg_in on
    * requestMsg.
    */
   public static long PurgeLogExt (
      long p_nMaxTs_in,
      String p_nUserName_in, String p_nDomainName_in, String p_nProductName_in, String p_nMachineName_in,
      String p_nCategorySource_in, String p_nCategory_in, 
      int p_nMinSeverity_in, int p_nViewAuthLevel_in, int p_nViewDetailLevel_in,
      String p_nCmd_in, String p_nRequestMsg_in)
   throws WdoBaseException
   {
      Long p_nRowCount = null;

      Connection p_nConn_tmp = (Connection) null;
      WdoTransaction p_nTrans_tmp = null;
      PreparedStatement p_nCmd_tmp = null;
      WdoStmt p_nWdoCmd_tmp = null;
      
      boolean p_bTransIsThere = false;
      try {
         // -------------------- Enlist in transaction
         p_nTrans_tmp = WdoTransaction.GetTransactionObject();
         p_nConn_tmp = p_nTrans_tmp.getConnection("sdainternal", "development");
         p_bTransIsThere = (p_nTrans_tmp.getCount() == 1);

         // -------------------- Prepare SQL
         p_nCmd_tmp = p_nConn_tmp.prepareStatement(
             " delete from t_auditTrail where "+
             "eventTs < /* p_olderThanTs */ ? and "+
             "userName like /* p_user */ ? escape '\\' and " +
             "domainName like /* p_domain */ ? escape '\\' and " +
             "productName like /* p_product */ ? escape '\\' and " +
             "machineName like /* p_machine */ ? escape '\\' and " +
             "source like /* p_source */ ? escape '\\' and " +
             "category like /* p_category */ ? escape '\\' and " +
             "severity <= /* p_severity */ ? and " +
             "viewAuthLevel <= /* p_authLevel */ ? and " +
             "viewDetailLevel >= /* p_detailLevel */ ? and " +
             "cmd like ? and " +
             "requestMsg like ? escape '\\' " 
         );
         // The cmd pattern is the only one in this statement written without an escape clause.
         p_nWdoCmd_tmp = new WdoStmt(
             " delete from t_auditTrail where "+
             "eventTs < /* p_olderThanTs */ ? and "+
             "userName like /* p_user */ ? escape '\\' and " +
             "domainName like /* p_domain */ ? escape '\\' and " +
             "productName like /* p_product */ ? escape '\\' and " +
             "machineName like /* p_machine */ ? escape '\\' and " +
             "source like /* p_source */ ? escape '\\' and " +
             "category like /* p_category */ ? escape '\\' and " +
             "severity <= /* p_severity */ ? and " +
             "viewAuthLevel <= /* p_authLevel */ ? and " +
             "viewDetailLevel >= /* p_detailLevel */ ? and " +
             "cmd like ? and " +
             "requestMsg like ? escape '\\' " 
             ,p_nCmd_tmp);
         p_nCmd_tmp.setMaxRows(1000000);

         // -------------------- Bind parameters
         int p_nParamPos_tmp = 1;
         p_nCmd_tmp.setLong(p_nParamPos_tmp++,p_nMaxTs_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nUserName_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nDomainName_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nProductName_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nMachineName_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nCategorySource_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nCategory_in);
         p_nCmd_tmp.setInt(p_nParamPos_tmp++,p_nMinSeverity_in);
         p_nCmd_tmp.setInt(p_nParamPos_tmp++,p_nViewAuthLevel_in);
         p_nCmd_tmp.setInt(p_nParamPos_tmp++,p_nViewDetailLevel_in);
         // The two extra binds follow their placeholders in text order: cmd first, then
         // requestMsg.
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nCmd_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nRequestMsg_in);

         // -------------------- Execute
         p_nRowCount = new Long(p_nWdoCmd_tmp.executeUpdate());

         // -------------------- Register in transaction
         p_nTrans_tmp.inTransaction();
         
         // -------------------- Finish
         p_nCmd_tmp.close();
         p_nCmd_tmp = null;
         
         // -------------------- Commit
         if (p_bTransIsThere) p_nTrans_tmp.commit();
         WdoTransaction.ReturnTransactionObject(p_nTrans_tmp);
         p_nTrans_tmp = null;

      } catch (SQLException p_nErr_tmp) {
         WdoBaseException.ThrowJdbcDbException(p_nErr_tmp);
      } finally {
         if (p_nCmd_tmp != null) try { p_nCmd_tmp.close(); } catch (Exception p_nErr_tmp1) {}
         if (p_nTrans_tmp != null && p_bTransIsThere) p_nTrans_tmp.rollback();
         if (p_nTrans_tmp != null) WdoTransaction.ReturnTransactionObject(p_nTrans_tmp);
      }
      
      return p_nRowCount.longValue();  
   }

   /**
    * Like PurgeLog with an added id bound: only rows with auditTrailId strictly below p_nMaxId_in
    * are deleted, whereas PurgeOldestEntries includes its bound.
    */
   public static long PurgeLogX (long p_nMaxId_in, long p_nTs_in,
      String p_nUser_in, String p_nDomainName_in, String p_nProductName_in, String p_nMachineName_in,
      String p_nCategorySource_in, String p_nCategory_in, 
      int p_nSeverity_in, int p_nViewAuthLevel_in, int p_nViewDetailLevel_in)
   throws WdoBaseException
   {
      Long p_nRowCount = null;

      Connection p_nConn_tmp = (Connection) null;
      WdoTransaction p_nTrans_tmp = null;
      PreparedStatement p_nCmd_tmp = null;
      WdoStmt p_nWdoCmd_tmp = null;
      
      boolean p_bTransIsThere = false;
      try {
         // -------------------- Enlist in transaction
         p_nTrans_tmp = WdoTransaction.GetTransactionObject();
         p_nConn_tmp = p_nTrans_tmp.getConnection("sdainternal", "development");
         p_bTransIsThere = (p_nTrans_tmp.getCount() == 1);

         // -------------------- Prepare SQL
         p_nCmd_tmp = p_nConn_tmp.prepareStatement(
             " delete from t_auditTrail where "+
             "auditTrailId < /* p_olderThanId */ ? and "+
             "eventTs < /* p_olderThanTs */ ? and "+
             "userName like /* p_user */ ? escape '\\' and " +
             "domainName like /* p_domain */ ? escape '\\' and " +
             "productName like /* p_product */ ? escape '\\' and " +
             "machineName like /* p_machine */ ? escape '\\' and " +
             "source like /* p_source */ ? escape '\\' and " +
             "category like /* p_category */ ? escape '\\' and " +
             "severity <= /* p_severity */ ? and " +
             "viewAuthLevel <= /* p_authLevel */ ? and " +
             "viewDetailLevel >= /* p_detailLevel */ ? " 
         );
         p_nWdoCmd_tmp = new WdoStmt(
             " delete from t_auditTrail where "+
             "auditTrailId < /* p_olderThanId */ ? and "+
             "eventTs < /* p_olderThanTs */ ? and "+
             "userName like /* p_user */ ? escape '\\' and " +
             "domainName like /* p_domain */ ? escape '\\' and " +
             "productName like /* p_product */ ? escape '\\' and " +
             "machineName like /* p_machine */ ? escape '\\' and " +
             "source like /* p_source */ ? escape '\\' and " +
             "category like /* p_category */ ? escape '\\' and " +
             "severity <= /* p_severity */ ? and " +
             "viewAuthLevel <= /* p_authLevel */ ? and " +
             "viewDetailLevel >= /* p_detailLevel */ ? "             ,p_nCmd_tmp);
         p_nCmd_tmp.setMaxRows(1000000);

         // -------------------- Bind parameters
         int p_nParamPos_tmp = 1;
         // The id bound comes before the timestamp, matching the placeholder order.
         p_nCmd_tmp.setLong(p_nParamPos_tmp++,p_nMaxId_in);
         p_nCmd_tmp.setLong(p_nParamPos_tmp++,p_nTs_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nUser_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nDomainName_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nProductName_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nMachineName_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nCategorySource_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nCategory_in);
         p_nCmd_tmp.setInt(p_nParamPos_tmp++,p_nSeverity_in);
         p_nCmd_tmp.setInt(p_nParamPos_tmp++,p_nViewAuthLevel_in);
         p_nCmd_tmp.setInt(p_nParamPos_tmp++,p_nViewDetailLevel_in);

         // -------------------- Execute
         p_nRowCount = new Long(p_nWdoCmd_tmp.executeUpdate());

         // -------------------- Register in transaction
         p_nTrans_tmp.inTransaction();
         
         // -------------------- Finish
         p_nCmd_tmp.close();
         p_nCmd_tmp = null;
         
         // -------------------- Commit
         if (p_bTransIsThere) p_nTrans_tmp.commit();
         WdoTransaction.ReturnTransactionObject(p_nTrans_tmp);
         p_nTrans_tmp = null;

      } catch (SQLException p_nErr_tmp) {
         WdoBaseException.ThrowJdbcDbException(p_nErr_tmp);
      } finally {
         if (p_nCmd_tmp != null) try { p_nCmd_tmp.close(); } catch (Exception p_nErr_tmp1) {}
         if (p_nTrans_tmp != null && p_bTransIsThere) p_nTrans_tmp.rollback();
         if (p_nTrans_tmp != null) WdoTransaction.ReturnTransactionObject(p_nTrans_tmp);
      }
      
      return p_nRowCount.longValue();  
   }

   /**
    * Returns up to p_nMaxRowCount_in rows with eventTs strictly below p_nTs_in.
    */
   public static Vector FindOldestEntries (
      int p_nMaxRowCount_in, long p_nTs_in)
   throws WdoBaseException
   {
      Connection p_nConn_tmp = (Connection) null;
      WdoTransaction p_nTrans_tmp = null;
      PreparedStatement p_nCmd_tmp = null;
      WdoStmt p_nWdoCmd_tmp = null;
      
      boolean p_bTransIsThere = false;
      ResultSet p_nRes_tmp = (ResultSet) null; 
      
      Vector p_vTable = null;      
      WdoReadIterator p_nIter;
      try {
         // -------------------- Enlist in transaction
         p_nTrans_tmp = WdoTransaction.GetTransactionObject();
         p_nConn_tmp = p_nTrans_tmp.getConnection("sdainternal", "development");
         p_bTransIsThere = (p_nTrans_tmp.getCount() == 1);

         // -------------------- Prepare SQL
         p_nCmd_tmp = p_nConn_tmp.prepareStatement(
             " select limit 0 ? "+
             " \t\tauditTrailId, "+
             " \t\teventDate, "+
             " \t\teventTs, "+
             " \t\tuserName, "+
             " \t\tdomainName, "+
             " \t\tproductName, "+
             " \t\tmachineName, "+
             " \t\tsource, "+
             " \t\tcategory, "+
             " \t\tseverity, "+
             " \t\tviewAuthLevel, "+
             " \t\tviewDetailLevel, "+
             " \t\tsubcategory, "+
             " \t\teventCode, "+
             " \t\teventStatusCode, "+
             " \t\teventStatusMsg, "+
             " \t\tcmd, "+
             " \t\trequestMsg, "+
             " \t\tresponseMsg "+
             "    from t_auditTrail "+
             " \twhere eventTs < ? "+
             "    /* order by auditTrailId asc */ "
         );
         // The order by clause sits inside a SQL comment, so this statement fixes no row order and
         // does not define which of the older rows fall under the row cap.
         p_nWdoCmd_tmp = new WdoStmt(
             " select limit 0 ? "+
             " \t\tauditTrailId, "+
             " \t\teventDate, "+
             " \t\teventTs, "+
             " \t\tuserName, "+
             " \t\tdomainName, "+
             " \t\tproductName, "+
             " \t\tmachineName, "+
             " \t\tsource, "+
             " \t\tcategory, "+
             " \t\tseverity, "+
             " \t\tviewAuthLevel, "+
             " \t\tviewDetailLevel, "+
             " \t\tsubcategory, "+
             " \t\teventCode, "+
             " \t\teventStatusCode, "+
             " \t\teventStatusMsg, "+
             " \t\tcmd, "+
             " \t\trequestMsg, "+
             " \t\tresponseMsg "+
             "    from t_auditTrail "+
             " \twhere eventTs < ? "+
             "    /* order by auditTrailId asc */ "
          ,p_nCmd_tmp);
         p_nCmd_tmp.setMaxRows(1000000);

         // -------------------- Bind parameters
         int p_nParamPos_tmp = 1;
         // The row cap binds first because "limit 0 ?" precedes the where clause.
         p_nCmd_tmp.setInt(p_nParamPos_tmp++,p_nMaxRowCount_in);
         p_nCmd_tmp.setLong(p_nParamPos_tmp++,p_nTs_in);

         // -------------------- Execute
         p_nRes_tmp = p_nWdoCmd_tmp.executeQuery();         

         // -------------------- Register in transaction
         p_nTrans_tmp.inTransaction();

         // -------------------- Make vector
         p_nIter = new WdoReadIterator(p_nRes_tmp, p_nCmd_tmp) {
            protected Object makeObject()
               throws java.sql.SQLException, WdoBaseException {
              
               // -------------------- output indicator and local object
               int p_nParamPos_tmp = 1;
               AuditTrail p_nSourceTable_tmp = null;
  
               // -------------------- try to instantiate
               try {
                  p_nSourceTable_tmp = new AuditTrail();
               } catch (Exception p_nErr_tmp) {
                  WdoBaseException.ThrowProxyWdoException(
                     10, 
                     "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
               }               
               p_nSourceTable_tmp.setIsValid(true);
        
               // -------------------- fetch data
               p_nSourceTable_tmp.setAuditTrailId(theResultSet.getLong(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setEventDate(theResultSet.getTimestamp(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setEventTs(theResultSet.getLong(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setUserName(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setDomainName(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setProductName(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setMachineName(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setSource(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setCategory(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setSeverity(theResultSet.getInt(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setViewAuthLevel(theResultSet.getInt(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setViewDetailLevel(theResultSet.getInt(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setSubcategory(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setEventCode(theResultSet.getInt(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setEventStatusCode(theResultSet.getInt(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setEventStatusMsg(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setCmd(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setRequestMsg(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setResponseMsg(theResultSet.getString(p_nParamPos_tmp++));
        
               p_nSourceTable_tmp.setIsDirty(false);
               p_nSourceTable_tmp.cleanState(); // New entry ...

               return p_nSourceTable_tmp;
            }
         };
         // Same order as in FindEntriesScrollByIdAsc: register, then read every row before the
         // statement is closed below.
         p_nTrans_tmp.addObject(p_nIter);
         p_vTable = p_nIter.toVector();
  
         // -------------------- Finish
         p_nCmd_tmp.close();
         p_nCmd_tmp = null;
  
         // -------------------- Commit
         if (p_bTransIsThere) p_nTrans_tmp.commit();
         WdoTransaction.ReturnTransactionObject(p_nTrans_tmp);
         p_nTrans_tmp = null;

      } catch (SQLException p_nErr_tmp) {
         WdoBaseException.ThrowJdbcDbException(p_nErr_tmp);
      } finally {
         if (p_nCmd_tmp != null) try { p_nCmd_tmp.close(); } catch (Exception p_nErr_tmp1) {}
         if (p_nTrans_tmp != null && p_bTransIsThere) p_nTrans_tmp.rollback();
         if (p_nTrans_tmp != null) WdoTransaction.ReturnTransactionObject(p_nTrans_tmp);
      }
      
      return p_vTable;
   }

   /**
    * Returns the highest auditTrailId among at most p_nMaxRowCount_in rows with eventTs strictly
    * below p_nTs_in. Example: if the capped rows have ids 4, 7 and 9 the result is 9; with no
    * qualifying row max yields null and the result is 0.
    */
   public static long FindOldestEntriesHiWatermark (
      int p_nMaxRowCount_in, long p_nTs_in)
   throws WdoBaseException
   {
      Long p_nMaxId_out = null; 

      Connection p_nConn_tmp = (Connection) null;
      WdoTransaction p_nTrans_tmp = null;
      PreparedStatement p_nCmd_tmp = null;
      WdoStmt p_nWdoCmd_tmp = null;
      
      boolean p_bTransIsThere = false;
      ResultSet p_nRes_tmp = (ResultSet) null; 
      try {
         // -------------------- Enlist in transaction
         p_nTrans_tmp = WdoTransaction.GetTransactionObject();
         p_nConn_tmp = p_nTrans_tmp.getConnection("sdainternal", "development");
         p_bTransIsThere = (p_nTrans_tmp.getCount() == 1);

         // -------------------- Prepare SQL
         // Highest id among the oldest rows, 0 when there are none
         p_nCmd_tmp = p_nConn_tmp.prepareStatement(
             " select ifnull(mx, 0) from  "+
             " (select max(auditTrailId) mx from  "+
             "  (select limit 0 ? "+
             " \t\tauditTrailId, "+
             " \t\teventDate, "+
             " \t\teventTs, "+
             " \t\tuserName, "+
             " \t\tdomainName, "+
             " \t\tproductName, "+
             " \t\tmachineName, "+
             " \t\tsource, "+
             " \t\tcategory, "+
             " \t\tseverity, "+
             " \t\tviewAuthLevel, "+
             " \t\tviewDetailLevel, "+
             " \t\tsubcategory, "+
             " \t\teventCode, "+
             " \t\teventStatusCode, "+
             " \t\teventStatusMsg, "+
             " \t\tcmd, "+
             " \t\trequestMsg, "+
             " \t\tresponseMsg "+
             "    from t_auditTrail "+
             " \twhere eventTs < ? )) "
         );
         // The inner select has no order by, as in FindOldestEntries, so which rows the cap keeps
         // is not fixed by the statement.
         p_nWdoCmd_tmp = new WdoStmt(
             " select ifnull(mx, 0) from  "+
             " (select max(auditTrailId) mx from  "+
             "  (select limit 0 ? "+
             " \t\tauditTrailId, "+
             " \t\teventDate, "+
             " \t\teventTs, "+
             " \t\tuserName, "+
             " \t\tdomainName, "+
             " \t\tproductName, "+
             " \t\tmachineName, "+
             " \t\tsource, "+
             " \t\tcategory, "+
             " \t\tseverity, "+
             " \t\tviewAuthLevel, "+
             " \t\tviewDetailLevel, "+
             " \t\tsubcategory, "+
             " \t\teventCode, "+
             " \t\teventStatusCode, "+
             " \t\teventStatusMsg, "+
             " \t\tcmd, "+
             " \t\trequestMsg, "+
             " \t\tresponseMsg "+
             "    from t_auditTrail "+
             " \twhere eventTs < ? )) "
          ,p_nCmd_tmp);
         p_nCmd_tmp.setMaxRows(1000000);

         // -------------------- Bind parameters
         int p_nParamPos_tmp = 1;
         // The row cap binds first because "limit 0 ?" precedes the where clause.
         p_nCmd_tmp.setInt(p_nParamPos_tmp++,p_nMaxRowCount_in);
         p_nCmd_tmp.setLong(p_nParamPos_tmp++,p_nTs_in);

         // -------------------- Execute
         p_nRes_tmp = p_nWdoCmd_tmp.executeQuery();         

         // -------------------- Fetch first
         if (!p_nRes_tmp.next()) {
           // max without group by yields exactly one row, so this check and the one for a second
           // row both hold the single-row result to that shape.
           WdoBaseException.ThrowProxyWdoException(6);
         }

         // -------------------- Register in transaction
         p_nTrans_tmp.inTransaction();

         // -------------------- Fetch data
         {
           // Registration with the transaction above happens only after a row was found, so a
           // missing row throws before the statement is registered.
           int p_nParamPos_tmp2 = 1;
           // ifnull turns a null max into 0, so getLong never reads SQL NULL here.
           p_nMaxId_out = new Long(p_nRes_tmp.getLong(p_nParamPos_tmp2++));
         }

         // -------------------- Check for unwanted next
         if (p_nRes_tmp.next())
         {
           WdoBaseException.ThrowProxyWdoException(9);
         }
                  
         // -------------------- Finish
         p_nRes_tmp.close(); 
         p_nCmd_tmp.close();
         p_nCmd_tmp = null;
         
         // -------------------- Commit
         if (p_bTransIsThere) p_nTrans_tmp.commit();
         WdoTransaction.ReturnTransactionObject(p_nTrans_tmp);
         p_nTrans_tmp = null;

      } catch (SQLException p_nErr_tmp) {
         WdoBaseException.ThrowJdbcDbException(p_nErr_tmp);
      } finally {
         if (p_nCmd_tmp != null) try { p_nCmd_tmp.close(); } catch (Exception p_nErr_tmp1) {}
         if (p_nTrans_tmp != null && p_bTransIsThere) p_nTrans_tmp.rollback();
         if (p_nTrans_tmp != null) WdoTransaction.ReturnTransactionObject(p_nTrans_tmp);
      }
      
      return p_nMaxId_out.longValue();  
   }

   /**
    * Deletes every row with auditTrailId up to and including p_nMaxId_in, regardless of timestamp
    * or any other column, and returns the number of rows deleted. Example: with 9, rows 4, 7 and 9
    * go, and so does any other row numbered 9 or lower.
    */
   public static long PurgeOldestEntries (long p_nMaxId_in)
   throws WdoBaseException
   {
      Long p_nRowCount = null;

      Connection p_nConn_tmp = (Connection) null;
      WdoTransaction p_nTrans_tmp = null;
      PreparedStatement p_nCmd_tmp = null;
      WdoStmt p_nWdoCmd_tmp = null;
      
      boolean p_bTransIsThere = false;
      try {
         // -------------------- Enlist in transaction
         p_nTrans_tmp = WdoTransaction.GetTransactionObject();
         p_nConn_tmp = p_nTrans_tmp.getConnection("sdainternal", "development");
         p_bTransIsThere = (p_nTrans_tmp.getCount() == 1);

         // -------------------- Prepare SQL
         p_nCmd_tmp = p_nConn_tmp.prepareStatement(
          "delete from t_auditTrail where "+
          "auditTrailId <= ? "
         );
         p_nWdoCmd_tmp = new WdoStmt(
          "delete from t_auditTrail where "+
          "auditTrailId <= ? "
          ,p_nCmd_tmp);
         p_nCmd_tmp.setMaxRows(1000000);

         // -------------------- Bind parameters
         int p_nParamPos_tmp = 1;
         // Inclusive bound: the row carrying exactly this id is deleted too.
         p_nCmd_tmp.setLong(p_nParamPos_tmp++,p_nMaxId_in);

         // -------------------- Execute
         p_nRowCount = new Long(p_nWdoCmd_tmp.executeUpdate());

         // -------------------- Register in transaction
         p_nTrans_tmp.inTransaction();
         
         // -------------------- Finish
         p_nCmd_tmp.close();
         p_nCmd_tmp = null;
         
         // -------------------- Commit
         if (p_bTransIsThere) p_nTrans_tmp.commit();
         WdoTransaction.ReturnTransactionObject(p_nTrans_tmp);
         p_nTrans_tmp = null;

      } catch (SQLException p_nErr_tmp) {
         WdoBaseException.ThrowJdbcDbException(p_nErr_tmp);
      } finally {
         if (p_nCmd_tmp != null) try { p_nCmd_tmp.close(); } catch (Exception p_nErr_tmp1) {}
         if (p_nTrans_tmp != null && p_bTransIsThere) p_nTrans_tmp.rollback();
         if (p_nTrans_tmp != null) WdoTransaction.ReturnTransactionObject(p_nTrans_tmp);
      }
      
      return p_nRowCount.longValue();  
   }
}
