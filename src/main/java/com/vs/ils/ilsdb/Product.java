package com.vs.ils.ilsdb;

import com.vs.wdo.rtl.WdoBaseException;
import com.vs.wdo.rtl.WdoBaseFirstClass;
import com.vs.wdo.rtl.WdoStmt;
import com.vs.wdo.rtl.WdoTransaction;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Persistent view of one row in t_Product. The rows are the deployment's data: this class only
 * finds and reads them. Attributes are read lazily by the first getter.
 */
public class Product
   implements WdoBaseFirstClass
{
   private static final String readStateSqlText = "select name from t_Product where productId = ? ";
   private static final String FindByNameSqlText = " select p.productId from t_Product p where p.name= /* p_name */ ? ";

   protected Long productId = null;
   protected String name = null;
   protected boolean isValid = false;

/**
 * Find the product with the given name.
 * @return long, the productId, or 0 when there is none.
 */
   public static long FindByName(String p_name)throws WdoBaseException{
      Object[] row = ReadRow(FindByNameSqlText, new Object[]{p_name}, 1);
      return (row == null) ? 0 : ((Number)row[0]).longValue();
   }

/**
 * Factory method to create an unloaded instance connected to the given id.
 * @return Product
 */
   public static Product GetProduct(long id){
      Product x = new Product();
      x.productId = new Long(id);
      return x;
   }

   public long getProductId() throws WdoBaseException{
      if(productId == null)
         WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'productId' of class 'Product'");
      return productId.longValue();
   }

   public String getName() throws WdoBaseException{
      if(!isValid)
         readState();
      return name;
   }

/**
 * Read the row by productId; code 6 when there is none.
 */
   protected void readState()throws WdoBaseException{
      Object[] row = ReadRow(readStateSqlText, new Object[]{new Long(getProductId())}, 1);
      if(row == null){
         WdoBaseException.ThrowProxyWdoException(6);
      }
      name = (String)row[0];
      isValid = true;
   }

/**
 * Run a statement that selects at most one row, binding the given values in order.
 * @return Object[], the row's first columns; null when no row matches; code 9 when more do.
 */
   static Object[] ReadRow(String sqlText, Object[] values, int columns)throws WdoBaseException{
      Object[] row = null;
      WdoTransaction transactionObject = null;
      PreparedStatement stmt = null;
      boolean readStateAutoCommit = false;
      try{
         transactionObject = WdoTransaction.GetTransactionObject();
         Connection cn = transactionObject.getConnection("sdainternal", "development");
         readStateAutoCommit = transactionObject.getCount() == 1;
         stmt = cn.prepareStatement(sqlText);
         WdoStmt wdoStmt = new WdoStmt(sqlText,stmt);
         for(int paramPos = 1; paramPos <= values.length; paramPos++)
            stmt.setObject(paramPos,values[paramPos - 1]);
         ResultSet rs = wdoStmt.executeQuery();
         if(rs.next()){
            row = new Object[columns];
            for(int colPos = 1; colPos <= columns; colPos++)
               row[colPos - 1] = rs.getObject(colPos);
            if(rs.next()){
               WdoBaseException.ThrowProxyWdoException(9);
            }
         }
         stmt.close();
         stmt = null;
         if(readStateAutoCommit){
            transactionObject.commit();
         }
      }
      catch(SQLException e){
         WdoBaseException.ThrowJdbcDbException(e);
      }
      finally{
         if(stmt != null){
            try{
               stmt.close();
            }
            catch(Exception e){
            }
         }
         if(transactionObject != null){
            WdoTransaction.ReturnTransactionObject(transactionObject);
         }
      }
      return row;
   }

/**
 * Nothing is written back: the transaction events have no work to do.
 */
   public void preTransactionEvent(int transactionEventType){
   }

   public void postTransactionEvent(int transactionEventType){
   }

   public void removeTransaction(){
   }
}
