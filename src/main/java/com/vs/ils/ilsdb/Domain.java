package com.vs.ils.ilsdb;

import com.vs.wdo.rtl.WdoBaseException;
import com.vs.wdo.rtl.WdoBaseFirstClass;

/**
 * Persistent view of one row in t_Domain, a domain of a product with its licence model. The rows
 * are the deployment's data: this class only finds and reads them. Attributes are read lazily by
 * the first getter.
 */
public class Domain
   implements WdoBaseFirstClass
{
   private static final String readStateSqlText = "select name, productId, licenseModel from t_Domain where domainId = ? ";
   private static final String FindByNameAndIdSqlText = " select d.domainId from t_Domain d where d.name= /* p_name */ ? and d.productId= /* p_productId */ ? ";

   protected Long domainId = null;
   protected String name = null;
   protected Long productId = null;
   protected String licenseModel = null;
   protected boolean isValid = false;

/**
 * Find the domain with the given name in the given product.
 * @return long, the domainId, or 0 when there is none.
 */
   public static long FindByNameAndId(String p_name, long p_productId)throws WdoBaseException{
      Object[] row = Product.ReadRow(FindByNameAndIdSqlText, new Object[]{p_name, new Long(p_productId)}, 1);
      return (row == null) ? 0 : ((Number)row[0]).longValue();
   }

/**
 * Factory method to create an unloaded instance connected to the given id.
 * @return Domain
 */
   public static Domain GetDomain(long id){
      Domain x = new Domain();
      x.domainId = new Long(id);
      return x;
   }

   public long getDomainId() throws WdoBaseException{
      if(domainId == null)
         WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'domainId' of class 'Domain'");
      return domainId.longValue();
   }

   public String getName() throws WdoBaseException{
      if(!isValid)
         readState();
      return name;
   }

   public long getProductId() throws WdoBaseException{
      if(!isValid)
         readState();
      return productId.longValue();
   }

   public String getLicenseModel() throws WdoBaseException{
      if(!isValid)
         readState();
      return licenseModel;
   }

/**
 * Read the row by domainId; code 6 when there is none.
 */
   protected void readState()throws WdoBaseException{
      Object[] row = Product.ReadRow(readStateSqlText, new Object[]{new Long(getDomainId())}, 3);
      if(row == null){
         WdoBaseException.ThrowProxyWdoException(6);
      }
      name = (String)row[0];
      productId = new Long(((Number)row[1]).longValue());
      licenseModel = (String)row[2];
      isValid = true;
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
