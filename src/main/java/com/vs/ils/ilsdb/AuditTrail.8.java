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
 * Each report runs one nested select on t_auditTrail inside a pooled WdoTransaction and returns a
 * Vector holding one aggregate object per group row. All five methods share the same fourteen
 * parameters and the same filter clause. A change to the filter must therefore be made in every
 * method, together with its binding order.
 */
public class AuditTrail implements WdoBaseFirstClass, Cloneable {

   //..................................................................
   //  Counts audit-trail events grouped by product, domain and machine.
   //..................................................................
   public static Vector ReportCountByProductDomainAndMachine( 
      int    p_statsFactor
   ,  int    p_itemLimit
   ,  long   p_newerThanTs
   ,  long   p_olderThanTs
   ,  String p_user
   ,  String p_domain
   ,  String p_product
   ,  String p_machine
   ,  String p_source
   ,  String p_category
   ,  int    p_severityLo
   ,  int    p_severityHi
   ,  String p_cmd
   ,  String p_requestMsg 
   ) throws WdoBaseException
   {
      // Local variables:
         WdoTransaction    transaction    = null;
         // Declared outside the try so the finally block can still close the statement when any
         // step after prepareStatement fails.
         PreparedStatement originalStmt   = null;
         Vector            returnVec ;
         // Stays false until the transaction count is known. A failure before that point never
         // rolls back work that belongs to another caller.
         boolean           markForCommit  = false;
         
      // Initialise the results vector:
         returnVec   = null;

      try
      {
         // Obtain the transaction object from the pool:
            transaction    = WdoTransaction.GetTransactionObject();
   
         // Initialise the transaction:
            Connection conn = transaction.getConnection( "sdainternal", "development" );
            // A count of 1 means this call is the outermost user of the pooled transaction, so it
            // commits on success and rolls back on failure. With a higher count an enclosing
            // caller owns the transaction, and this method neither commits nor rolls back.
            markForCommit   = transaction.getCount() == 1 ? true : false;
   
         // Initialise the (original) prepared statement:
            String stmtTxt 
            =  " select productName, domainName, machineName, wcount * ? "
            +  "from (select productName, domainName, machineName, count(*) wcount "
            +  "from (select limit 0 ? productName, domainName, machineName from t_auditTrail "
            +  "where eventTs > /* p_newerThanTs  */ ? "
            +  "and eventTs < /* p_olderThanTs */ ? "
            +  "and userName like /* p_user */ ? escape '\\' "
            +  "and domainName like /* p_domain */ ? escape '\\' "
            +  "and productName like /* p_product */ ? escape '\\' "
            +  "and machineName like /* p_machine */ ? escape '\\' "
            +  "and source like /* p_source */ ? escape '\\' "
            +  "and category like /* p_category */ ? escape '\\' "
            +  "and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? "
            +  "and cmd = /* p_cmd */ ? "
            +  "and requestMsg like /* p_requestMsg */ ? escape '\\' "
            +  "order by eventTs desc) "
            +  "group by productName, domainName, machineName) "
            +  "order by /* 1 asc, 2 asc, */ 4 desc";
   
            // The placeholders run in this order: the multiplier in the outer select list, the row
            // limit, then twelve filter values. The bindings below depend on that order. The
            // innermost select is ordered newest first and limited by p_itemLimit, so counts cover
            // only that window of matching events, not the whole time range. Rows come back with
            // the largest scaled count first.
            originalStmt = conn.prepareStatement( stmtTxt );

            // The wrapper is given this same statement object, so parameters bound on originalStmt
            // after this line are held by the statement it wraps.
            WdoStmt wdoStmt = new WdoStmt( stmtTxt, originalStmt );
   
  
         // Set the maximum number of rows to be returned by the original statement (with an REALLY high number) and the (original) statement's parameters:
            originalStmt.setMaxRows( 1000000 );
            
            // JDBC drops rows beyond the max-rows cap without raising an error. The cap applies to
            // grouped result rows, not to the events being counted.
            int i = 1;
            // p_statsFactor multiplies each group count in the outer select. For example, 37
            // matching events with a factor of 10 are reported as 370, and a factor of 0 reports 0
            // for every group.
            originalStmt.setInt       ( i++, p_statsFactor);
            // Bounds the events sampled, not the groups returned. With 500, only the 500 newest
            // matching events are counted.
            originalStmt.setInt       ( i++, p_itemLimit      );
            // Only events with eventTs strictly between these two values are counted. An event
            // exactly on either bound is left out.
            originalStmt.setLong      ( i++, p_newerThanTs    );
            originalStmt.setLong      ( i++, p_olderThanTs    );
            // The like patterns use a single backslash as escape character (written "\\" in Java),
            // so a literal % or _ needs a backslash before it. Pass "%" to leave a filter open. A
            // null binds SQL NULL, which like never matches, so the report comes back empty.
            originalStmt.setString    ( i++, p_user           );
            originalStmt.setString    ( i++, p_domain         );
            originalStmt.setString    ( i++, p_product        );
            originalStmt.setString    ( i++, p_machine        );
            originalStmt.setString    ( i++, p_source         );
            originalStmt.setString    ( i++, p_category       );
            // Both severity bounds are inclusive: 3 and 3 select severity 3 only. A low bound
            // above the high bound yields no rows.
            originalStmt.setInt       ( i++, p_severityLo     );
            originalStmt.setInt       ( i++, p_severityHi     );
            // cmd is compared with =, so it must match exactly; % here is a literal character, not
            // a wildcard. A null matches no row.
            originalStmt.setString    ( i++, p_cmd            );
            originalStmt.setString    ( i++, p_requestMsg     );
              
         // Execute the original prepared statement and get the result set:
            ResultSet resultSet = wdoStmt.executeQuery();
          
         // Notify the transaction object that a database interaction has occurred:
            transaction.inTransaction();
        
         // Instantiate a WdoReadIterator to wrap the actual result set:
            WdoReadIterator rdIter = new WdoReadIterator( resultSet, originalStmt )
            {
                  //..........................................................
                  //  Instantiate and populate a first class for each row of 
                  //  the result set:
                  //..........................................................
                  protected Object makeObject()
                     throws SQLException, WdoBaseException
                  {
                     // Columns are read by position, so these reads must follow the select list:
                     // three group names, then the scaled count.
                     int i = 1;
                     AggInfo2D3 aggInfo = null;
                     
                     try
                     {
                        aggInfo = new AggInfo2D3();
                     }
                     catch ( Exception ex )
                     {
                        // Turns a failed construction into a WdoBaseException with code 10 instead
                        // of filling a null object.
                        WdoBaseException.ThrowProxyWdoException( 10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
                     }
   
                     aggInfo.setGroupValue1( theResultSet.getString( i++ ) ); 
                     aggInfo.setGroupValue2( theResultSet.getString( i++ ) ); 
                     aggInfo.setGroupValue3( theResultSet.getString( i++ ) ); 
                     // The scaled count is read as a long.
                     aggInfo.setCount     ( theResultSet.getLong  ( i++ ) );
                     
                     return aggInfo;
                  }
            };
   
         // Add the WdoReadIterator to the Wdo transaction:
            transaction.addObject( rdIter );
   
         // Copy original SQL results to the return vector:
            returnVec = rdIter.toVector();
   
            // Closed only after toVector has read every row, since closing a JDBC statement also
            // closes its result set. Setting it to null keeps the finally block from closing it a
            // second time.
            originalStmt.close();   originalStmt = null;
           
         // If the transaction was started by this method: commit it:
            if ( markForCommit )  transaction.commit();
         
         // Return the transaction object to the pool:
            WdoTransaction.ReturnTransactionObject( transaction );   transaction = null;
      }
      catch (SQLException ex)
      {
         // Converts the SQL failure into a WdoBaseException. returnVec is still null on this path.
         WdoBaseException.ThrowJdbcDbException( ex );
      }
      finally
      {
         // Make sure we release allocated resources: 
            if ( originalStmt != null)
            {
               // Close failures here are swallowed so they cannot replace the exception that is
               // already propagating.
               try
               {
                  originalStmt.close();              originalStmt = null;
               }
               catch (Exception ex){}
            }

            // transaction is still non-null only when the try block did not reach its hand-back to
            // the pool. This rollback therefore runs only on failure and never undoes a successful
            // commit.
            if (transaction != null)
            {
               if ( markForCommit )  transaction.rollback();
            }

            // Hands the transaction back to the pool on every failure path, including when this
            // call did not own it.
            if (transaction != null)
            {
               WdoTransaction.ReturnTransactionObject( transaction );   transaction = null;
            }
       }
         
      // On success the Vector holds one AggInfo2D3 per product, domain and machine group.
      return returnVec;
   }  


   //..................................................................
   //  Counts audit-trail events grouped by product, domain and user.
   //..................................................................
   public static Vector ReportCountByProductDomainAndUser( 
      int    p_statsFactor
   ,  int    p_itemLimit
   ,  long   p_newerThanTs
   ,  long   p_olderThanTs
   ,  String p_user
   ,  String p_domain
   ,  String p_product
   ,  String p_machine
   ,  String p_source
   ,  String p_category
   ,  int    p_severityLo
   ,  int    p_severityHi
   ,  String p_cmd
   ,  String p_requestMsg 
   ) throws WdoBaseException
   {
      // Local variables:
         WdoTransaction    transaction    = null;
         PreparedStatement originalStmt   = null;
         Vector            returnVec ;
         boolean           markForCommit  = false;
         
      // Initialise the results vector:
         returnVec   = null;

      try
      {
         // Obtain the transaction object from the pool:
            transaction    = WdoTransaction.GetTransactionObject();
   
         // Initialise the transaction:
            Connection conn = transaction.getConnection( "sdainternal", "development" );
            // Commits and rolls back only as the outermost user (count 1), the same as in
            // ReportCountByProductDomainAndMachine.
            markForCommit   = transaction.getCount() == 1 ? true : false;
   
         // Initialise the (original) prepared statement:
            String stmtTxt 
            =  " select productName, domainName, userName, wcount * ? "
            +  "from (select productName, domainName, userName, count(*) wcount "
            +  "from (select limit 0 ? productName, domainName, userName from t_auditTrail "
            +  "where eventTs > /* p_newerThanTs  */ ? "
            +  "and eventTs < /* p_olderThanTs */ ? "
            +  "and userName like /* p_user */ ? escape '\\' "
            +  "and domainName like /* p_domain */ ? escape '\\' "
            +  "and productName like /* p_product */ ? escape '\\' "
            +  "and machineName like /* p_machine */ ? escape '\\' "
            +  "and source like /* p_source */ ? escape '\\' "
            +  "and category like /* p_category */ ? escape '\\' "
            +  "and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? "
            +  "and cmd = /* p_cmd */ ? "
            +  "and requestMsg like /* p_requestMsg */ ? escape '\\' "
            +  "order by eventTs desc) "
            +  "group by productName, domainName, userName) "
            +  "order by /* 1 asc, 2 asc, */ 4 desc";
   
            // Same query shape and filter rules as ReportCountByProductDomainAndMachine, with
            // userName in place of machineName as the third group column. Placeholder order is
            // unchanged.
            originalStmt = conn.prepareStatement( stmtTxt );

            WdoStmt wdoStmt = new WdoStmt( stmtTxt, originalStmt );
   
  
         // Set the maximum number of rows to be returned by the original statement (with an REALLY high number) and the (original) statement's parameters:
            originalStmt.setMaxRows( 1000000 );
            
            // Binding order must match placeholder order: multiplier, row limit, then the twelve
            // filter values.
            int i = 1;
            originalStmt.setInt       ( i++, p_statsFactor);
            originalStmt.setInt       ( i++, p_itemLimit      );
            originalStmt.setLong      ( i++, p_newerThanTs    );
            originalStmt.setLong      ( i++, p_olderThanTs    );
            originalStmt.setString    ( i++, p_user           );
            originalStmt.setString    ( i++, p_domain         );
            originalStmt.setString    ( i++, p_product        );
            originalStmt.setString    ( i++, p_machine        );
            originalStmt.setString    ( i++, p_source         );
            originalStmt.setString    ( i++, p_category       );
            originalStmt.setInt       ( i++, p_severityLo     );
            originalStmt.setInt       ( i++, p_severityHi     );
            originalStmt.setString    ( i++, p_cmd            );
            originalStmt.setString    ( i++, p_requestMsg     );
              
         // Execute the original prepared statement and get the result set:
            ResultSet resultSet = wdoStmt.executeQuery();
          
         // Notify the transaction object that a database interaction has occurred:
            transaction.inTransaction();
        
         // Instantiate a WdoReadIterator to wrap the actual result set:
            WdoReadIterator rdIter = new WdoReadIterator( resultSet, originalStmt )
            {
                  //..........................................................
                  //  Instantiate and populate a first class for each row of 
                  //  the result set:
                  //..........................................................
                  protected Object makeObject()
                     throws SQLException, WdoBaseException
                  {
                     // Read by position: productName, domainName, userName, then the scaled count.
                     int i = 1;
                     AggInfo2D3 aggInfo = null;
                     
                     try
                     {
                        aggInfo = new AggInfo2D3();
                     }
                     catch ( Exception ex )
                     {
                        WdoBaseException.ThrowProxyWdoException( 10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
                     }
   
                     aggInfo.setGroupValue1( theResultSet.getString( i++ ) ); 
                     aggInfo.setGroupValue2( theResultSet.getString( i++ ) ); 
                     // Group value 3 holds userName in this report.
                     aggInfo.setGroupValue3( theResultSet.getString( i++ ) ); 
                     aggInfo.setCount     ( theResultSet.getLong  ( i++ ) );
                     
                     return aggInfo;
                  }
            };
   
         // Add the WdoReadIterator to the Wdo transaction:
            transaction.addObject( rdIter );
   
         // Copy original SQL results to the return vector:
            returnVec = rdIter.toVector();
   
            // Must follow toVector, because closing the statement closes the result set being
            // read.
            originalStmt.close();   originalStmt = null;
           
         // If the transaction was started by this method: commit it:
            if ( markForCommit )  transaction.commit();
         
         // Return the transaction object to the pool:
            WdoTransaction.ReturnTransactionObject( transaction );   transaction = null;
      }
      catch (SQLException ex)
      {
         WdoBaseException.ThrowJdbcDbException( ex );
      }
      finally
      {
         // Make sure we release allocated resources: 
            if ( originalStmt != null)
            {
               try
               {
                  originalStmt.close();              originalStmt = null;
               }
               catch (Exception ex){}
            }

            // Reached with a live transaction only on failure, so a committed result is never
            // rolled back.
            if (transaction != null)
            {
               if ( markForCommit )  transaction.rollback();
            }

            if (transaction != null)
            {
               WdoTransaction.ReturnTransactionObject( transaction );   transaction = null;
            }
       }
         
      return returnVec;
   }  


   //..................................................................
   //  Counts audit-trail events grouped by year and quarter.
   //..................................................................
   public static Vector ReportCountByYQ( 
      int    p_statsFactor
   ,  int    p_itemLimit
   ,  long   p_newerThanTs
   ,  long   p_olderThanTs
   ,  String p_user
   ,  String p_domain
   ,  String p_product
   ,  String p_machine
   ,  String p_source
   ,  String p_category
   ,  int    p_severityLo
   ,  int    p_severityHi
   ,  String p_cmd
   ,  String p_requestMsg 
   ) throws WdoBaseException
   {
      // Local variables:
         WdoTransaction    transaction    = null;
         PreparedStatement originalStmt   = null;
         Vector            returnVec ;
         boolean           markForCommit  = false;
         
      // Initialise the results vector:
         returnVec   = null;

      try
      {
         // Obtain the transaction object from the pool:
            transaction    = WdoTransaction.GetTransactionObject();
   
         // Initialise the transaction:
            Connection conn = transaction.getConnection( "sdainternal", "development" );
            // Commits and rolls back only as the outermost user (count 1).
            markForCommit   = transaction.getCount() == 1 ? true : false;
   
         // Initialise the (original) prepared statement:
            String stmtTxt 
            = " select yyyy, qq, wcount * ? "
            + "from (select yyyy, qq, productName, count(*) wcount "
            + "from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, productName from t_auditTrail "
            + "where eventTs > /* p_newerThanTs  */ ? "
            + "and eventTs < /* p_olderThanTs */ ? "
            + "and userName like /* p_user */ ? escape '\\' "
            + "and domainName like /* p_domain */ ? escape '\\' "
            + "and productName like /* p_product */ ? escape '\\' "
            + "and machineName like /* p_machine */ ? escape '\\' "
            + "and source like /* p_source */ ? escape '\\' "
            + "and category like /* p_category */ ? escape '\\' "
            + "and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? "
            + "and cmd = /* p_cmd */ ? "
            + "and requestMsg like /* p_requestMsg */ ? escape '\\' "
            + "order by eventTs desc) "
            + "group by yyyy, qq) "
            + "order by 1 asc, 2 asc, 3 desc ";
   
            // Groups by year and quarter of eventDate, while both time filters use eventTs. The
            // outer select has only three columns, so rows are ordered by year, then quarter, then
            // scaled count.
            originalStmt = conn.prepareStatement( stmtTxt );

            WdoStmt wdoStmt = new WdoStmt( stmtTxt, originalStmt );
   
  
         // Set the maximum number of rows to be returned by the original statement (with an REALLY high number) and the (original) statement's parameters:
            originalStmt.setMaxRows( 1000000 );
            
            // Same fourteen bindings in the same order as the other reports.
            int i = 1;
            originalStmt.setInt       ( i++, p_statsFactor);
            originalStmt.setInt       ( i++, p_itemLimit      );
            originalStmt.setLong      ( i++, p_newerThanTs    );
            originalStmt.setLong      ( i++, p_olderThanTs    );
            originalStmt.setString    ( i++, p_user           );
            originalStmt.setString    ( i++, p_domain         );
            originalStmt.setString    ( i++, p_product        );
            originalStmt.setString    ( i++, p_machine        );
            originalStmt.setString    ( i++, p_source         );
            originalStmt.setString    ( i++, p_category       );
            originalStmt.setInt       ( i++, p_severityLo     );
            originalStmt.setInt       ( i++, p_severityHi     );
            originalStmt.setString    ( i++, p_cmd            );
            originalStmt.setString    ( i++, p_requestMsg     );
              
         // Execute the original prepared statement and get the result set:
            ResultSet resultSet = wdoStmt.executeQuery();
          
         // Notify the transaction object that a database interaction has occurred:
            transaction.inTransaction();
        
         // Instantiate a WdoReadIterator to wrap the actual result set:
            WdoReadIterator rdIter = new WdoReadIterator( resultSet, originalStmt )
            {
                  //..........................................................
                  //  Instantiate and populate a first class for each row of 
                  //  the result set:
                  //..........................................................
                  protected Object makeObject()
                     throws SQLException, WdoBaseException
                  {
                     // Three columns here: year, quarter, scaled count.
                     int i = 1;
                     AggInfo2DT aggInfo = null;
                     
                     try
                     {
                        aggInfo = new AggInfo2DT();
                     }
                     catch ( Exception ex )
                     {
                        WdoBaseException.ThrowProxyWdoException( 10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
                     }
   
                     aggInfo.setYear            ( theResultSet.getInt  ( i++ ) ); 
                     // In this report the field receives the quarter number from
                     // quarter(eventDate), 1 to 4, not a month or week.
                     aggInfo.setMonOrWkOfYear   ( theResultSet.getInt  ( i++ ) ); 
                     aggInfo.setCount           ( theResultSet.getLong ( i++ ) );
                     
                     return aggInfo;
                  }
            };
   
         // Add the WdoReadIterator to the Wdo transaction:
            transaction.addObject( rdIter );
   
         // Copy original SQL results to the return vector:
            returnVec = rdIter.toVector();
   
            // Must follow toVector, because closing the statement closes the result set being
            // read.
            originalStmt.close();   originalStmt = null;
           
         // If the transaction was started by this method: commit it:
            if ( markForCommit )  transaction.commit();
         
         // Return the transaction object to the pool:
            WdoTransaction.ReturnTransactionObject( transaction );   transaction = null;
      }
      catch (SQLException ex)
      {
         WdoBaseException.ThrowJdbcDbException( ex );
      }
      finally
      {
         // Make sure we release allocated resources: 
            if ( originalStmt != null)
            {
               try
               {
                  originalStmt.close();              originalStmt = null;
               }
               catch (Exception ex){}
            }

            // Reached with a live transaction only on failure.
            if (transaction != null)
            {
               if ( markForCommit )  transaction.rollback();
            }

            if (transaction != null)
            {
               WdoTransaction.ReturnTransactionObject( transaction );   transaction = null;
            }
       }
         
      return returnVec;
   }  


   //..................................................................
   //  Counts audit-trail events grouped by year, quarter and product.
   //..................................................................
   public static Vector ReportCountByYQProduct( 
      int    p_statsFactor
   ,  int    p_itemLimit
   ,  long   p_newerThanTs
   ,  long   p_olderThanTs
   ,  String p_user
   ,  String p_domain
   ,  String p_product
   ,  String p_machine
   ,  String p_source
   ,  String p_category
   ,  int    p_severityLo
   ,  int    p_severityHi
   ,  String p_cmd
   ,  String p_requestMsg 
   ) throws WdoBaseException
   {
      // Local variables:
         WdoTransaction    transaction    = null;
         PreparedStatement originalStmt   = null;
         Vector            returnVec ;
         boolean           markForCommit  = false;
         
      // Initialise the results vector:
         returnVec   = null;

      try
      {
         // Obtain the transaction object from the pool:
            transaction    = WdoTransaction.GetTransactionObject();
   
         // Initialise the transaction:
            Connection conn = transaction.getConnection( "sdainternal", "development" );
            // Commits and rolls back only as the outermost user (count 1).
            markForCommit   = transaction.getCount() == 1 ? true : false;
   
         // Initialise the (original) prepared statement:
            String stmtTxt 
            = " select yyyy, qq, productName, wcount * ? "
            + "from (select yyyy, qq, productName, count(*) wcount "
            + "from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, productName from t_auditTrail "
            + "where eventTs > /* p_newerThanTs  */ ? "
            + "and eventTs < /* p_olderThanTs */ ? "
            + "and userName like /* p_user */ ? escape '\\' "
            + "and domainName like /* p_domain */ ? escape '\\' "
            + "and productName like /* p_product */ ? escape '\\' "
            + "and machineName like /* p_machine */ ? escape '\\' "
            + "and source like /* p_source */ ? escape '\\' "
            + "and category like /* p_category */ ? escape '\\' "
            + "and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? "
            + "and cmd = /* p_cmd */ ? "
            + "and requestMsg like /* p_requestMsg */ ? escape '\\' "
            + "order by eventTs desc) "
            + "group by yyyy, qq, productName) "
            + "order by 1 asc, 2 asc, 4 desc ";
   
            // The third column is productName. Rows are ordered by year, then quarter, then scaled
            // count descending, so within a quarter the product with the most events comes first.
            originalStmt = conn.prepareStatement( stmtTxt );

            WdoStmt wdoStmt = new WdoStmt( stmtTxt, originalStmt );
   
  
         // Set the maximum number of rows to be returned by the original statement (with an REALLY high number) and the (original) statement's parameters:
            originalStmt.setMaxRows( 1000000 );
            
            // Same fourteen bindings in the same order as the other reports.
            int i = 1;
            originalStmt.setInt       ( i++, p_statsFactor);
            originalStmt.setInt       ( i++, p_itemLimit      );
            originalStmt.setLong      ( i++, p_newerThanTs    );
            originalStmt.setLong      ( i++, p_olderThanTs    );
            originalStmt.setString    ( i++, p_user           );
            originalStmt.setString    ( i++, p_domain         );
            originalStmt.setString    ( i++, p_product        );
            originalStmt.setString    ( i++, p_machine        );
            originalStmt.setString    ( i++, p_source         );
            originalStmt.setString    ( i++, p_category       );
            originalStmt.setInt       ( i++, p_severityLo     );
            originalStmt.setInt       ( i++, p_severityHi     );
            originalStmt.setString    ( i++, p_cmd            );
            originalStmt.setString    ( i++, p_requestMsg     );
              
         // Execute the original prepared statement and get the result set:
            ResultSet resultSet = wdoStmt.executeQuery();
          
         // Notify the transaction object that a database interaction has occurred:
            transaction.inTransaction();
        
         // Instantiate a WdoReadIterator to wrap the actual result set:
            WdoReadIterator rdIter = new WdoReadIterator( resultSet, originalStmt )
            {
                  //..........................................................
                  //  Instantiate and populate a first class for each row of 
                  //  the result set:
                  //..........................................................
                  protected Object makeObject()
                     throws SQLException, WdoBaseException
                  {
                     // Four columns here: year, quarter, productName, scaled count.
                     int i = 1;
                     AggInfo3D1 aggInfo = null;
                     
                     try
                     {
                        aggInfo = new AggInfo3D1();
                     }
                     catch ( Exception ex )
                     {
                        WdoBaseException.ThrowProxyWdoException( 10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
                     }
   
                     aggInfo.setYear            ( theResultSet.getInt  ( i++ ) ); 
                     // Receives the quarter number, 1 to 4.
                     aggInfo.setMonOrWkOfYear   ( theResultSet.getInt  ( i++ ) ); 
                     // Holds productName in this report.
                     aggInfo.setGroupValue      ( theResultSet.getString ( i++ ) ); 
                     aggInfo.setCount           ( theResultSet.getLong ( i++ ) );
                     
                     return aggInfo;
                  }
            };
   
         // Add the WdoReadIterator to the Wdo transaction:
            transaction.addObject( rdIter );
   
         // Copy original SQL results to the return vector:
            returnVec = rdIter.toVector();
   
            // Must follow toVector, because closing the statement closes the result set being
            // read.
            originalStmt.close();   originalStmt = null;
           
         // If the transaction was started by this method: commit it:
            if ( markForCommit )  transaction.commit();
         
         // Return the transaction object to the pool:
            WdoTransaction.ReturnTransactionObject( transaction );   transaction = null;
      }
      catch (SQLException ex)
      {
         WdoBaseException.ThrowJdbcDbException( ex );
      }
      finally
      {
         // Make sure we release allocated resources: 
            if ( originalStmt != null)
            {
               try
               {
                  originalStmt.close();              originalStmt = null;
               }
               catch (Exception ex){}
            }

            // Reached with a live transaction only on failure.
            if (transaction != null)
            {
               if ( markForCommit )  transaction.rollback();
            }

            if (transaction != null)
            {
               WdoTransaction.ReturnTransactionObject( transaction );   transaction = null;
            }
       }
         
      return returnVec;
   }  


   //..................................................................
   //  Counts audit-trail events grouped by year, quarter and domain.
   //..................................................................
   public static Vector ReportCountByYQDomain( 
      int    p_statsFactor
   ,  int    p_itemLimit
   ,  long   p_newerThanTs
   ,  long   p_olderThanTs
   ,  String p_user
   ,  String p_domain
   ,  String p_product
   ,  String p_machine
   ,  String p_source
   ,  String p_category
   ,  int    p_severityLo
   ,  int    p_severityHi
   ,  String p_cmd
   ,  String p_requestMsg 
   ) throws WdoBaseException
   {
      // Local variables:
         WdoTransaction    transaction    = null;
         PreparedStatement originalStmt   = null;
         Vector            returnVec ;
         boolean           markForCommit  = false;
         
      // Initialise the results vector:
         returnVec   = null;

      try
      {
         // Obtain the transaction object from the pool:
            transaction    = WdoTransaction.GetTransactionObject();
   
         // Initialise the transaction:
            Connection conn = transaction.getConnection( "sdainternal", "development" );
            // Commits and rolls back only as the outermost user (count 1).
            markForCommit   = transaction.getCount() == 1 ? true : false;
   
         // Initialise the (original) prepared statement:
            String stmtTxt 
            = " select yyyy, qq, domainName, wcount * ? "
            + "from (select yyyy, qq, domainName, count(*) wcount "
            + "from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, domainName from t_auditTrail "
            + "where eventTs > /* p_newerThanTs  */ ? "
            + "and eventTs < /* p_olderThanTs */ ? "
            + "and userName like /* p_user */ ? escape '\\' "
            + "and domainName like /* p_domain */ ? escape '\\' "
            + "and productName like /* p_product */ ? escape '\\' "
            + "and machineName like /* p_machine */ ? escape '\\' "
            + "and source like /* p_source */ ? escape '\\' "
            + "and category like /* p_category */ ? escape '\\' "
            + "and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? "
            + "and cmd = /* p_cmd */ ? "
            + "and requestMsg like /* p_requestMsg */ ? escape '\\' "
            + "order by eventTs desc) "
            + "group by yyyy, qq, domainName) "
            + "order by 1 asc, 2 asc, 4 desc";
   
            // The third column is domainName. Within each year and quarter, domains come in
            // descending order of scaled count.
            originalStmt = conn.prepareStatement( stmtTxt );

            WdoStmt wdoStmt = new WdoStmt( stmtTxt, originalStmt );
   
  
         // Set the maximum number of rows to be returned by the original statement (with an REALLY high number) and the (original) statement's parameters:
            originalStmt.setMaxRows( 1000000 );
            
            // Same fourteen bindings in the same order as the other reports.
            int i = 1;
            originalStmt.setInt       ( i++, p_statsFactor);
            originalStmt.setInt       ( i++, p_itemLimit      );
            originalStmt.setLong      ( i++, p_newerThanTs    );
            originalStmt.setLong      ( i++, p_olderThanTs    );
            originalStmt.setString    ( i++, p_user           );
            originalStmt.setString    ( i++, p_domain         );
            originalStmt.setString    ( i++, p_product        );
            originalStmt.setString    ( i++, p_machine        );
            originalStmt.setString    ( i++, p_source         );
            originalStmt.setString    ( i++, p_category       );
            originalStmt.setInt       ( i++, p_severityLo     );
            originalStmt.setInt       ( i++, p_severityHi     );
            originalStmt.setString    ( i++, p_cmd            );
            originalStmt.setString    ( i++, p_requestMsg     );
              
         // Execute the original prepared statement and get the result set:
            ResultSet resultSet = wdoStmt.executeQuery();
          
         // Notify the transaction object that a database interaction has occurred:
            transaction.inTransaction();
        
         // Instantiate a WdoReadIterator to wrap the actual result set:
            WdoReadIterator rdIter = new WdoReadIterator( resultSet, originalStmt )
            {
                  //..........................................................
                  //  Instantiate and populate a first class for each row of 
                  //  the result set:
                  //..........................................................
                  protected Object makeObject()
                     throws SQLException, WdoBaseException
                  {
                     // Four columns here: year, quarter, domainName, scaled count.
                     int i = 1;
                     AggInfo3D1 aggInfo = null;
                     
                     try
                     {
                        aggInfo = new AggInfo3D1();
                     }
                     catch ( Exception ex )
                     {
                        WdoBaseException.ThrowProxyWdoException( 10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
                     }
   
                     aggInfo.setYear            ( theResultSet.getInt  ( i++ ) ); 
                     // Receives the quarter number, 1 to 4.
                     aggInfo.setMonOrWkOfYear   ( theResultSet.getInt  ( i++ ) ); 
                     // Holds domainName in this report.
                     aggInfo.setGroupValue      ( theResultSet.getString ( i++ ) ); 
                     aggInfo.setCount           ( theResultSet.getLong ( i++ ) );
                     
                     return aggInfo;
                  }
            };
   
         // Add the WdoReadIterator to the Wdo transaction:
            transaction.addObject( rdIter );
   
         // Copy original SQL results to the return vector:
            returnVec = rdIter.toVector();
   
            // Must follow toVector, because closing the statement closes the result set being
            // read.
            originalStmt.close();   originalStmt = null;
           
         // If the transaction was started by this method: commit it:
            if ( markForCommit )  transaction.commit();
         
         // Return the transaction object to the pool:
            WdoTransaction.ReturnTransactionObject( transaction );   transaction = null;
      }
      catch (SQLException ex)
      {
         WdoBaseException.ThrowJdbcDbException( ex );
      }
      finally
      {
         // Make sure we release allocated resources: 
            if ( originalStmt != null)
            {
               try
               {
                  originalStmt.close();              originalStmt = null;
               }
               catch (Exception ex){}
            }

            // Reached with a live transaction only on failure.
            if (transaction != null)
            {
               if ( markForCommit )  transaction.rollback();
            }

            if (transaction != null)
            {
               WdoTransaction.ReturnTransactionObject( transaction );   transaction = null;
            }
       }
         
      return returnVec;
   }  


}
