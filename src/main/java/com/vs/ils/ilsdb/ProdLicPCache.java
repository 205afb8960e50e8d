package com.vs.ils.ilsdb;

import com.vs.wdo.rtl.WdoBaseException;
import com.vs.wdo.rtl.WdoBaseFirstClass;
import com.vs.wdo.rtl.WdoCacheContainer;
import com.vs.wdo.rtl.WdoObjectChangedOrDeletedException;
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

import org.w3c.dom.Element;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * This first class caches product license information for quicker checking of user/license info.
 *
 */
public class ProdLicPCache implements WdoBaseFirstClass, Cloneable {
  //============= constants used for generated queries
  private static final String readStateSqlText = "select productName, licenseLimit, namedUserHighWatermark, disabledNamedUserHighWatermark, checkoutActualUsersHighWater, checkoutPointsHighWatermark, anonUsersHighWatermark, anonUsersActualHighWatermark, updateTs from t_ProdLicPCache where productId = ? ";

  /**
   * Bind order is the nine value columns as listed, then productId last in the where clause;
   * writeState binds in exactly this order.
   */
  private static final String writeStateSqlText = "update t_ProdLicPCache set productName = ?, licenseLimit = ?, namedUserHighWatermark = ?, disabledNamedUserHighWatermark = ?, checkoutActualUsersHighWater = ?, checkoutPointsHighWatermark = ?, anonUsersHighWatermark = ?, anonUsersActualHighWatermark = ?, updateTs = ? where productId = ? ";

  /**
   * Create binds against this column order: productId first, then the nine attributes in the order
   * shown.
   */
  private static final String CreateSqlText = "insert into t_ProdLicPCache ( productId, productName, licenseLimit, namedUserHighWatermark, disabledNamedUserHighWatermark, checkoutActualUsersHighWater, checkoutPointsHighWatermark, anonUsersHighWatermark, anonUsersActualHighWatermark, updateTs ) values ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

  private static final String DropSqlText = "delete from t_ProdLicPCache where productId  = ?";

  /**
   * productId comes first here, unlike readStateSqlText; makeObject in GetList reads columns by
   * this position.
   */
  private static final String GetListSqlText = "select productId, productName, licenseLimit, namedUserHighWatermark, disabledNamedUserHighWatermark, checkoutActualUsersHighWater, checkoutPointsHighWatermark, anonUsersHighWatermark, anonUsersActualHighWatermark, updateTs from t_ProdLicPCache";

  /**
   * productName is unique, and productId must exist in t_Product, so an insert with an unknown
   * product id or a repeated name fails. Deleting the product row removes the cache row through
   * the cascade. The column is named checkoutActualUsersHighWater, while the Java attribute and
   * the XML element use checkoutActualUsersHighWatermark.
   */
  private static final String CreateEntitySqlText = "create cached table t_ProdLicPCache( \t\tproductId bigint not null,  \t\tproductName varchar(50) not null,         licenseLimit bigint default 0 not null,         namedUserHighWatermark bigint default 0 not null,         disabledNamedUserHighWatermark bigint default 0 not null,         checkoutActualUsersHighWater bigint default 0 not null,         checkoutPointsHighWatermark bigint default 0 not null,         anonUsersHighWatermark bigint default 0 not null,         anonUsersActualHighWatermark bigint default 0 not null,  \t\tupdateTs bigint not null,  \t\tconstraint pk_t_ProdLicPCache primary key (productId),         constraint uk_t_ProdLicPCache unique (productName),         constraint fk_t_ProdLicPCache_t_Product foreign key (productId) references t_Product(productId) on delete cascade) ";

  /**
   * Only key, name and timestamp are given; every count column takes its default of 0 from the
   * table definition.
   */
  private static final String AddEntrySqlText = "insert into t_ProdLicPCache(productId, productName, updateTs) values (?,?,?)";

  //============= attributes
  protected Long productId = null;
  // alternate unique key
  protected String productName  = null;
  protected boolean productName_isDirty = false;
  
  /**
   * Counts start at 0 rather than null. The getters treat 0 on an invalid object as "not read
   * yet", so a stored 0 only stops re-reading once isValid is true.
   */
  protected Long licenseLimit = new Long(0);
  protected boolean licenseLimit_isDirty = false;
  
  protected Long namedUserHighWatermark = new Long(0);
  protected boolean namedUserHighWatermark_isDirty = false;
  
  protected Long disabledNamedUserHighWatermark = new Long(0);
  protected boolean disabledNamedUserHighWatermark_isDirty = false;
  
  protected Long checkoutActualUsersHighWatermark = new Long(0);
  protected boolean checkoutActualUsersHighWatermark_isDirty = false;
  
  protected Long checkoutPointsHighWatermark = new Long(0);
  protected boolean checkoutPointsHighWatermark_isDirty = false;
  
  protected Long anonUsersHighWatermark = new Long(0);
  protected boolean anonUsersHighWatermark_isDirty = false;
  
  protected Long anonUsersActualHighWatermark = new Long(0);
  protected boolean anonUsersActualHighWatermark_isDirty = false;
  
  /**
   * updateTs has no default, so on a fresh object it stays undefined until it is read or set.
   */
  protected Long updateTs = null;
  protected boolean updateTs_isDirty = false;
  
  /**
   * Returns the cache entry for productId, creating the table and a default row when needed. The
   * object returned has not been read yet; its first getter loads it.
   */
  public static ProdLicPCache Load(long productId, long currentTimestamp) throws WdoBaseException {
	 
	  ProdLicPCache prodLic = null;
	    boolean throwException = false;
	    boolean createTable = false;
	    
	    try {
	      // GetProdLicPCache only builds an unread object. The next getter does the read:
	      // licenseLimit is still 0 and the object is invalid, so readState runs and throws if no
	      // row exists.
	      prodLic = ProdLicPCache.GetProdLicPCache(productId);
	      // accessed to test for a missing entry; an exception is thrown if there is none
	      prodLic.getLicenseLimit();
	    } catch(WdoObjectChangedOrDeletedException e) {
	      // No row for this product, so only an entry is inserted below. Keep this catch ahead of
	      // the general one, or a missing row would be taken for a missing table.
	      throwException = true;
	    } catch(WdoBaseException e) {
	      // table or index is missing
	      throwException = true;
	      // Any other failure, including a JDBC error turned into WdoBaseException, is treated as
	      // the table being absent.
	      createTable = true;
	    }
	    
	    if(createTable) {
	    	// The create statement fails if the table already exists, so it runs only on this
	    	// path.
	    	ProdLicPCache.CreateEntity();
	    	try {
	    		// Failures from creating the index are ignored so that the entry below is still
	    		// added.
	    		User.CreateIndex();
	    	} catch (WdoBaseException e1) {
	      }
	    }
	    
	    // Product.GetProduct must find the product, and the foreign key rejects an id not in
	    // t_Product. AddEntry commits by itself when no transaction is open.
	    if(throwException) {
	      // create a new instance and add entry
	      ProdLicPCache.AddEntry(productId, Product.GetProduct(productId).getName(), currentTimestamp);
	      
	      // A new object is built rather than reusing the one above, which may hold state left by
	      // the failed read.
	      prodLic = ProdLicPCache.GetProdLicPCache(productId); 
	    }
	    
	    return prodLic;
  }

  //============= datastore accessor methods
  /**
   * Accessor for productId, the primary key of this class.
   *
   * @return long  the value of productId
   * @see     #setProductId
   * @see #productIdIsDefined
   * @see #productIdUndefine
   */
  public long getProductId() throws WdoBaseException {
    // With no id, readState itself throws, since the id is what locates the row.
    if ((productId == null) && (!getIsValid())) {
  	  readStateSync();
    }
    if (productId == null) {
		  WdoBaseException.ThrowProxyWdoException(10,
        "Attempt to access undefined attribute 'productId' of class 'ProdLicPCache'");
  	}
    return productId.longValue();
  }

  /**
   * Mutator for productId, the primary key of this class; it cannot be updated.
   *
   * @param productId <i>CAN NOT BE UPDATED</i>
   * @throws WdoBaseException if try to set a new value when it is already set.  
   * Use productIdUndefine() to unset the current value first.
   * @see     #getProductId
   * @see #productIdIsDefined
   * @see #productIdUndefine
   */
  public void setProductId(long productId) throws WdoBaseException {
    // A placeholder id of 0, as set by Get() and GetProdLicPCache(), counts as unset, so Create
    // can store the sequence id on such an object. Any other defined id must be cleared with
    // productIdUndefine first.
    if (this.productId == null || this.productId.intValue() == 0) {
      this.productId = new Long(productId);
    } else {
      WdoBaseException.ThrowProxyWdoException(10,
    "Attempt to mutate defined and non-updateable unique attribute 'productId' of class 'ProdLicPCache'");
    }
  }
  
  /**
   * Call this method to determine if the attribute has been defined.
   *
   * @see #setProductId
   * @see #getProductId
   * @see #productIdUndefine
   */
  public boolean productIdIsDefined() throws WdoBaseException {
    // Unlike the other IsDefined methods this never reads the database, because the id is what a
    // read needs.
    return productId != null;
  }

   /**
   * Call this method to unset an attribute value.
   *
   * @see #setProductId
   * @see #getProductId
   * @see #productIdIsDefined
   */
  public void productIdUndefine() throws WdoBaseException {
    // Required before setProductId will accept a new nonzero id.
    this.productId = null;
  }

  /**
   * Accessor for the name of the product.
   *
   * @return String  the value of productName
   * @see     #setProductName
   * @see #productNameIsDefined
   * @see #productNameUndefine
   */
  public String getProductName() throws WdoBaseException {
    if ((productName == null) && (!getIsValid())) {
      readStateSync();
    }
    if (productName == null) {
      WdoBaseException.ThrowProxyWdoException(10,
        "Attempt to access undefined attribute 'productName' of class 'ProdLicPCache'");    
    }
    return productName;
  }

  /**
   * Mutator for productName.  This value can be updated.
   *
   * @param productName <i>CAN BE UPDATED</i>
   * @see     #getProductName
   * @see #productNameIsDefined
   * @see #productNameUndefine
   */
  public void setProductName(String productName)throws WdoBaseException {
  	// force read of state if object is invalid
    if(!getIsValid()) {
      // Loading first means a later lazy read cannot overwrite the value being set. Inside
      // readState the object is already valid, so this returns at once.
      readStateSync();
    }
    
    this.productName = productName;
    // Both the attribute flag and the object flag are set; flush writes only when the object flag
    // is set.
    productName_isDirty = true;
    // this call will make sure there is a transaction
    WdoTransaction tx = getTransaction();
    // getTransaction enlists this object with the current transaction on its first call, so commit
    // and rollback events reach it.
    tx.inTransaction();
    // return transaction immediately
    WdoTransaction.ReturnTransactionObjectRef(tx);
    // touch object
    setIsDirty(true);
  }
  
  /**
   * Call this method to determine if the attribute has been defined.
   *
   * @see #setProductName
   * @see #getProductName
   * @see #productNameUndefine
   */
  public boolean productNameIsDefined() throws WdoBaseException {
    // Reading first means a field that is null only because the object was never loaded is
    // reported from the database, not as undefined.
    if(!getIsValid()) {
      readStateSync();
    }
    
    return productName != null;
  }

   /**
   * Call this method to unset an attribute value.
   *
   * @see #setProductName
   * @see #getProductName
   * @see #productNameIsDefined
   */
  public void productNameUndefine() throws WdoBaseException {
    // This does not mark the object dirty; checkState rejects the null on the next write.
    this.productName = null;
  }

  /**
   * @see #setProductName
   * @see #getProductName
   * @see #productNameUndefine
   */
  public boolean productNameIsDirty() {
    return productName_isDirty;
  }
  
  public long getLicenseLimit() throws WdoBaseException {
  	// A 0 on an invalid object is taken as "not loaded", because 0 is the field default. After a
  	// read has set isValid, a stored 0 is returned as it is.
  	if (((licenseLimit == null) || licenseLimit.equals(new Long(0))) && (!getIsValid())) {
      readStateSync();
    }

    // Reached only after licenseLimitUndefine, since defaults, reads and XML always leave a
    // number.
    if (licenseLimit == null) {
      WdoBaseException.ThrowProxyWdoException(10, 
        "Attempt to access undefined attribute 'licenseLimit' of class 'ProdLicPCache'");    
    }
    return licenseLimit.longValue();
  }
  
  /**
   * Same steps as setProductName: load first, store, mark both dirty flags, enlist in the
   * transaction.
   */
  public void setLicenseLimit(long licenseLimit) throws WdoBaseException {
  	// force read of state if object is invalid
    if(!getIsValid()) {
      readStateSync();
    }
    
    this.licenseLimit = new Long(licenseLimit);
    licenseLimit_isDirty = true;
    // this call will make sure there is a transaction
    WdoTransaction tx = getTransaction();
    tx.inTransaction();
    // return transaction immediately
    WdoTransaction.ReturnTransactionObjectRef(tx);
    // touch object
    setIsDirty(true);
  }
  
  public boolean licenseLimitIsDefined() throws WdoBaseException {
  	if(!getIsValid()) {
      readStateSync();
    }
    
    return licenseLimit != null;
  }
  
  public void licenseLimitUndefine() throws WdoBaseException {
  	this.licenseLimit = null;
  }
  
  public boolean licenseLimitIsDirty() {
  	return licenseLimit_isDirty;
  }
  
 public long getNamedUserHighWatermark() throws WdoBaseException {
  	if (((namedUserHighWatermark == null) || namedUserHighWatermark.equals(new Long(0))) && (!getIsValid())) {
      readStateSync();
    }

    if (namedUserHighWatermark == null) {
      WdoBaseException.ThrowProxyWdoException(10, 
        "Attempt to access undefined attribute 'namedUserHighWatermark' of class 'ProdLicPCache'");    
    }
    return namedUserHighWatermark.longValue();
  }
  
  public void setNamedUserHighWatermark(long namedUserHighWatermark) throws WdoBaseException {
  	// force read of state if object is invalid
    if(!getIsValid()) {
      readStateSync();
    }
    
    this.namedUserHighWatermark = new Long(namedUserHighWatermark);
    namedUserHighWatermark_isDirty = true;
    // this call will make sure there is a transaction
    WdoTransaction tx = getTransaction();
    tx.inTransaction();
    // return transaction immediately
    WdoTransaction.ReturnTransactionObjectRef(tx);
    // touch object
    setIsDirty(true);
  }
  
  public boolean namedUserHighWatermarkIsDefined() throws WdoBaseException {
  	if(!getIsValid()) {
      readStateSync();
    }
    
    return namedUserHighWatermark != null;
  }
  
  public void namedUserHighWatermarkUndefine() throws WdoBaseException {
  	this.namedUserHighWatermark = null;
  }
  
  public boolean namedUserHighWatermarkIsDirty() {
  	return namedUserHighWatermark_isDirty;
  }
  
  public long getDisabledNamedUserHighWatermark() throws WdoBaseException {
  	if (((disabledNamedUserHighWatermark == null) || disabledNamedUserHighWatermark.equals(new Long(0))) && (!getIsValid())) {
      readStateSync();
    }

    if (disabledNamedUserHighWatermark == null) {
      WdoBaseException.ThrowProxyWdoException(10, 
        "Attempt to access undefined attribute 'disabledNamedUserHighWatermark' of class 'ProdLicPCache'");    
    }
    return disabledNamedUserHighWatermark.longValue();
  }
  
  public void setDisabledNamedUserHighWatermark(long disabledNamedUserHighWatermark) throws WdoBaseException {
  	// force read of state if object is invalid
    if(!getIsValid()) {
      readStateSync();
    }
    
    this.disabledNamedUserHighWatermark = new Long(disabledNamedUserHighWatermark);
    disabledNamedUserHighWatermark_isDirty = true;
    // this call will make sure there is a transaction
    WdoTransaction tx = getTransaction();
    tx.inTransaction();
    // return transaction immediately
    WdoTransaction.ReturnTransactionObjectRef(tx);
    // touch object
    setIsDirty(true);
  }
  
  public boolean disabledNamedUserHighWatermarkIsDefined() throws WdoBaseException {
  	if(!getIsValid()) {
      readStateSync();
    }
    
    return disabledNamedUserHighWatermark != null;
  }
  
  public void disabledNamedUserHighWatermarkUndefine() throws WdoBaseException {
  	this.disabledNamedUserHighWatermark = null;
  }
  
  public boolean disabledNamedUserHighWatermarkIsDirty() {
  	return disabledNamedUserHighWatermark_isDirty;
  }
  
  public long getCheckoutActualUsersHighWatermark() throws WdoBaseException {
  	if (((checkoutActualUsersHighWatermark == null) || checkoutActualUsersHighWatermark.equals(new Long(0))) && (!getIsValid())) {
      readStateSync();
    }

    if (checkoutActualUsersHighWatermark == null) {
      WdoBaseException.ThrowProxyWdoException(10, 
        "Attempt to access undefined attribute 'checkoutActualUsersHighWatermark' of class 'ProdLicPCache'");    
    }
    return checkoutActualUsersHighWatermark.longValue();
  }
  
  public void setCheckoutActualUsersHighWatermark(long checkoutActualUsersHighWatermark) throws WdoBaseException {
  	// force read of state if object is invalid
    if(!getIsValid()) {
      readStateSync();
    }
    
    this.checkoutActualUsersHighWatermark = new Long(checkoutActualUsersHighWatermark);
    checkoutActualUsersHighWatermark_isDirty = true;
    // this call will make sure there is a transaction
    WdoTransaction tx = getTransaction();
    tx.inTransaction();
    // return transaction immediately
    WdoTransaction.ReturnTransactionObjectRef(tx);
    // touch object
    setIsDirty(true);
  }
  
  public boolean checkoutActualUsersHighWatermarkIsDefined() throws WdoBaseException {
  	if(!getIsValid()) {
      readStateSync();
    }
    
    return checkoutActualUsersHighWatermark != null;
  }
  
  public void checkoutActualUsersHighWatermarkUndefine() throws WdoBaseException {
  	this.checkoutActualUsersHighWatermark = null;
  }
  
  public boolean checkoutActualUsersHighWatermarkIsDirty() {
  	return checkoutActualUsersHighWatermark_isDirty;
  }
  
  public long getCheckoutPointsHighWatermark() throws WdoBaseException {
  	if (((checkoutPointsHighWatermark == null) || checkoutPointsHighWatermark.equals(new Long(0))) && (!getIsValid())) {
      readStateSync();
    }

    if (checkoutPointsHighWatermark == null) {
      WdoBaseException.ThrowProxyWdoException(10, 
        "Attempt to access undefined attribute 'checkoutPointsHighWatermark' of class 'ProdLicPCache'");    
    }
    return checkoutPointsHighWatermark.longValue();
  }
  
  public void setCheckoutPointsHighWatermark(long checkoutPointsHighWatermark) throws WdoBaseException {
  	// force read of state if object is invalid
    if(!getIsValid()) {
      readStateSync();
    }
    
    this.checkoutPointsHighWatermark = new Long(checkoutPointsHighWatermark);
    checkoutPointsHighWatermark_isDirty = true;
    // this call will make sure there is a transaction
    WdoTransaction tx = getTransaction();
    tx.inTransaction();
    // return transaction immediately
    WdoTransaction.ReturnTransactionObjectRef(tx);
    // touch object
    setIsDirty(true);
  }
  
  public boolean checkoutPointsHighWatermarkIsDefined() throws WdoBaseException {
  	if(!getIsValid()) {
      readStateSync();
    }
    
    return checkoutPointsHighWatermark != null;
  }
  
  public void checkoutPointsHighWatermarkUndefine() throws WdoBaseException {
  	this.checkoutPointsHighWatermark = null;
  }
  
  public boolean checkoutPointsHighWatermarkIsDirty() {
  	return checkoutPointsHighWatermark_isDirty;
  }
  
  public long getAnonUsersHighWatermark() throws WdoBaseException {
  	if (((anonUsersHighWatermark == null) || anonUsersHighWatermark.equals(new Long(0))) && (!getIsValid())) {
      readStateSync();
    }

    if (anonUsersHighWatermark == null) {
      WdoBaseException.ThrowProxyWdoException(10, 
        "Attempt to access undefined attribute 'anonUsersHighWatermark' of class 'ProdLicPCache'");    
    }
    return anonUsersHighWatermark.longValue();
  }
  
   public void setAnonUsersHighWatermark(long anonUsersHighWatermark) throws WdoBaseException {
  	// force read of state if object is invalid
    if(!getIsValid()) {
      readStateSync();
    }
    
    this.anonUsersHighWatermark = new Long(anonUsersHighWatermark);
    anonUsersHighWatermark_isDirty = true;
    // this call will make sure there is a transaction
    WdoTransaction tx = getTransaction();
    tx.inTransaction();
    // return transaction immediately
    WdoTransaction.ReturnTransactionObjectRef(tx);
    // touch object
    setIsDirty(true);
  }
  
  public boolean anonUsersHighWatermarkIsDefined() throws WdoBaseException {
  	if(!getIsValid()) {
      readStateSync();
    }
    
    return anonUsersHighWatermark != null;
  }
  
  public void anonUsersHighWatermarkUndefine() throws WdoBaseException {
  	this.anonUsersHighWatermark = null;
  }
  
  public boolean anonUsersHighWatermarkIsDirty() {
  	return anonUsersHighWatermark_isDirty;
  }
  
  public long getAnonUsersActualHighWatermark() throws WdoBaseException {
  	if (((anonUsersActualHighWatermark == null) || anonUsersActualHighWatermark.equals(new Long(0))) && (!getIsValid())) {
      readStateSync();
    }

    if (anonUsersActualHighWatermark == null) {
      WdoBaseException.ThrowProxyWdoException(10, 
        "Attempt to access undefined attribute 'anonUsersActualHighWatermark' of class 'ProdLicPCache'");    
    }
    return anonUsersActualHighWatermark.longValue();
  }
  
  public void setAnonUsersActualHighWatermark(long anonUsersActualHighWatermark) throws WdoBaseException {
  	// force read of state if object is invalid
    if(!getIsValid()) {
      readStateSync();
    }
    
    this.anonUsersActualHighWatermark = new Long(anonUsersActualHighWatermark);
    anonUsersActualHighWatermark_isDirty = true;
    // this call will make sure there is a transaction
    WdoTransaction tx = getTransaction();
    tx.inTransaction();
    // return transaction immediately
    WdoTransaction.ReturnTransactionObjectRef(tx);
    // touch object
    setIsDirty(true);
  }
  
  public boolean anonUsersActualHighWatermarkIsDefined() throws WdoBaseException {
  	if(!getIsValid()) {
      readStateSync();
    }
    
    return anonUsersActualHighWatermark != null;
  }
  
  public void anonUsersActualHighWatermarkUndefine() throws WdoBaseException {
  	this.anonUsersActualHighWatermark = null;
  }
  
  public boolean anonUsersActualHighWatermarkIsDirty() {
  	return anonUsersActualHighWatermark_isDirty;
  }
  
  public long getUpdateTs() throws WdoBaseException {
  	// updateTs defaults to null rather than 0, so only null triggers the read here.
  	if ((updateTs == null)  && (!getIsValid())) {
      readStateSync();
    }

    if (updateTs == null) {
      WdoBaseException.ThrowProxyWdoException(10, 
        "Attempt to access undefined attribute 'updateTs' of class 'ProdLicPCache'");    
    }
    return updateTs.longValue();
  }
  
  public void setUpdateTs(long updateTs) throws WdoBaseException {
  	// force read of state if object is invalid
    if(!getIsValid()) {
      readStateSync();
    }
    
    this.updateTs = new Long(updateTs);
    updateTs_isDirty = true;
    // this call will make sure there is a transaction
    WdoTransaction tx = getTransaction();
    tx.inTransaction();
    // return transaction immediately
    WdoTransaction.ReturnTransactionObjectRef(tx);
    // touch object
    setIsDirty(true);
  }
  
  public boolean updateTsIsDefined() throws WdoBaseException {
  	if(!getIsValid()) {
      readStateSync();
    }
    
    return updateTs != null;
  }
  
    public void updateTsUndefine() throws WdoBaseException {
  	this.updateTs = null;
  }
  
  public boolean updateTsIsDirty() {
  	return updateTs_isDirty;
  }
  
  
 /**
  * Creates the t_ProdLicPCache table (cached table).
  */  	
  static public void CreateEntity() throws WdoBaseException {
  	Connection conn = null;
    WdoTransaction tx = null;
    PreparedStatement pstmt = null;
    boolean isImplicitTx = false;

    try {
      // Get transaction object
      tx = WdoTransaction.GetTransactionObject();

      // Get connection
      conn = tx.getConnection("sdainternal", "development");
      // set flag to indicate implicit transaction
      isImplicitTx = tx.getCount() == 1;
      // A count of 1 means this call opened the transaction, so it commits here. Inside a caller's
      // transaction, committing is left to the caller.
      pstmt = conn.prepareStatement(CreateEntitySqlText);
      WdoStmt safeStmt = new WdoStmt(CreateEntitySqlText, pstmt);
      pstmt.execute();
      tx.inTransaction();
      pstmt.close();
      pstmt = null;
      // if implicit transaction then commit it
      if (isImplicitTx) {
        tx.commit();
      }
      // return transaction object back to pool
      WdoTransaction.ReturnTransactionObject(tx);
      // Nulling tx keeps the finally block from rolling back or returning the transaction a second
      // time.
      tx = null;

    } catch (SQLException e) {
      WdoBaseException.ThrowJdbcDbException(e);
    } finally {
      try {
        if (pstmt != null) {
          pstmt.close();
        }
      } catch (Exception e) { 	
      }
      // rollback (only on implicit tx)
      if ((tx != null) && isImplicitTx) {
        // tx is still set here only when a step above failed; a caller's transaction is never
        // rolled back here.
        tx.rollback();
      }
      // return transaction object back to pool
      if (tx != null) {
        WdoTransaction.ReturnTransactionObject(tx);
      }
    }	
  }
  
 /** 
  * Creates initial entry for this class and inserts into ProdLicPCache table
  */ 
  static public void AddEntry(long productId, String productName, long currentTimeMillis) throws WdoBaseException {
  	Connection conn = null;
    WdoTransaction tx = null;
    PreparedStatement pstmt = null;
    boolean isImplicitTx = false;

    try {
      // Get transaction object
      tx = WdoTransaction.GetTransactionObject();

      // Get connection
      conn = tx.getConnection("sdainternal", "development");
      // set flag to indicate implicit transaction
      isImplicitTx = tx.getCount() == 1;

      // The id is bound as given, not drawn from WdoSeq, so it must be an existing product id.
      pstmt = conn.prepareStatement(AddEntrySqlText);
      WdoStmt safeStmt = new WdoStmt(AddEntrySqlText, pstmt);
      // insert parameters binding
      int n = 1;
      // productId    
      pstmt.setLong(n++, productId);
      
      // product name
      pstmt.setString(n++, productName);
      
      // current time
      pstmt.setLong(n++, currentTimeMillis);

      // execute SQL
      pstmt.execute();
      // set transaction to in-transaction
      tx.inTransaction();
      
      // close temporary structures
      pstmt.close();
      pstmt = null;
      
      // if implicit transaction then commit it
      if (isImplicitTx) {
        tx.commit();
      }
      // return transaction object back to pool
      WdoTransaction.ReturnTransactionObject(tx);
      tx = null;

    } catch (SQLException e) {
      WdoBaseException.ThrowJdbcDbException(e);
    } finally {
      try {
        if (pstmt != null) {
          pstmt.close();
        }
      } catch (Exception e) { 	
      }
      // rollback (only on implicit tx)
      if ((tx != null) && isImplicitTx) {
        tx.rollback();
      }
      // return transaction object back to pool
      if (tx != null) {
        WdoTransaction.ReturnTransactionObject(tx);
      }
    }	
  }
  
  /**
   *  id maps to productId;
   * 
   */
  public long getId()  throws WdoBaseException {
    // The primary key doubles as the generic id used by the factories and the framework.
    return getProductId();
  }
	
  public void setId(long id) throws WdoBaseException {
  	setProductId(id);
  }
  
  /**
   * Standard get factory method.
   * <p>
   * Since this 
   * method returns values (and not vectors) and simply creates a new object, 
   * it can be executed without restriction inside an implicit transaction.
   *
   */
  static public ProdLicPCache GetProdLicPCache(long id) throws WdoBaseException {
    // Only the id is set and the object stays invalid, so its first getter reads the row and fails
    // then if the row is absent.
    ProdLicPCache prodLic = null;
    try {
      // Instantiate ProdLicPCache
      prodLic = new ProdLicPCache();
      // setId goes through setProductId, which accepts the id because a new object has none.
      prodLic.setId(id);
    } catch(Exception e) {
      WdoBaseException.ThrowProxyWdoException(10,
        "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
    }
    return prodLic;
  }

  /**
   * Standard get factory method.
   * <p>
   * Since this 
   * method returns values (and not vectors) and simply creates a new object, 
   * it can be executed without restriction inside an implicit transaction.
   *
   */
  static public WdoBaseFirstClass Get(long id) throws WdoBaseException {
  	ProdLicPCache fcObject = null;
    try {
      // Instantiate object
      fcObject = new ProdLicPCache();
      fcObject.setId(id);
    } catch(Exception e) {
      WdoBaseException.ThrowProxyWdoException(10,
        "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
    }
    return fcObject;
  }

  /**
   * Standard get factory method.
   * <p>
   * Since this 
   * method returns values (and not vectors) and simply creates a new object, 
   * it can be executed without restriction inside an implicit transaction.
   *
   */
  static public ProdLicPCache GetProdLicPCache() throws WdoBaseException {
    ProdLicPCache prodLic = null;
    try {
      // Instantiate ProdLicPCache
      prodLic = new ProdLicPCache();
      // Id 0 with isValid true gives a blank instance that never reads from the database. Its
      // fields keep their defaults until set, which suits Create.
      prodLic.setId(0);
      prodLic.setIsValid(true);
    } catch(Exception e) {
      WdoBaseException.ThrowProxyWdoException(10,
        "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
    }
    return prodLic;
  }
  
  /**
   * Standard get factory method.
   * <p>
   * Since this 
   * method returns values (and not vectors) and simply creates a new object, 
   * it can be executed without restriction inside an implicit transaction.
   *
   */
  static public WdoBaseFirstClass Get() throws WdoBaseException {
    ProdLicPCache prodLic = null;
    try {
      // Instantiate ProdLicPCache
      prodLic = new ProdLicPCache();
      prodLic.setId(0);
      prodLic.setIsValid(true);
    } catch(Exception e) {
      WdoBaseException.ThrowProxyWdoException(10,
        "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
    }
    return prodLic;
  }

  /**
   * Standard get factory method for a named subclass.
   * <p>
   * Since this 
   * method returns values (and not vectors) and simply creates a new object, 
   * it can be executed without restriction inside an implicit transaction.
   *
   */
  static public ProdLicPCache Get(long id, String subclassName) throws WdoBaseException {
    ProdLicPCache fcObject = null;
    Class itsClass = null;
    try {
      // The name must denote ProdLicPCache or a subclass with a public no-argument constructor; a
      // failed cast or constructor lands in the catch below.
      itsClass = Class.forName(subclassName);
    } catch(ClassNotFoundException e) {
      WdoBaseException.ThrowProxyWdoException(10,
        "Invalid class name '" + subclassName + "' specified for Get() factory method.");
    }
    try {
      // Instantiate object
      fcObject = (ProdLicPCache) itsClass.newInstance();
      fcObject.setId(id);
    } catch(Exception e) {
      WdoBaseException.ThrowProxyWdoException(10,
        "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
    }
    return fcObject;
  }
  
  /**
   * Standard get factory method for a named subclass.
   * <p>
   * Since this 
   * method returns values (and not vectors) and simply creates a new object, 
   * it can be executed without restriction inside an implicit transaction.
   *
   */
  static public ProdLicPCache Get(String subclassName) throws WdoBaseException {
    ProdLicPCache fcObject = null;
    Class itsClass = null;
    try {
      itsClass = Class.forName(subclassName);
    } catch(ClassNotFoundException e) {
      WdoBaseException.ThrowProxyWdoException(10,
        "Invalid class name '" + subclassName + "' specified for Get() factory method.");
    }
    try {
      // Instantiate object
      fcObject = (ProdLicPCache) itsClass.newInstance();
      fcObject.setId(0);
      fcObject.setIsValid(true);
    } catch(Exception e) {
      WdoBaseException.ThrowProxyWdoException(10,
        "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
    }
    return fcObject;
  }

  /**
   * Clears state of instance.
   *
   */
  public void clearState() {
	// Clears the id as well, so the object has nothing left to reload from.
	productId = null; 
    productName_isDirty = false;
    productName = null;
    
    licenseLimit_isDirty = false;
    licenseLimit = new Long(0);
    
    namedUserHighWatermark_isDirty = false;
    namedUserHighWatermark = new Long(0);
    
    disabledNamedUserHighWatermark_isDirty = false;
    disabledNamedUserHighWatermark = new Long(0);
    
    checkoutActualUsersHighWatermark_isDirty = false;
    checkoutActualUsersHighWatermark = new Long(0);
    
    checkoutPointsHighWatermark_isDirty = false;
    checkoutPointsHighWatermark = new Long(0);
    
    anonUsersHighWatermark_isDirty = false;
    anonUsersHighWatermark = new Long(0);
    
    anonUsersActualHighWatermark_isDirty = false;
    anonUsersActualHighWatermark = new Long(0);
    
    updateTs_isDirty = false;
    updateTs = null;
  }

  /**
   * Clears state of instance except for ids which are used for reloading
   *
   */
  public void clearStatePartial() {
	 // do not reset - productId ref attr 
    productName_isDirty = false;
    // The id is kept so readState can query the row again. Counts go back to 0, so the getters
    // treat them as not loaded.
    productName = null;
    
    licenseLimit_isDirty = false;
    licenseLimit = new Long(0);
    
    namedUserHighWatermark_isDirty = false;
    namedUserHighWatermark = new Long(0);
    
    disabledNamedUserHighWatermark_isDirty = false;
    disabledNamedUserHighWatermark = new Long(0);
    
    checkoutActualUsersHighWatermark_isDirty = false;
    checkoutActualUsersHighWatermark = new Long(0);
    
    checkoutPointsHighWatermark_isDirty = false;
    checkoutPointsHighWatermark = new Long(0);
    
    anonUsersHighWatermark_isDirty = false;
    anonUsersHighWatermark = new Long(0);
    
    anonUsersActualHighWatermark_isDirty = false;
    anonUsersActualHighWatermark = new Long(0);
    
    updateTs_isDirty = false;
    updateTs = null;
  }
  
  /**
   * Throws exception (WdoBaseException) if any attribute is undefined. This can be used
   * before database operations that need non-null values.
   * @exception WdoBaseException standard exception thrown on entity state violation
   */
  public void checkState() throws WdoBaseException {
    // productIdIsDefined does not read, but each later check may load the row first if the object
    // is invalid.
    if (!productIdIsDefined()) {
      WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: productId");
    }
    if (!productNameIsDefined()) {
      WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: productName");
    }
    if (!licenseLimitIsDefined()) {
      WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: licenseLimit");
    }
    if (!namedUserHighWatermarkIsDefined()) {
      WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: namedUserHighWatermark");
    }
    if (!disabledNamedUserHighWatermarkIsDefined()) {
      WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: disabledNamedUserHighWatermark");
    }
    if (!checkoutActualUsersHighWatermarkIsDefined()) {
      WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: checkoutActualUsersHighWatermark");
    }
    if (!checkoutPointsHighWatermarkIsDefined()) {
      WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: checkoutPointsHighWatermark");
    }
    if (!anonUsersHighWatermarkIsDefined()) {
      WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: anonUsersHighWatermark");
    }
    if (!anonUsersActualHighWatermarkIsDefined()) {
      WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: anonUsersActualHighWatermark");
    }
    if (!updateTsIsDefined()) {
      WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: updateTs");
    }
  }
  
  /**
   * This method resets all attributes' dirty flags. The attribute values themselves
   * are kept.
   */
  public void cleanState() {
    // Only the per-attribute flags are cleared; the object-level isDirty flag is left to the
    // caller.
    productName_isDirty = false;
    licenseLimit_isDirty = false;
    namedUserHighWatermark_isDirty = false;
    disabledNamedUserHighWatermark_isDirty = false;
    checkoutActualUsersHighWatermark_isDirty = false;
    checkoutPointsHighWatermark_isDirty = false;
    anonUsersHighWatermark_isDirty = false;
    anonUsersActualHighWatermark_isDirty = false;
    updateTs_isDirty = false;
  }

  public Object clone() {
  	Object clonedObj = null;    
    try {
      // Shallow copy: the copy shares the cache container and transaction reference with this
      // object.
      clonedObj = super.clone();
    } catch (Exception e) {
      // Callers get null if cloning fails.
      clonedObj = null;	
    }
    return clonedObj;
  }
  
  /**
   * Standard fromXML factory method with boolean parameter to determine strict checking of patchability.
   * <p>
   * This
   * method takes as input an DOM element and instantiates a new object. This
   * method should be used with great care if strict checking is enabled since an
   * exception can be thrown if the elments in the DOM tree are not matched up correctly
   * with the eXoDy object.
   */
  static public Object FromXML(Element elem, boolean strict) throws WdoBaseException {
    if (!elem.getTagName().equals("ProdLicPCache")) {
      WdoBaseException.ThrowProxyWdoException(10,
        "Attempt to instantiate eXoDy class ProdLicPCache from mismatched DOM tree element " + elem.getTagName());
    }

    // The XML carries no id, so the new object has none and stays invalid.
    ProdLicPCache fcObj = new ProdLicPCache();
    fcObj.setAttrsFromXML(elem, strict);
    return fcObj;
  }

  /**
   * Standard internal method sets object attributes from XML element.
   */
  void setAttrsFromXML(Element elem, boolean strict) throws WdoBaseException {
    // strict is passed on to MakeElementMap. An absent child element leaves its field at the
    // default: 0 for counts, null for name and timestamp.
    HashMap eMap = WdoXmlUtil.MakeElementMap(elem, strict);
    Element childElem = null;
    if ((childElem = (Element) eMap.get("productName")) != null) {
      WdoXmlUtil.CheckDatatypeAttr(childElem, "String");
      // 50 matches the varchar(50) productName column.
      WdoXmlUtil.CheckDimensionAttr(childElem, 50);
      productName = WdoXmlUtil.GetElementString(childElem);
    }
    if ((childElem = (Element) eMap.get("licenseLimit")) != null) {
      WdoXmlUtil.CheckDatatypeAttr(childElem, "long");
      // new Long parses the text and throws NumberFormatException on non-numeric content, which is
      // not caught here.
      licenseLimit = new Long(WdoXmlUtil.GetElementString(childElem));
    }
    if ((childElem = (Element) eMap.get("namedUserHighWatermark")) != null) {
      WdoXmlUtil.CheckDatatypeAttr(childElem, "long");
      namedUserHighWatermark = new Long(WdoXmlUtil.GetElementString(childElem));
    }
    if ((childElem = (Element) eMap.get("disabledNamedUserHighWatermark")) != null) {
      WdoXmlUtil.CheckDatatypeAttr(childElem, "long");
      disabledNamedUserHighWatermark = new Long(WdoXmlUtil.GetElementString(childElem));
    }
    if ((childElem = (Element) eMap.get("checkoutActualUsersHighWatermark")) != null) {
      WdoXmlUtil.CheckDatatypeAttr(childElem, "long");
      checkoutActualUsersHighWatermark = new Long(WdoXmlUtil.GetElementString(childElem));
    }
    if ((childElem = (Element) eMap.get("checkoutPointsHighWatermark")) != null) {
      WdoXmlUtil.CheckDatatypeAttr(childElem, "long");
      checkoutPointsHighWatermark = new Long(WdoXmlUtil.GetElementString(childElem));
    }
    if ((childElem = (Element) eMap.get("anonUsersHighWatermark")) != null) {
      WdoXmlUtil.CheckDatatypeAttr(childElem, "long");
      anonUsersHighWatermark = new Long(WdoXmlUtil.GetElementString(childElem));
    }
    if ((childElem = (Element) eMap.get("anonUsersActualHighWatermark")) != null) {
      WdoXmlUtil.CheckDatatypeAttr(childElem, "long");
      anonUsersActualHighWatermark = new Long(WdoXmlUtil.GetElementString(childElem));
    }
     if ((childElem = (Element) eMap.get("updateTs")) != null) {
      WdoXmlUtil.CheckDatatypeAttr(childElem, "long");
      updateTs = new Long(WdoXmlUtil.GetElementString(childElem));
    }
  }

  /**
   * toXML method to Spill object in XML SAX format.
   */
  public void toXML(ContentHandler ch, String nsUri, int depth, String nameAttr) throws WdoBaseException, SAXException {
    // A depth of 0 or less writes nothing.
    if (depth <= 0) return;
    if (nameAttr == null) nameAttr = "";
    if (nsUri == null) nsUri = "";
    
    AttributesImpl attributes = new AttributesImpl();

    if (!nameAttr.equals("...")) {
      // the enclosing element is omitted when nameAttr is "..."
      if (!nameAttr.equals("")) {
        // An empty name adds no name attribute to the wrapper element.
        attributes.addAttribute(nsUri, "name", "name", "CDATA", nameAttr);
      }
      ch.startElement(nsUri, "ProdLicPCache", "ProdLicPCache", attributes);
    }
  
    attributes.clear();
    attributes.addAttribute(nsUri,"datatype", "datatype", "CDATA", "String");
    attributes.addAttribute(nsUri,"dimension", "dimension", "CDATA", "50");
    attributes.addAttribute(nsUri,"altunique", "altunique", "CDATA", "yes");
    ch.startElement(nsUri, "productName", "productName", attributes);
    // Each getter here may load the row first when the object is invalid, and throws for an
    // undefined value. productId is not written.
    String productNameAttr = getProductName();
    ch.characters(productNameAttr.toCharArray(), 0, productNameAttr.length());
    ch.endElement(nsUri, "productName", "productName");  
    attributes.clear();
    attributes.addAttribute(nsUri,"datatype", "datatype", "CDATA", "long");
    ch.startElement(nsUri, "licenseLimit", "licenseLimit", attributes);
    String licenseLimitAttr = String.valueOf(getLicenseLimit());
    ch.characters(licenseLimitAttr.toCharArray(), 0, licenseLimitAttr.length());
    ch.endElement(nsUri, "licenseLimit", "licenseLimit");  
    attributes.clear();
    attributes.addAttribute(nsUri,"datatype", "datatype", "CDATA", "long");
    ch.startElement(nsUri, "namedUserHighWatermark", "namedUserHighWatermark", attributes);
    String namedUserHighWatermarkAttr = String.valueOf(getNamedUserHighWatermark());
    ch.characters(namedUserHighWatermarkAttr.toCharArray(), 0, namedUserHighWatermarkAttr.length());
    ch.endElement(nsUri, "namedUserHighWatermark", "namedUserHighWatermark");
    attributes.clear();
    attributes.addAttribute(nsUri,"datatype", "datatype", "CDATA", "long");
    ch.startElement(nsUri, "disabledNamedUserHighWatermark", "disabledNamedUserHighWatermark", attributes);
    String disabledNamedUserHighWatermarkAttr = String.valueOf(getDisabledNamedUserHighWatermark());
    ch.characters(disabledNamedUserHighWatermarkAttr.toCharArray(), 0, disabledNamedUserHighWatermarkAttr.length());
    ch.endElement(nsUri, "disabledNamedUserHighWatermark", "disabledNamedUserHighWatermark");
	attributes.clear();
	attributes.addAttribute(nsUri,"datatype", "datatype", "CDATA", "long");
	ch.startElement(nsUri, "checkoutActualUsersHighWatermark", "checkoutActualUsersHighWatermark", attributes);
	String checkoutActualUsersHighWatermarkAttr = String.valueOf(getCheckoutActualUsersHighWatermark());
	ch.characters(checkoutActualUsersHighWatermarkAttr.toCharArray(), 0, checkoutActualUsersHighWatermarkAttr.length());
	ch.endElement(nsUri, "checkoutActualUsersHighWatermark", "checkoutActualUsersHighWatermark");
	attributes.clear();
	attributes.addAttribute(nsUri,"datatype", "datatype", "CDATA", "long");
	ch.startElement(nsUri, "checkoutPointsHighWatermark", "checkoutPointsHighWatermark", attributes);
	String checkoutPointsHighWatermarkAttr = String.valueOf(getCheckoutPointsHighWatermark());
	ch.characters(checkoutPointsHighWatermarkAttr.toCharArray(), 0, checkoutPointsHighWatermarkAttr.length());
	ch.endElement(nsUri, "checkoutPointsHighWatermark", "checkoutPointsHighWatermark");
	attributes.clear();
	attributes.addAttribute(nsUri,"datatype", "datatype", "CDATA", "long");
	ch.startElement(nsUri, "anonUsersHighWatermark", "anonUsersHighWatermark", attributes);
	String anonUsersHighWatermarkAttr = String.valueOf(getAnonUsersHighWatermark());
	ch.characters(anonUsersHighWatermarkAttr.toCharArray(), 0, anonUsersHighWatermarkAttr.length());
	ch.endElement(nsUri, "anonUsersHighWatermark", "anonUsersHighWatermark");
    attributes.clear();
	attributes.addAttribute(nsUri,"datatype", "datatype", "CDATA", "long");
	ch.startElement(nsUri, "anonUsersActualHighWatermark", "anonUsersActualHighWatermark", attributes);
	String anonUsersActualHighWatermarkAttr = String.valueOf(getAnonUsersActualHighWatermark());
	ch.characters(anonUsersActualHighWatermarkAttr.toCharArray(), 0, anonUsersActualHighWatermarkAttr.length());
	ch.endElement(nsUri, "anonUsersActualHighWatermark", "anonUsersActualHighWatermark");
	attributes.clear();
	attributes.addAttribute(nsUri,"datatype", "datatype", "CDATA", "long");
	ch.startElement(nsUri, "updateTs", "updateTs", attributes);
	String updateTsAttr = String.valueOf(getUpdateTs());
	ch.characters(updateTsAttr.toCharArray(), 0, updateTsAttr.length());
	ch.endElement(nsUri, "updateTs", "updateTs");

    if (!nameAttr.equals("...")) {
      ch.endElement(nsUri, "ProdLicPCache", "ProdLicPCache");
    }
  }

  /**
   * Standard toXML method to Spill object in XML format.
   */
  public String toXML(int depth, String indentStr, boolean includeTag, String nameAttr) throws WdoBaseException {
    // A depth of 0 or less returns an empty string.
    if (depth <= 0) return "";
    if (nameAttr == null) nameAttr = "";
    // With includeTag false, both the opening and closing ProdLicPCache tags are dropped, and the
    // name attribute with them.
    String retXmlStr = (includeTag ? "\n" + indentStr + "<ProdLicPCache" + ((nameAttr.equals("")) ? "" : " name=\"" + XmlText.escape(nameAttr) + "\"") + ">" : "");
    retXmlStr += "\n" + indentStr + "  " + "<productName datatype=\"String\" dimension=\"50\" altunique=\"yes\">" +  XmlText.escape(getProductName()) + "</productName>";             
    retXmlStr += "\n" + indentStr + "  " + "<licenseLimit datatype=\"long\">" +  String.valueOf(getLicenseLimit()) + "</licenseLimit>";             
    retXmlStr += "\n" + indentStr + "  " + "<namedUserHighWatermark datatype=\"long\">" +  String.valueOf(getNamedUserHighWatermark()) + "</namedUserHighWatermark>";             
    retXmlStr += "\n" + indentStr + "  " + "<disabledNamedUserHighWatermark datatype=\"long\">" +  String.valueOf(getDisabledNamedUserHighWatermark()) + "</disabledNamedUserHighWatermark>";
	retXmlStr += "\n" + indentStr + "  " + "<checkoutActualUsersHighWatermark datatype=\"long\">" +  String.valueOf(getCheckoutActualUsersHighWatermark()) + "</checkoutActualUsersHighWatermark>";
	retXmlStr += "\n" + indentStr + "  " + "<checkoutPointsHighWatermark datatype=\"long\">" +  String.valueOf(getCheckoutPointsHighWatermark()) + "</checkoutPointsHighWatermark>";
	retXmlStr += "\n" + indentStr + "  " + "<anonUsersHighWatermark datatype=\"long\">" +  String.valueOf(getAnonUsersHighWatermark()) + "</anonUsersHighWatermark>";
    retXmlStr += "\n" + indentStr + "  " + "<anonUsersActualHighWatermark datatype=\"long\">" +  String.valueOf(getAnonUsersActualHighWatermark()) + "</anonUsersActualHighWatermark>";
	retXmlStr += "\n" + indentStr + "  " + "<updateTs datatype=\"long\">" +  String.valueOf(getUpdateTs()) + "</updateTs>";
	    
	retXmlStr += (includeTag ? "\n" + indentStr + "</ProdLicPCache>" : "");
	
    return retXmlStr;
  }


  /**
   * Standard toXML method.  Spills object and its depth 1 subobjects in standard XML.
   * See toXML(int depth, String indentStr) for more details.
   * @see #toXML(int,String)
   */
  public String toXML() throws WdoBaseException {
    // Depth 1 writes this object's own attributes with the wrapper tag and no indent.
    return toXML(1);
  }

  /**
   * Standard toXML method.  Spills object and its subobjects to depth specified by in standard XML.
   * See toXML(int depth, String indentStr) for more details.
   * @see #toXML(int,String)
   */
  public String toXML(int depth) throws WdoBaseException {
    return toXML(depth, "");
  }

  /**
   * Standard toXML method.  Spills object to depth specified by in standard XML.  Additionally indents XML.
   * See toXML(int depth, String indentStr, boolean includeTag, String nameAttr) for more details.
   *
   * @see #toXML(int,String,boolean,String)
   */
  public String toXML(int depth, String indentStr) throws WdoBaseException {
    return toXML(depth, indentStr, true, null);
  }

  /**
   * Reads state of object from db (query)
   * @exception WdoBaseException standard exception thrown on behalf data store operations
   */	
  protected void readState() throws WdoBaseException {
    
    Connection conn = null;
    WdoTransaction tx = null;
    PreparedStatement pstmt = null;
    
    try {
      // Get transaction object
      tx = WdoTransaction.GetTransactionObject();
      // Get connection
      conn = tx.getConnection("sdainternal", "development");
      // productId is mapped to an attribute - productId
      if (!productIdIsDefined()) {
        WdoBaseException.ThrowProxyWdoException(10, "Unique id must be defined: productId");
      }
      pstmt = conn.prepareStatement(readStateSqlText);
      WdoStmt safeStmt = new WdoStmt(readStateSqlText, pstmt);
      int n = 1;
      // Marking the object valid before the setters below keeps each setter's readStateSync from
      // starting another read of the same row.
      setIsValid(true);
      // Drops the previous values but keeps productId, which is bound below.
      clearStatePartial();
      // Bind primary key value to statement
      pstmt.setLong(n++, productId);
      ResultSet rset = safeStmt.executeQuery();
      // Exception 6 is the changed-or-deleted case that Load catches to add a missing entry.
      if (!rset.next()) {
        // no row for this id: object changed or deleted
        setIsValid(false);
        WdoBaseException.ThrowProxyWdoException(6);
      }
      // Positions follow readStateSqlText, whose select list starts at productName.
      int c = 1;
      // Get values
      setProductName(rset.getString(c++));
      setLicenseLimit(rset.getLong(c++));
      setNamedUserHighWatermark(rset.getLong(c++));
      setDisabledNamedUserHighWatermark(rset.getLong(c++));
      setCheckoutActualUsersHighWatermark(rset.getLong(c++));
      setCheckoutPointsHighWatermark(rset.getLong(c++));
      setAnonUsersHighWatermark(rset.getLong(c++));
      setAnonUsersActualHighWatermark(rset.getLong(c++));
      setUpdateTs(rset.getLong(c++));
	  
      // close temporary structures
      pstmt.close();
      pstmt = null;
      // The setters above marked the object and every attribute dirty. Clearing the flags here
      // makes freshly read values count as unchanged.
      setIsDirty(false);
      cleanState();
    } catch (SQLException e) {
      // A JDBC failure leaves the object invalid, so the next access tries the read again.
      setIsValid(false);
      WdoBaseException.ThrowJdbcDbException(e);
    } finally {
      if (pstmt != null) {
        try {
          pstmt.close();
        } catch (Exception ep) { 	
        }
      }
      // return transaction object back to pool
      if (tx != null) {
        // readState neither commits nor rolls back; it only returns the transaction object.
        WdoTransaction.ReturnTransactionObject(tx);
      }
    }		
  }
  
  /**
   * Writes and marks as clean the state of the object. (update)
   *
   */
  protected void writeState() throws WdoBaseException {
    Connection conn = null;
    WdoTransaction tx = null;
    PreparedStatement pstmt = null;
    boolean isImplicitTx = false;
    long rowCount = 0;
    
    try {
      // Get transaction object
      tx = WdoTransaction.GetTransactionObject();
      // Get connection
      conn = tx.getConnection("sdainternal", "development");
      // set flag to indicate implicit transaction
      isImplicitTx = tx.getCount() == 1;
      // Check state for nulls
      checkState();
      // checkState has passed, so every field is non-null and the unboxing setLong calls below get
      // a value.
      pstmt = conn.prepareStatement(writeStateSqlText);
      WdoStmt safeStmt = new WdoStmt(writeStateSqlText, pstmt);
      // Binding must follow writeStateSqlText: the nine values, then productId.
      int n = 1;
      if (productNameIsDefined()) {
        pstmt.setString(n++, productName);
      } else {
        pstmt.setNull(n++, Types.VARCHAR);
      }
      if (licenseLimitIsDefined()) {
        pstmt.setLong(n++, licenseLimit);
      } else {
        pstmt.setNull(n++, Types.INTEGER);
      }
      if (namedUserHighWatermarkIsDefined()) {
        pstmt.setLong(n++, namedUserHighWatermark);
      } else {
        pstmt.setNull(n++, Types.INTEGER);
      }                
      if (disabledNamedUserHighWatermarkIsDefined()) {
        pstmt.setLong(n++, disabledNamedUserHighWatermark);
      } else {
        pstmt.setNull(n++, Types.INTEGER);
      }
      if (checkoutActualUsersHighWatermarkIsDefined()) {
        pstmt.setLong(n++, checkoutActualUsersHighWatermark);
      } else {
        pstmt.setNull(n++, Types.INTEGER);
      }
      if (checkoutPointsHighWatermarkIsDefined()) {
        pstmt.setLong(n++, checkoutPointsHighWatermark);
      } else {
        pstmt.setNull(n++, Types.INTEGER);
      }
      if (anonUsersHighWatermarkIsDefined()) {
        pstmt.setLong(n++, anonUsersHighWatermark);
      } else {
        pstmt.setNull(n++, Types.INTEGER);
      }
      if (anonUsersActualHighWatermarkIsDefined()) {
        pstmt.setLong(n++, anonUsersActualHighWatermark);
      } else {
        pstmt.setNull(n++, Types.INTEGER);
      }
      if (updateTsIsDefined()) {
        pstmt.setLong(n++, updateTs);
      } else {
        pstmt.setNull(n++, Types.INTEGER);
      }
      // Bind key to statement 
      pstmt.setLong(n++, productId);
      // execute SQL
      rowCount = safeStmt.executeUpdate();
      // Zero rows means the row is gone since it was read (exception 6). More than one (exception
      // 9) would mean productId matched several rows.
      if (rowCount == 0) {
        // row was deleted or changed
        WdoBaseException.ThrowProxyWdoException(6);
      }
      if (rowCount > 1) {
        // Multiple rows modified
        WdoBaseException.ThrowProxyWdoException(9);
      }
      // set transaction to in-transaction
      tx.inTransaction();
      pstmt.close();
      pstmt = null;
      // if implicit transaction then commit it
      if (isImplicitTx) {
        tx.commit();
      }
      // return transaction object back to pool
      WdoTransaction.ReturnTransactionObject(tx);
      tx = null;
      // The object counts as clean only after the commit step; any failure leaves it dirty for a
      // later flush.
      setIsDirty(false);
      cleanState();
    } catch (SQLException e) {
      WdoBaseException.ThrowJdbcDbException(e);
    } finally {
      try {
        if (pstmt != null) {
          pstmt.close();
        }
      } catch (Exception e) { 	
      }
      // rollback (only on implicit tx)
      if ((tx != null) && isImplicitTx) {
        tx.rollback();
      }
      // return transaction object back to pool
      if (tx != null) {
        WdoTransaction.ReturnTransactionObject(tx);
      }
    }		
  }
  
  /**
   * Standard create factory method. Inserts the given instance under a new
   * sequence id and returns that id.
   *
   */
  static public long Create(ProdLicPCache prodLic) throws WdoBaseException {
    long id = 0;
    Connection conn = null;
    WdoTransaction tx = null;
    PreparedStatement pstmt = null;
    boolean isImplicitTx = false;
    try {
      // Get transaction object
      tx = WdoTransaction.GetTransactionObject();
      // Get connection
      conn = tx.getConnection("sdainternal", "development");
      // Get next object id for 'ProdLicPCache
      id = WdoSeq.GetNextSequence(tx.getServiceName(), "ilsdb.ProdLicPCache" );
      // set flag to indicate implicit transaction
      isImplicitTx = tx.getCount() == 1;

      // For an instance from Get() this only checks the fields, since that instance is already
      // valid.
      prodLic.checkState();
      // The new row uses the sequence id, not any id already on prodLic. The foreign key rejects
      // the insert unless that id exists in t_Product.
      pstmt = conn.prepareStatement(CreateSqlText);
      WdoStmt safeStmt = new WdoStmt(CreateSqlText, pstmt);
      // insert parameters binding
      int n = 1;
      // id
      pstmt.setLong(n++, id);
      // productName
      pstmt.setString(n++, prodLic.productName);
      
      // licenseLimit
      pstmt.setLong(n++, prodLic.licenseLimit);
      
      // namedUserHighWatermark
      pstmt.setLong(n++, prodLic.namedUserHighWatermark);
            
      // disabledNamedUserHighWatermark
      pstmt.setLong(n++, prodLic.disabledNamedUserHighWatermark);
      
      // checkoutActualUsersHighWatermark
      pstmt.setLong(n++, prodLic.checkoutActualUsersHighWatermark);
      
      // checkoutPointsHighWatermark
      pstmt.setLong(n++, prodLic.checkoutPointsHighWatermark);
      
      // anonUsersHighWatermark
      pstmt.setLong(n++, prodLic.anonUsersHighWatermark);
      
      // anonUsersActualHighWatermark
      pstmt.setLong(n++, prodLic.anonUsersActualHighWatermark);
      
      // updateTs
      pstmt.setLong(n++, prodLic.updateTs);
      
      // execute SQL
      pstmt.execute();
      // set transaction to in-transaction
      tx.inTransaction();
      // setId below succeeds only if prodLic has no id or id 0. Otherwise it throws after the
      // insert, and an implicit transaction is rolled back in finally.
      int k = 1;
      // set key value to object
      prodLic.setId(id);
      // close temporary structures
      pstmt.close();
      pstmt = null;
      // if implicit transaction then commit it
      if (isImplicitTx) {
        tx.commit();
      }
      // return transaction object back to pool
      WdoTransaction.ReturnTransactionObject(tx);
      tx = null;
      // set valid
      prodLic.setIsValid(true);
      // Valid and clean, so later getters return these values without reading them back.
      prodLic.setIsDirty(false);
      prodLic.cleanState();
    } catch (SQLException e) {
      WdoBaseException.ThrowJdbcDbException(e);
    } finally {
      try {
        if (pstmt != null) {
          pstmt.close();
        }
      } catch (Exception e) { 	
      }
      // rollback (only on implicit tx)
      if ((tx != null) && isImplicitTx) {
        tx.rollback();
      }
      // return transaction object back to pool
      if (tx != null) {
        WdoTransaction.ReturnTransactionObject(tx);
      }
    }
    return id;
  }
  
  /**
   * Standard drop factory method.
   * <p>
   * The drop method is basically a delete and simply returns void.
   */
  static public void Drop(long productId) throws WdoBaseException {
    Connection conn = null;
    WdoTransaction tx = null;
    PreparedStatement pstmt = null;
    boolean isImplicitTx = false;

    try {
      // Get transaction object
      tx = WdoTransaction.GetTransactionObject();
      // Get connection
      conn = tx.getConnection("sdainternal", "development");
      // set flag to indicate implicit transaction
      isImplicitTx = tx.getCount() == 1;
      // A missing row is not an error; the delete's row count is not checked.
      pstmt = conn.prepareStatement(DropSqlText);
      WdoStmt safeStmt = new WdoStmt(DropSqlText, pstmt);
      // prepare values for binding
      pstmt.setLong(1, productId);
      pstmt.execute();
      tx.inTransaction();
      pstmt.close();
      pstmt = null;
      // if implicit transaction then commit it
      if (isImplicitTx) {
        tx.commit();
      }
      // return transaction object back to pool
      WdoTransaction.ReturnTransactionObject(tx);
      tx = null;
    } catch (SQLException e) {
      WdoBaseException.ThrowJdbcDbException(e);
    } finally {
      try {
        if (pstmt != null) {
          pstmt.close();
        }
      } catch (Exception e) {
      }
      // rollback (only on implicit tx)
      if ((tx != null) && isImplicitTx) {
        tx.rollback();
      }
      // return transaction object back to pool
      if (tx != null) {
        WdoTransaction.ReturnTransactionObject(tx);
      }
    }
  }

  /**
   * Standard getList factory method. Returns an iterator over all cached entries.
   * <p>
   * It cannot be used inside an implicit transaction.
   *
   */
  static public WdoReadIterator GetList() throws WdoBaseException {
    WdoReadIterator itr = null;
    Connection conn = null;
    WdoTransaction tx = null;
    PreparedStatement pstmt = null;
    try {
      // Get transaction object
      tx = WdoTransaction.GetTransactionObject();
      // Get connection
      conn = tx.getConnection("sdainternal", "development");

      if(tx.getCount() == 1) {
        // a returned iterator outlives the call, so an implicit transaction is not allowed
        WdoBaseException.ThrowProxyWdoException(10,
          "Cannot execute a method in an implicit transaction if it returns collections.  Use vectors instead.");
      }

      pstmt = conn.prepareStatement(GetListSqlText);
      // set the max rows to avoid flooding server
      pstmt.setMaxRows(1000000);
      WdoStmt safeStmt = new WdoStmt(GetListSqlText, pstmt);
      ResultSet rslt = safeStmt.executeQuery();
      // The iterator takes over pstmt and the result set; makeObject runs once per row.
      itr = new WdoReadIterator(rslt, pstmt) {
        protected Object makeObject() throws SQLException, WdoBaseException {
          int retIdx = 1;
          ProdLicPCache prodLic = null;
          try {
            prodLic = new ProdLicPCache();
          } catch(Exception e) {
          WdoBaseException.ThrowProxyWdoException(10,
            "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
          }
          // Setting valid first stops the setters below from triggering a database read.
          prodLic.setIsValid(true);
          
          // prep id
          prodLic.setProductId(theResultSet.getLong(retIdx++));
          
          // prep productName
          prodLic.setProductName(theResultSet.getString(retIdx++));
          
          // prep licenseLimit
          prodLic.setLicenseLimit(theResultSet.getLong(retIdx++));
          
          // prep namedUserHighWatermark
          prodLic.setNamedUserHighWatermark(theResultSet.getLong(retIdx++));
          
          // prep disabledNamedUserHighWatermark
          prodLic.setDisabledNamedUserHighWatermark(theResultSet.getLong(retIdx++));
          
          // prep checkoutActualUsersHighWatermark
          prodLic.setCheckoutActualUsersHighWatermark(theResultSet.getLong(retIdx++));
          
          // prep checkoutPointsHighWatermark
          prodLic.setCheckoutPointsHighWatermark(theResultSet.getLong(retIdx++));
          
          // prep anonUsersHighWatermark
          prodLic.setAnonUsersHighWatermark(theResultSet.getLong(retIdx++));
          
          // prep anonUsersActualHighWatermark
          prodLic.setAnonUsersActualHighWatermark(theResultSet.getLong(retIdx++));
          
          // prep updateTs
          prodLic.setUpdateTs(theResultSet.getLong(retIdx++));
          
          // Clears the dirty marks the setters left, so iterating does not cause writes at commit.
          prodLic.setIsDirty(false);
          prodLic.cleanState();
          return prodLic;
        }
      };
      // add to transaction
      tx.addObject(itr);
      // Nulling pstmt stops finally from closing the statement the iterator still uses.
      pstmt = null;
    } catch (SQLException e) {
      WdoBaseException.ThrowJdbcDbException(e);
    } finally {
      try {
        if (pstmt != null) {
          pstmt.close();
        }
      } catch (Exception e) {
      }
      // The transaction object is returned but neither committed nor rolled back; the iterator
      // stays registered with it.
      if (tx != null) {
        // return transaction object back to pool
        WdoTransaction.ReturnTransactionObject(tx);
      }
    }
    return itr;
  }
  
  //============= local recurring attributes (these do NOT map to table attributes)
  protected boolean isValid = false;
  /**
   * isValid true means the fields hold the stored row or a new instance, so no lazy read happens.
   * isDirty true means flush must write.
   */
  protected boolean isDirty = false;
  protected WdoCacheContainer cacheContainer = null;
  protected WdoTransaction transactionObject = null;
  
  //============= mutator methods for common attributes
  public void setIsValid(boolean _isValid) {
    isValid = _isValid;
  }
  
  public boolean getIsValid() {
    return isValid;
  }
  
  public void setIsDirty(boolean _isDirty) {
  	isDirty = _isDirty;
  }
  
  public boolean getIsDirty() {
  	return isDirty;
  }
  
  public void setCacheContainer(WdoCacheContainer cacheContainer) {
    this.cacheContainer = cacheContainer;
  }
  
  public WdoCacheContainer getCacheContainer() {
    return cacheContainer;
  }
  
  public boolean hasTransaction () {
    return transactionObject != null;
  }
  
  public final void readStateSync () throws WdoBaseException {
    // A valid object is never read again; forget or undo invalidates it to force a reload.
    if (getIsValid()) {
      return;
    }
    readState();
  }
  
  public final void writeStateSync () throws WdoBaseException {
    // Writes whether or not anything changed; flush is the path that checks the dirty flag.
    writeState();
  }
  
  //============= local interface for public exposure of internal state
  public void removeTransaction() {
    transactionObject = null;
  }
  
  public WdoTransaction getTransaction() {
    // Enlists once; dispose clears the field, so the next setter enlists again.
    if (transactionObject == null) {
      transactionObject = WdoTransaction.GetTransactionObjectRef();
      transactionObject.addObject(this);
    }
    return transactionObject;
  }
  
  public void dispose() throws WdoBaseException {
    if (transactionObject != null) {
      WdoTransaction.ReturnTransactionObjectRef(transactionObject);
      transactionObject = null;
    }
  }
  
  public void flush() throws WdoBaseException {
    if (isDirty) {
      writeStateSync();
    }
  }
  
  public void forget() throws WdoBaseException {
    // Pending changes are written first. The values are then dropped and the object invalidated,
    // so the next getter reloads by id.
    flush();
    clearStatePartial();
    isValid = false;
  }
  
  public void undo() throws WdoBaseException {
    if (isDirty) {
      // Unsaved values are discarded, and the next getter reloads the stored row. A clean object
      // is left as it is.
      isValid = false;
      clearStatePartial();
      isDirty = false;
    }
  }
  
  //============= lifecycle methods
  // event 1 is commit, event 2 is rollback
  public void preTransactionEvent(int eventType) throws WdoBaseException {
    // On commit, pending changes are written before the transaction finishes; on rollback they are
    // discarded. Other codes do nothing.
    switch (eventType) {
      case 1:
        flush();
      break;
      case 2:
        undo();
      break;
    }
  }
  
  public void postTransactionEvent(int eventType) throws WdoBaseException {
    // Both outcomes release the transaction reference, so a later change enlists in a new
    // transaction.
    switch (eventType) {
      case 1:
        dispose();
      break;
      case 2:
        dispose();
      break;
    }
  }

}
