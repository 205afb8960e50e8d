/*
 * Maps one row of the t_User table to a lazily loaded Java object and provides static SQL helpers
 * that find, create, lock and delete such rows. An instance usually starts with only its userId.
 * When a getter or setter finds the cache invalid, it calls readStateSync, which runs readState
 * and fills every field from a single select. Setters mark the object dirty and enlist it with the
 * current WdoTransaction through getTransaction. The transaction then calls preTransactionEvent,
 * where event 1 flushes through writeState and event 2 undoes, and afterwards
 * postTransactionEvent, which drops the reference. Most database methods commit or roll back on
 * their own only when the transaction object's count is 1, and the object can also be read from
 * and written to XML.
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
import java.util.HashMap;
import java.util.Vector;

import org.w3c.dom.Element;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Implementing WdoBaseFirstClass lets a transaction drive this object through the event callbacks
 * and cache hooks at the end of the class, while Cloneable backs the shallow clone() below.
 */
public class User
   implements WdoBaseFirstClass, Cloneable
{
   /**
    * Column order here is the read order used by readState: 29 columns, with userId excluded
    * because it is the key. The embedded LicenseParamInfo, CheckoutInfo and AdminInfo values are
    * flattened into columns named with licenseParams_, checkoutInfo_ and adminInfo_ prefixes.
    */
   private static final String readStateSqlText = "select name, passwd, token, registered, enabled, points, licenseParams_quotaLimited, licenseParams_quota, licenseParams_timeLimitType, licenseParams_expDate, licenseParams_expDays, licenseParams_quotaGrace, licenseParams_expGrace, licenseParams_quotaWarningT, licenseParams_expWarningThr, licenseParams_options, userParams, applicationContext, currQuotaUsageLevel, checkoutDurationSec, checkoutInfo_lastChkOutTs, checkoutInfo_lastChkInTs, checkoutInfo_checkedOut, checkoutInfo_lastChkMachine, checkoutInfo_lastChkSessId, adminInfo_notes, adminInfo_creationDate, adminInfo_updateDate, adminInfo_updateTs from t_User where userId = ? ";
   /**
    * Has 29 SET placeholders in the same order as the select, then the userId key as the 30th;
    * writeState binds strictly by position, so a column added here must be added to the binding
    * sequence in the same place.
    */
   private static final String writeStateSqlText = "update t_User set name = ?, passwd = ?, token = ?, registered = ?, enabled = ?, points = ?, licenseParams_quotaLimited = ?, licenseParams_quota = ?, licenseParams_timeLimitType = ?, licenseParams_expDate = ?, licenseParams_expDays = ?, licenseParams_quotaGrace = ?, licenseParams_expGrace = ?, licenseParams_quotaWarningT = ?, licenseParams_expWarningThr = ?, licenseParams_options = ?, userParams = ?, applicationContext = ?, currQuotaUsageLevel = ?, checkoutDurationSec = ?, checkoutInfo_lastChkOutTs = ?, checkoutInfo_lastChkInTs = ?, checkoutInfo_checkedOut = ?, checkoutInfo_lastChkMachine = ?, checkoutInfo_lastChkSessId = ?, adminInfo_notes = ?, adminInfo_creationDate = ?, adminInfo_updateDate = ?, adminInfo_updateTs = ? where userId = ? ";
   /**
    * Has 32 placeholders: the new id, the 29 attribute columns, then domainId and productId. Those
    * last two are supplied only on insert and are not held in any field; getDomainId reads
    * domainId back on demand.
    */
   private static final String CreateSqlText = "insert into t_User ( userId, name, passwd, token, registered, enabled, points, licenseParams_quotaLimited, licenseParams_quota, licenseParams_timeLimitType, licenseParams_expDate, licenseParams_expDays, licenseParams_quotaGrace, licenseParams_expGrace, licenseParams_quotaWarningT, licenseParams_expWarningThr, licenseParams_options, userParams, applicationContext, currQuotaUsageLevel, checkoutDurationSec, checkoutInfo_lastChkOutTs, checkoutInfo_lastChkInTs, checkoutInfo_checkedOut, checkoutInfo_lastChkMachine, checkoutInfo_lastChkSessId, adminInfo_notes, adminInfo_creationDate, adminInfo_updateDate, adminInfo_updateTs, domainId, productId ) values ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?,?)";
   private static final String DropSqlText = "delete from t_User where userId  = ?";
   /**
    * Uses the same columns as readStateSqlText with userId prepended, so the iterator built in
    * GetList reads the id first and every other column one position later.
    */
   private static final String GetListSqlText = "select userId, name, passwd, token, registered, enabled, points, licenseParams_quotaLimited, licenseParams_quota, licenseParams_timeLimitType, licenseParams_expDate, licenseParams_expDays, licenseParams_quotaGrace, licenseParams_expGrace, licenseParams_quotaWarningT, licenseParams_expWarningThr, licenseParams_options, userParams, applicationContext, currQuotaUsageLevel, checkoutDurationSec, checkoutInfo_lastChkOutTs, checkoutInfo_lastChkInTs, checkoutInfo_checkedOut, checkoutInfo_lastChkMachine, checkoutInfo_lastChkSessId, adminInfo_notes, adminInfo_creationDate, adminInfo_updateDate, adminInfo_updateTs from t_User";
   /**
    * Three LIKE patterns, each with backslash as escape character, are applied across the user,
    * domain and product joins. For example, the patterns %, main and j% match users whose name
    * starts with j in a domain called main of any product, and a\_b matches only a literal
    * underscore.
    */
   private static final String FindMatchingSqlText = " select u.userId from t_user u, t_domain d, t_product p where p.name like /* p_productNamePattern */ ? escape '\\' and d.name like /* p_domainNamePattern */ ? escape '\\' and u.name like /* p_namePattern */ ? escape '\\' and u.domainId = d.domainId and d.productId = p.productId /* for update */";
   /**
    * Deletes by the same three patterns, but the product and domain filters run in a subquery over
    * domainId, so only t_user rows are removed.
    */
   private static final String DropMatchingSqlText = " delete from t_user where domainId in (select d.domainId from t_domain d, t_product p where d.productId = p.productId and p.name like /* p_productNamePattern */ ? escape '\\' and d.name like /* p_domainNamePattern */ ? escape '\\' ) and name like /* p_namePattern */ ? escape '\\' ";
   /**
    * Exact name and domain id, with no password test; the productId column is not consulted.
    */
   private static final String DropByNameAndIdNoAuthSqlText = " delete from t_user where name= /* p_name */ ? and domainId= /* p_domainId */ ?  ";
   /**
    * Same as the exact variant, but the name is a LIKE pattern with backslash escape.
    */
   private static final String DropMatchingByIdNoAuthSqlText = " delete from t_user where name like /* p_name */ ? escape '\\' and domainId= /* p_domainId */ ? ";
   /**
    * A row passes the password test when its stored passwd is null, empty, or equal to the bound
    * value. So a user stored without a password is found whatever is passed: a stored null with
    * argument x still matches.
    */
   private static final String FindByNameSqlText = " select u.userId from t_user u, t_domain d, t_product p where p.name= /* p_productName */ ? and d.name= /* p_domainName */ ? and u.name= /* p_name */ ? and (u.passwd is null or u.passwd='' or /* p_passwd */ ? = u.passwd) and d.productId = p.productId and u.domainId = d.domainId /* for update */";
   /**
    * Identifies a user by product, domain and user name only, with no password condition.
    */
   private static final String FindByNameNoAuthSqlText = " select u.userId from t_user u, t_domain d, t_product p where p.name= /* p_productName */ ? and d.name= /* p_domainName */ ? and u.name= /* p_name */ ? and d.productId = p.productId and u.domainId = d.domainId /* for update */";
   /**
    * Filters on the user's own domainId and productId columns instead of joining by names, so
    * callers must resolve both ids first, as FindByNameX does.
    */
   private static final String FindByNameAndIdSqlText = " select u.userId from t_user u where u.name= /* p_name */ ? and (u.passwd is null or u.passwd='' or /* p_passwd */ ? = u.passwd) and u.domainId= /* p_domainId */ ? and u.productId = /* p_productId */ ? /* for update */";
   private static final String FindByNameAndIdNoAuthSqlText = " select u.userId from t_user u where u.name= /* p_name */ ? and u.domainId= /* p_domainId */ ? and u.productId = /* p_productId */ ? /* for update */";
   /**
    * Matches an enabled user ('1') of the given product and domain whose last checkout session id
    * equals p_sessionId. The stored machine value must equal p_machineName, or the result of the
    * quoted database function applied to it must equal p_machineName2.
    */
   private static final String FindNuserByMachineSqlText = " select limit 0 1 u.userId from t_user u where u.productId = /* p_productId */ ? and u.domainId = /* p_domainId */ ? and (/* p_machineName */ ? = u.checkoutInfo_lastChkMachine or /* p_machineName2 */ ? = \"com.vs.ils.ilsdb.CheckoutInfo.decodeMachineX\"(u.checkoutInfo_lastChkMachine)) and u.checkoutInfo_lastChkSessId = /* p_sessionId */ ? and u.enabled='1' /* for update */";
   /**
    * Same text as FindByNameNoAuthSqlText.
    */
   private static final String FindAnyByNameSqlText = " select u.userId from t_user u, t_domain d, t_product p where p.name= /* p_productName */ ? and d.name= /* p_domainName */ ? and u.name= /* p_name */ ? and d.productId = p.productId and u.domainId = d.domainId /* for update */";
   /**
    * Writes name back to itself, so the row is touched without changing its data, and the update
    * count shows whether the id exists.
    */
   private static final String LockByIdSqlText = "update t_user set name=name where userId = ?";
   private static final String getDomainIdSqlText = "select domainId from t_user where userId = ? ";
   private static final String CreateIndexSqlText = "create index idx_t_User_domainId on t_User(domainId)";

   /**
    * A null id means no identity. The value 0 marks a new, not yet inserted instance from
    * GetUser(), and setUserId accepts a value only while the field is null or 0.
    */
   protected Long userId = null;
   protected String name = null;
   /**
    * Each *_isDirty flag is set by its setter and cleared by cleanState, clearState and
    * clearStatePartial; writeState never reads them and always writes every column.
    */
   protected boolean name_isDirty = false;
   protected String passwd = null;
   protected boolean passwd_isDirty = false;
   protected String token = null;
   protected boolean token_isDirty = false;
   /**
    * Boolean attributes are held as the one-character strings '1' or '0', the same form that is
    * bound to and read from the database; this one defaults to '0'.
    */
   protected String registered = "0";
   protected boolean registered_isDirty = false;
   /**
    * Defaults to '1', so a new instance is enabled unless setEnabled(false) is called.
    */
   protected String enabled = "1";
   protected boolean enabled_isDirty = false;
   /**
    * Defaults to 1; getPoints treats that default as "possibly not loaded yet".
    */
   protected Integer points = new Integer(1);
   protected boolean points_isDirty = false;
   /**
    * Embedded value objects get no per-attribute dirty flag here. checkState creates empty ones
    * when they are null, so writeState and Create can always flatten them into columns.
    */
   protected LicenseParamInfo licenseParams = null;
   protected String userParams = null;
   protected boolean userParams_isDirty = false;
   protected String applicationContext = null;
   protected boolean applicationContext_isDirty = false;
   /**
    * Defaults to 0, which getCurrQuotaUsageLevel treats as "possibly not loaded yet".
    */
   protected Long currQuotaUsageLevel = new Long(0);
   protected boolean currQuotaUsageLevel_isDirty = false;
   /**
    * Has no default, and checkState rejects null, so a new instance needs setCheckoutDurationSec
    * before Create or writeState.
    */
   protected Long checkoutDurationSec = null;
   protected boolean checkoutDurationSec_isDirty = false;
   protected CheckoutInfo checkoutInfo = null;
   protected AdminInfo adminInfo = null;

/**
 * Normalizes a null password to "" and delegates to the four-argument FindByName. With "" as the
 * argument, only users whose stored passwd is null or empty can match.
 */
public static long FindByName(String productName, String domainName, String name, String passwd, boolean isEncoded)
   throws WdoBaseException{
   // isEncoded is not used
   if(passwd == null)
      passwd = "";
   return FindByName(productName, domainName, name, passwd);
}

   /**
    * Returns the same unloaded instance as GetUser(id); nothing is read or locked here, and the
    * first attribute access loads the row.
    */
   public static User GetUserForUpdate(long id) throws WdoBaseException {
       User u = GetUser(id);
       return u;
   }
    /**
     * Interprets a row count such as the one LockById returns. A count of 0 raises proxy exception
     * 6, any count above 1 raises 3, and exactly 1 returns normally.
     */
    static void checkLock(long lockId) throws WdoBaseException {
        if (lockId == 0)
            WdoBaseException.ThrowProxyWdoException(6);
        else if (lockId > 1)
            WdoBaseException.ThrowProxyWdoException(3);
    }
   /**
    * Reading name forces the row to load at once, so an unknown id fails here with readState's
    * error rather than at some later attribute access.
    */
   public static User GetUserX(long id) throws WdoBaseException {
      User	theUser	= GetUser(id);
      theUser.getName();
      return theUser;
   }
   /**
    * Resolves the product id first, then the domain id within that product, and returns 0 as soon
    * as either lookup yields 0; only then does it query by name, password and both ids.
    */
   public static long FindByNameX(String productName, String domainName, String name, String passwd, boolean isEncoded)
       throws WdoBaseException {
       // isEncoded param ignored!
       if(passwd == null)
          passwd = "";
       long	productId	= Product.FindByName(productName);
       if ( productId == 0)
           return 0;
       long	domainId	= Domain.FindByNameAndId(domainName, productId);
       if ( domainId == 0)
           return 0;
       return FindByNameAndId(name, passwd, domainId, productId);
   }
   /**
    * Same resolution chain as FindByNameX, ending in the lookup without a password test.
    */
   public static long FindByNameXNoAuth(String productName, String domainName, String name, boolean isEncoded)
       throws WdoBaseException {
       // isEncoded param ignored!
       long	productId	= Product.FindByName(productName);
       if ( productId == 0)
           return 0;
       long	domainId	= Domain.FindByNameAndId(domainName, productId);
       if ( domainId == 0)
           return 0;
       return FindByNameAndIdNoAuth(name, domainId, productId);
   }
   /**
    * Returns null when no user matches; otherwise returns an instance already loaded by GetUserX,
    * so a vanished row surfaces as an exception rather than a null.
    */
   public static User FindUserByNameXNoAuth(String productName, String domainName, String name)
       throws WdoBaseException{
       long  userId  = FindByNameXNoAuth(productName, domainName, name, false);
       return (userId == 0)? null : GetUserX(userId);
   }
   /**
    * Returns the real name unless forceName is false, a token is defined and the name equals the
    * token. In that case a label is built from the id: name and token both abc with userId 42 give
    * anon42. tokenIsDefined runs first, so getToken never sees a null token.
    */
   public String	getUberName(boolean forceName)
       throws WdoBaseException {
       if (forceName || !tokenIsDefined() || !getName().equals(getToken()))
           return getName();
       return "anon"+getUserId();
   }

/**
 * Get the value of the unique attribute 'userId'
 * @return long
 */
   public long getUserId() throws WdoBaseException{
      // Loads only when userId is null and the cache is invalid. readState needs a defined userId,
      // so that path stops with readState's own check before reaching the one below.
      if(!(userId != null || getIsValid()))
         {
            readStateSync();
         }
      if(userId == null)
         WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'userId' of class 'User'");
      return this.userId.longValue();
   }

/**
 * Set the value of the unique attribute 'userId'
 * @param long
 */
   public void setUserId(long userId) throws WdoBaseException{
      // Allowed only while no id or the placeholder 0 is held. This lets Create replace the 0 of a
      // GetUser() instance with the sequence id, and a later reassignment raises proxy exception
      // 10.
      if(!(this.userId == null || this.userId.intValue() == 0))
         {
            WdoBaseException.ThrowProxyWdoException(10,"Attempt to mutate defined and non-updateable unique attribute 'userId' of class 'User'");
         }
         this.userId = new Long(userId);
   }

/**
 * Is the unique attribute 'userId' defined
 * @return boolean
 */
   public boolean userIdIsDefined() throws WdoBaseException{
      return userId != null;
   }

/**
 * Undefine the unique attribute 'userId'
 */
   public void userIdUndefine() throws WdoBaseException{
      userId = null;
   }

/**
 * Get the value of the persistent attribute 'name'
 * @return String
 */
   public String getName() throws WdoBaseException{
      // Lazy getter pattern: a non-null cached value is returned without touching the database
      // even if the cache is invalid. Only a null value on an invalid instance triggers
      // readStateSync, and a value still null after that raises proxy exception 10.
      if(!(name != null || getIsValid()))
         {
            readStateSync();
         }
      if(name == null)
         WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'name' of class 'User'");
      return this.name;
   }

/**
 * Set the value of the persistent attribute 'name'
 * @param String
 */
   public void setName(String name) throws WdoBaseException{
      // Loads the row first when the cache is invalid. Otherwise a later load would run
      // clearStatePartial and overwrite this assignment, and writeState would send the other
      // columns empty.
      if(!(getIsValid()))
         {
            readStateSync();
         }
         this.name = name;
         // Marks the attribute and the whole object dirty, then enlists the object with the
         // transaction. getTransaction registers it on first use, inTransaction is called on that
         // transaction, and the reference is passed to ReturnTransactionObjectRef.
         name_isDirty = true;
         getTransaction().inTransaction();
         WdoTransaction.ReturnTransactionObjectRef(getTransaction());
         // flush tests this object-level flag before calling writeState, so without it the new
         // name would never be written.
         setIsDirty(true);
   }

/**
 * Is the persistent attribute 'name' defined
 * @return boolean
 */
   public boolean nameIsDefined() throws WdoBaseException{
      // Unlike the getter, this loads whenever the cache is invalid, even if a value is cached, so
      // it reports the value held after the load.
      if(!(getIsValid()))
         {
            readStateSync();
         }
      return name != null;
   }

/**
 * Undefine the persistent attribute 'name'
 */
   public void nameUndefine() throws WdoBaseException{
      // Clears the value only, with no dirty flag, no transaction enlistment and no load. The null
      // reaches the database only if something else later marks the object dirty and it is
      // flushed.
      name = null;
   }

/**
 * Is the persistent struct attribute 'name' dirty
 * @return boolean
 */
   public boolean nameIsDirty(){
      return name_isDirty;
   }

/**
 * Get the value of the persistent attribute 'passwd'
 * @return String
 */
   public String getPasswd() throws WdoBaseException{
      // Getters of optional string columns throw on null, which is why toXML calls passwdIsDefined
      // before reading the password.
      if(!(passwd != null || getIsValid()))
         {
            readStateSync();
         }
      if(passwd == null)
         WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'passwd' of class 'User'");
      return this.passwd;
   }

/**
 * Set the value of the persistent attribute 'passwd'
 * @param String
 */
   public void setPasswd(String passwd) throws WdoBaseException{
      // Same load-then-assign order as setName; the value is not checked or transformed, and null
      // is accepted and later written as SQL NULL.
      if(!(getIsValid()))
         {
            readStateSync();
         }
         this.passwd = passwd;
         passwd_isDirty = true;
         getTransaction().inTransaction();
         WdoTransaction.ReturnTransactionObjectRef(getTransaction());
         setIsDirty(true);
   }

/**
 * Is the persistent attribute 'passwd' defined
 * @return boolean
 */
   public boolean passwdIsDefined() throws WdoBaseException{
      if(!(getIsValid()))
         {
            readStateSync();
         }
      return passwd != null;
   }

/**
 * Undefine the persistent attribute 'passwd'
 */
   public void passwdUndefine() throws WdoBaseException{
      passwd = null;
   }

/**
 * Is the persistent struct attribute 'passwd' dirty
 * @return boolean
 */
   public boolean passwdIsDirty(){
      return passwd_isDirty;
   }

/**
 * Get the value of the persistent attribute 'token'
 * @return String
 */
   public String getToken() throws WdoBaseException{
      // Same lazy rule as getName; getUberName and toXML check tokenIsDefined first, so a null
      // token does not reach this throw.
      if(!(token != null || getIsValid()))
         {
            readStateSync();
         }
      if(token == null)
         WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'token' of class 'User'");
      return this.token;
   }

/**
 * Set the value of the persistent attribute 'token'
 * @param String
 */
   public void setToken(String token) throws WdoBaseException{
      // Same setter pattern: assigns the token, sets token_isDirty and the object's dirty flag,
      // and enlists the object with the transaction.
      if(!(getIsValid()))
         {
            readStateSync();
         }
         this.token = token;
         token_isDirty = true;
         getTransaction().inTransaction();
         WdoTransaction.ReturnTransactionObjectRef(getTransaction());
         setIsDirty(true);
   }

/**
 * Is the persistent attribute 'token' defined
 * @return boolean
 */
   public boolean tokenIsDefined() throws WdoBaseException{
      if(!(getIsValid()))
         {
            readStateSync();
         }
      return token != null;
   }

/**
 * Undefine the persistent attribute 'token'
 */
   public void tokenUndefine() throws WdoBaseException{
      token = null;
   }

/**
 * Is the persistent struct attribute 'token' dirty
 * @return boolean
 */
   public boolean tokenIsDirty(){
      return token_isDirty;
   }

/**
 * Get the value of the persistent attribute 'registered'
 * @return boolean
 */
   public boolean getRegistered() throws WdoBaseException{
      // The default '0' counts as possibly unloaded: on an invalid instance a null or '0' value
      // causes a read, while '1' is returned without one. A proxy from GetUser(id) holds '0' and
      // so always reads the row before answering.
      if(!((registered != null && !registered.equals("0")) || getIsValid()))
         {
            readStateSync();
         }
      if(registered == null)
         WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'registered' of class 'User'");
      // Only the first character decides the result: '1' is true and anything else is false.
      return (registered.charAt(0) == '1');
   }

/**
 * Set the value of the persistent attribute 'registered'
 * @param boolean
 */
   public void setRegistered(boolean registered) throws WdoBaseException{
      if(!(getIsValid()))
         {
            readStateSync();
         }
         // Stored as '1' or '0' to match the character column bound by writeState and Create.
         this.registered = new String(String.valueOf(registered?'1':'0'));
         this.registered_isDirty = true;
         getTransaction().inTransaction();
         WdoTransaction.ReturnTransactionObjectRef(getTransaction());
         setIsDirty(true);
   }

/**
 * Is the persistent attribute 'registered' defined
 * @return boolean
 */
   public boolean registeredIsDefined() throws WdoBaseException{
      if(!(getIsValid()))
         {
            readStateSync();
         }
      return registered != null;
   }

/**
 * Undefine the persistent attribute 'registered'
 */
   public void registeredUndefine() throws WdoBaseException{
      registered = null;
   }

/**
 * Is the persistent struct attribute 'registered' dirty
 * @return boolean
 */
   public boolean registeredIsDirty(){
      return registered_isDirty;
   }

/**
 * Get the value of the persistent attribute 'enabled'
 * @return boolean
 */
   public boolean getEnabled() throws WdoBaseException{
      // Mirror of getRegistered with default '1': a cached '0' is trusted as loaded, while '1' or
      // null on an invalid instance causes a read.
      if(!((enabled != null && !enabled.equals("1")) || getIsValid()))
         {
            readStateSync();
         }
      if(enabled == null)
         WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'enabled' of class 'User'");
      // As with registered, only a leading '1' counts as true.
      return (enabled.charAt(0) == '1');
   }

/**
 * Set the value of the persistent attribute 'enabled'
 * @param boolean
 */
   public void setEnabled(boolean enabled) throws WdoBaseException{
      if(!(getIsValid()))
         {
            readStateSync();
         }
         // The boolean is converted to the same '1' or '0' character form used for the column.
         this.enabled = new String(String.valueOf(enabled?'1':'0'));
         this.enabled_isDirty = true;
         getTransaction().inTransaction();
         WdoTransaction.ReturnTransactionObjectRef(getTransaction());
         setIsDirty(true);
   }

/**
 * Is the persistent attribute 'enabled' defined
 * @return boolean
 */
   public boolean enabledIsDefined() throws WdoBaseException{
      if(!(getIsValid()))
         {
            readStateSync();
         }
      return enabled != null;
   }

/**
 * Undefine the persistent attribute 'enabled'
 */
   public void enabledUndefine() throws WdoBaseException{
      enabled = null;
   }

/**
 * Is the persistent struct attribute 'enabled' dirty
 * @return boolean
 */
   public boolean enabledIsDirty(){
      return enabled_isDirty;
   }

/**
 * Get the value of the persistent attribute 'points'
 * @return int
 */
   public int getPoints() throws WdoBaseException{
      // Same pattern with default 1: any other cached number is trusted, while the default on an
      // invalid instance triggers a read. A row whose points really is 1 is therefore re-checked
      // on every call until the cache becomes valid.
      if(!((points != null && !points.equals(new Integer(1))) || getIsValid()))
         {
            readStateSync();
         }
      if(points == null)
         WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'points' of class 'User'");
      return this.points.intValue();
   }

/**
 * Set the value of the persistent attribute 'points'
 * @param int
 */
   public void setPoints(int points) throws WdoBaseException{
      if(!(getIsValid()))
         {
            readStateSync();
         }
         // Wrapped in a new Integer so the field can also express "undefined" through null after
         // pointsUndefine.
         this.points = new Integer(points);
         this.points_isDirty = true;
         getTransaction().inTransaction();
         WdoTransaction.ReturnTransactionObjectRef(getTransaction());
         setIsDirty(true);
   }

/**
 * Is the persistent attribute 'points' defined
 * @return boolean
 */
   public boolean pointsIsDefined() throws WdoBaseException{
      if(!(getIsValid()))
         {
            readStateSync();
         }
      return points != null;
   }

/**
 * Undefine the persistent attribute 'points'
 */
   public void pointsUndefine() throws WdoBaseException{
      points = null;
   }

/**
 * Is the persistent struct attribute 'points' dirty
 * @return boolean
 */
   public boolean pointsIsDirty(){
      return points_isDirty;
   }

/**
 * Get the value of the persistent attribute 'licenseParams'
 * @return LicenseParamInfo
 */
   public LicenseParamInfo getLicenseParams() throws WdoBaseException{
      // Returns the held object, not a copy; writeState later flattens whatever values it then
      // contains into the licenseParams_ columns.
      if(!(licenseParams != null || getIsValid()))
         {
            readStateSync();
         }
      if(licenseParams == null)
         WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'licenseParams' of class 'User'");
      return licenseParams;
   }

/**
 * Set the value of the persistent attribute 'licenseParams'
 * @param LicenseParamInfo
 */
   public void setLicenseParams(LicenseParamInfo licenseParams) throws WdoBaseException{
      if(!(getIsValid()))
         {
            readStateSync();
         }
         // Unlike the scalar setters there is no per-attribute flag to set; only the object-level
         // dirty flag and the transaction enlistment record the change.
         this.licenseParams = licenseParams;
         getTransaction().inTransaction();
         WdoTransaction.ReturnTransactionObjectRef(getTransaction());
         setIsDirty(true);
   }

/**
 * Is the persistent attribute 'licenseParams' defined
 * @return boolean
 */
   public boolean licenseParamsIsDefined() throws WdoBaseException{
      // Reports true even while the field is null; checkState replaces a null field with a new
      // LicenseParamInfo before any write, so callers never see an undefined value at write time.
      return true;
   }

/**
 * Undefine the persistent attribute 'licenseParams'
 */
   public void licenseParamsUndefine() throws WdoBaseException{
      licenseParams = null;
   }

/**
 * Is the persistent struct attribute 'licenseParams' dirty
 * @return boolean
 */
   public boolean licenseParamsIsDirty(){
      // Always false: dirtiness of the embedded object is not tracked at this level, so callers
      // must rely on the object-level isDirty.
      return false;
   }

/**
 * Get the value of the persistent attribute 'userParams'
 * @return String
 */
   public String getUserParams() throws WdoBaseException{
      // Same lazy rule as the other optional strings; toXML guards this getter with
      // userParamsIsDefined.
      if(!(userParams != null || getIsValid()))
         {
            readStateSync();
         }
      if(userParams == null)
         WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'userParams' of class 'User'");
      return this.userParams;
   }

/**
 * Set the value of the persistent attribute 'userParams'
 * @param String
 */
   public void setUserParams(String userParams) throws WdoBaseException{
      if(!(getIsValid()))
         {
            readStateSync();
         }
         // No length check is made here; the 500 dimension is enforced only when the value comes
         // from XML.
         this.userParams = userParams;
         userParams_isDirty = true;
         getTransaction().inTransaction();
         WdoTransaction.ReturnTransactionObjectRef(getTransaction());
         setIsDirty(true);
   }

/**
 * Is the persistent attribute 'userParams' defined
 * @return boolean
 */
   public boolean userParamsIsDefined() throws WdoBaseException{
      if(!(getIsValid()))
         {
            readStateSync();
         }
      return userParams != null;
   }

/**
 * Undefine the persistent attribute 'userParams'
 */
   public void userParamsUndefine() throws WdoBaseException{
      userParams = null;
   }

/**
 * Is the persistent struct attribute 'userParams' dirty
 * @return boolean
 */
   public boolean userParamsIsDirty(){
      return userParams_isDirty;
   }

/**
 * Get the value of the persistent attribute 'applicationContext'
 * @return String
 */
   public String getApplicationContext() throws WdoBaseException{
      // Same lazy rule; this is the widest string column, with a dimension of 4000 in the XML
      // checks.
      if(!(applicationContext != null || getIsValid()))
         {
            readStateSync();
         }
      if(applicationContext == null)
         WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'applicationContext' of class 'User'");
      return this.applicationContext;
   }

/**
 * Set the value of the persistent attribute 'applicationContext'
 * @param String
 */
   public void setApplicationContext(String applicationContext) throws WdoBaseException{
      if(!(getIsValid()))
         {
            readStateSync();
         }
         this.applicationContext = applicationContext;
         applicationContext_isDirty = true;
         getTransaction().inTransaction();
         WdoTransaction.ReturnTransactionObjectRef(getTransaction());
         setIsDirty(true);
   }

/**
 * Is the persistent attribute 'applicationContext' defined
 * @return boolean
 */
   public boolean applicationContextIsDefined() throws WdoBaseException{
      if(!(getIsValid()))
         {
            readStateSync();
         }
      return applicationContext != null;
   }

/**
 * Undefine the persistent attribute 'applicationContext'
 */
   public void applicationContextUndefine() throws WdoBaseException{
      applicationContext = null;
   }

/**
 * Is the persistent struct attribute 'applicationContext' dirty
 * @return boolean
 */
   public boolean applicationContextIsDirty(){
      return applicationContext_isDirty;
   }

/**
 * Get the value of the persistent attribute 'currQuotaUsageLevel'
 * @return long
 */
   public long getCurrQuotaUsageLevel() throws WdoBaseException{
      // The default 0 triggers a read on an invalid instance, while any other cached value is
      // returned directly; for example, a cached 7 is returned without touching the database.
      if(!((currQuotaUsageLevel != null && !currQuotaUsageLevel.equals(new Long(0))) || getIsValid()))
         {
            readStateSync();
         }
      if(currQuotaUsageLevel == null)
         WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'currQuotaUsageLevel' of class 'User'");
      return this.currQuotaUsageLevel.longValue();
   }

/**
 * Set the value of the persistent attribute 'currQuotaUsageLevel'
 * @param long
 */
   public void setCurrQuotaUsageLevel(long currQuotaUsageLevel) throws WdoBaseException{
      if(!(getIsValid()))
         {
            readStateSync();
         }
         // Any long is accepted, including negatives; no range is enforced here or by checkState.
         this.currQuotaUsageLevel = new Long(currQuotaUsageLevel);
         this.currQuotaUsageLevel_isDirty = true;
         getTransaction().inTransaction();
         WdoTransaction.ReturnTransactionObjectRef(getTransaction());
         setIsDirty(true);
   }

/**
 * Is the persistent attribute 'currQuotaUsageLevel' defined
 * @return boolean
 */
   public boolean currQuotaUsageLevelIsDefined() throws WdoBaseException{
      if(!(getIsValid()))
         {
            readStateSync();
         }
      return currQuotaUsageLevel != null;
   }

/**
 * Undefine the persistent attribute 'currQuotaUsageLevel'
 */
   public void currQuotaUsageLevelUndefine() throws WdoBaseException{
      currQuotaUsageLevel = null;
   }

/**
 * Is the persistent struct attribute 'currQuotaUsageLevel' dirty
 * @return boolean
 */
   public boolean currQuotaUsageLevelIsDirty(){
      return currQuotaUsageLevel_isDirty;
   }

/**
 * Get the value of the persistent attribute 'checkoutDurationSec'
 * @return long
 */
   public long getCheckoutDurationSec() throws WdoBaseException{
      // Has no default, so a new instance must set this before checkState accepts it.
      if(!(checkoutDurationSec != null || getIsValid()))
         {
            readStateSync();
         }
      if(checkoutDurationSec == null)
         WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'checkoutDurationSec' of class 'User'");
      return this.checkoutDurationSec.longValue();
   }

/**
 * Set the value of the persistent attribute 'checkoutDurationSec'
 * @param long
 */
   public void setCheckoutDurationSec(long checkoutDurationSec) throws WdoBaseException{
      if(!(getIsValid()))
         {
            readStateSync();
         }
         // The value is stored in the checkoutDurationSec column and bound as a long by writeState
         // and Create.
         this.checkoutDurationSec = new Long(checkoutDurationSec);
         this.checkoutDurationSec_isDirty = true;
         getTransaction().inTransaction();
         WdoTransaction.ReturnTransactionObjectRef(getTransaction());
         setIsDirty(true);
   }

/**
 * Is the persistent attribute 'checkoutDurationSec' defined
 * @return boolean
 */
   public boolean checkoutDurationSecIsDefined() throws WdoBaseException{
      if(!(getIsValid()))
         {
            readStateSync();
         }
      return checkoutDurationSec != null;
   }

/**
 * Undefine the persistent attribute 'checkoutDurationSec'
 */
   public void checkoutDurationSecUndefine() throws WdoBaseException{
      checkoutDurationSec = null;
   }

/**
 * Is the persistent struct attribute 'checkoutDurationSec' dirty
 * @return boolean
 */
   public boolean checkoutDurationSecIsDirty(){
      return checkoutDurationSec_isDirty;
   }

/**
 * Get the value of the persistent attribute 'checkoutInfo'
 * @return CheckoutInfo
 */
   public CheckoutInfo getCheckoutInfo() throws WdoBaseException{
      // Returns the held CheckoutInfo itself; writeState reads its five values into the
      // checkoutInfo_ columns.
      if(!(checkoutInfo != null || getIsValid()))
         {
            readStateSync();
         }
      if(checkoutInfo == null)
         WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'checkoutInfo' of class 'User'");
      return checkoutInfo;
   }

/**
 * Set the value of the persistent attribute 'checkoutInfo'
 * @param CheckoutInfo
 */
   public void setCheckoutInfo(CheckoutInfo checkoutInfo) throws WdoBaseException{
      if(!(getIsValid()))
         {
            readStateSync();
         }
         // As with licenseParams, only the object-level dirty flag records this change.
         this.checkoutInfo = checkoutInfo;
         getTransaction().inTransaction();
         WdoTransaction.ReturnTransactionObjectRef(getTransaction());
         setIsDirty(true);
   }

/**
 * Is the persistent attribute 'checkoutInfo' defined
 * @return boolean
 */
   public boolean checkoutInfoIsDefined() throws WdoBaseException{
      // Reports true regardless of the field; checkState creates an empty CheckoutInfo when
      // needed.
      return true;
   }

/**
 * Undefine the persistent attribute 'checkoutInfo'
 */
   public void checkoutInfoUndefine() throws WdoBaseException{
      checkoutInfo = null;
   }

/**
 * Is the persistent struct attribute 'checkoutInfo' dirty
 * @return boolean
 */
   public boolean checkoutInfoIsDirty(){
      return false;
   }

/**
 * Get the value of the persistent attribute 'adminInfo'
 * @return AdminInfo
 */
   public AdminInfo getAdminInfo() throws WdoBaseException{
      // Returns the held AdminInfo itself; its four values map to the adminInfo_ columns.
      if(!(adminInfo != null || getIsValid()))
         {
            readStateSync();
         }
      if(adminInfo == null)
         WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'adminInfo' of class 'User'");
      return adminInfo;
   }

/**
 * Set the value of the persistent attribute 'adminInfo'
 * @param AdminInfo
 */
   public void setAdminInfo(AdminInfo adminInfo) throws WdoBaseException{
      if(!(getIsValid()))
         {
            readStateSync();
         }
         this.adminInfo = adminInfo;
         getTransaction().inTransaction();
         WdoTransaction.ReturnTransactionObjectRef(getTransaction());
         setIsDirty(true);
   }

/**
 * Is the persistent attribute 'adminInfo' defined
 * @return boolean
 */
   public boolean adminInfoIsDefined() throws WdoBaseException{
      // Reports true regardless of the field, for the same reason as licenseParamsIsDefined.
      return true;
   }

/**
 * Undefine the persistent attribute 'adminInfo'
 */
   public void adminInfoUndefine() throws WdoBaseException{
      adminInfo = null;
   }

/**
 * Is the persistent struct attribute 'adminInfo' dirty
 * @return boolean
 */
   public boolean adminInfoIsDirty(){
      return false;
   }

/**
 * Find the ids of all instances that match the name patterns.
 * @return Vector
 */
   public static Vector FindMatching(String p_productNamePattern, String p_domainNamePattern, String p_namePattern)throws WdoBaseException{
      // Reads every matching id eagerly into a Vector of Long, so unlike GetList it may run inside
      // an implicit transaction. The iterator is still registered with the transaction before
      // toVector drains it.
      Connection cn = null;
      WdoTransaction transactionObject = null;
      PreparedStatement stmt = null;
      boolean readStateAutoCommit = false;
      Vector retVal = null;
      try{
         transactionObject = WdoTransaction.GetTransactionObject();
         cn = transactionObject.getConnection("sdainternal", "development");
         // A count of 1 marks an implicit transaction: this method then commits on success and
         // rolls back in finally on failure. With a larger count, the enclosing transaction
         // decides.
         readStateAutoCommit = transactionObject.getCount() == 1;
         stmt = cn.prepareStatement(FindMatchingSqlText);
         WdoStmt wdoStmt = new WdoStmt(FindMatchingSqlText,stmt);
         // Caps the result at 1,000,000 rows; under JDBC, rows beyond the cap are dropped without
         // an error.
         stmt.setMaxRows(1000000);
         int paramPos = 1;
         stmt.setString(paramPos++,p_productNamePattern);
         stmt.setString(paramPos++,p_domainNamePattern);
         stmt.setString(paramPos++,p_namePattern);
         ResultSet rs = wdoStmt.executeQuery();
         transactionObject.inTransaction();
         WdoReadIterator wdoReadIterator = new WdoReadIterator(rs, stmt) {
   protected Object makeObject()throws SQLException, WdoBaseException{
      int colPos = 1;
      Long wdoObj = null;
      try{
         // Each row becomes a Long built from its single userId column; any failure is reported as
         // proxy exception 10.
         wdoObj = new Long(theResultSet.getLong(colPos++));
      }
      catch(Exception e){
         WdoBaseException.ThrowProxyWdoException(10,"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
      }
      return wdoObj;
   }
}
;
         // Registering the iterator hands it to the transaction before the vector is built from
         // it.
         transactionObject.addObject(wdoReadIterator);
         retVal = wdoReadIterator.toVector();
         stmt.close();
         stmt = null;
         if(readStateAutoCommit){
            transactionObject.commit();
         }
         WdoTransaction.ReturnTransactionObject(transactionObject);
         // Returning the transaction and nulling the local variable marks success, so the finally
         // block below neither rolls back nor returns it a second time.
         transactionObject = null;
      }
      catch(SQLException e){
         WdoBaseException.ThrowJdbcDbException(e);
      }
      finally{
         // Errors from closing are swallowed so they cannot replace an exception that is already
         // propagating.
         if(stmt != null){
            try{
               stmt.close();
            }
            catch(Exception e){
            }
         }
         // A non-null transaction here means the try block did not finish, for example after an
         // SQLException; only an implicit transaction is rolled back by this method.
         if(transactionObject != null && readStateAutoCommit){
            transactionObject.rollback();
         }
         if(transactionObject != null){
            WdoTransaction.ReturnTransactionObject(transactionObject);
         }
      }
      return retVal;
   }

/**
 * Drop instances
 * @return number of deleted rows
 */
   public static long DropMatching(String p_productNamePattern, String p_domainNamePattern, String p_namePattern)throws WdoBaseException{
      Connection cn = null;
      Long retVal = null;
      WdoTransaction transactionObject = null;
      PreparedStatement stmt = null;
      boolean readStateAutoCommit = false;
      try{
         transactionObject = WdoTransaction.GetTransactionObject();
         cn = transactionObject.getConnection("sdainternal", "development");
         readStateAutoCommit = transactionObject.getCount() == 1;
         stmt = cn.prepareStatement(DropMatchingSqlText);
         WdoStmt wdoStmt = new WdoStmt(DropMatchingSqlText,stmt);
         stmt.setMaxRows(1000000);
         int paramPos = 1;
         stmt.setString(paramPos++,p_productNamePattern);
         stmt.setString(paramPos++,p_domainNamePattern);
         stmt.setString(paramPos++,p_namePattern);
         retVal = new Long(wdoStmt.executeUpdate());
         transactionObject.inTransaction();
         stmt.close();
         stmt = null;
         if(readStateAutoCommit){
            transactionObject.commit();
         }
         WdoTransaction.ReturnTransactionObject(transactionObject);
         transactionObject = null;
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
         if(transactionObject != null && readStateAutoCommit){
            transactionObject.rollback();
         }
         if(transactionObject != null){
            WdoTransaction.ReturnTransactionObject(transactionObject);
         }
      }
      return retVal.longValue();
   }

/**
 * Drop instances
 * @return number of deleted rows
 */
   public static long DropByNameAndIdNoAuth(String p_name, long p_domainId)throws WdoBaseException{
      Connection cn = null;
      Long retVal = null;
      WdoTransaction transactionObject = null;
      PreparedStatement stmt = null;
      boolean readStateAutoCommit = false;
      try{
         transactionObject = WdoTransaction.GetTransactionObject();
         cn = transactionObject.getConnection("sdainternal", "development");
         readStateAutoCommit = transactionObject.getCount() == 1;
         stmt = cn.prepareStatement(DropByNameAndIdNoAuthSqlText);
         WdoStmt wdoStmt = new WdoStmt(DropByNameAndIdNoAuthSqlText,stmt);
         int paramPos = 1;
         stmt.setString(paramPos++,p_name);
         stmt.setLong(paramPos++,p_domainId);
         retVal = new Long(wdoStmt.executeUpdate());
         transactionObject.inTransaction();
         stmt.close();
         stmt = null;
         if(readStateAutoCommit){
            transactionObject.commit();
         }
         WdoTransaction.ReturnTransactionObject(transactionObject);
         transactionObject = null;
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
         if(transactionObject != null && readStateAutoCommit){
            transactionObject.rollback();
         }
         if(transactionObject != null){
            WdoTransaction.ReturnTransactionObject(transactionObject);
         }
      }
      return retVal.longValue();
   }

/**
 * Drop instances
 * @return number of deleted rows
 */
   public static long DropMatchingByIdNoAuth(String p_name, long p_domainId)throws WdoBaseException{
      Connection cn = null;
      Long retVal = null;
      WdoTransaction transactionObject = null;
      PreparedStatement stmt = null;
      boolean readStateAutoCommit = false;
      try{
         transactionObject = WdoTransaction.GetTransactionObject();
         cn = transactionObject.getConnection("sdainternal", "development");
         readStateAutoCommit = transactionObject.getCount() == 1;
         stmt = cn.prepareStatement(DropMatchingByIdNoAuthSqlText);
         WdoStmt wdoStmt = new WdoStmt(DropMatchingByIdNoAuthSqlText,stmt);
         int paramPos = 1;
         stmt.setString(paramPos++,p_name);
         stmt.setLong(paramPos++,p_domainId);
         retVal = new Long(wdoStmt.executeUpdate());
         transactionObject.inTransaction();
         stmt.close();
         stmt = null;
         if(readStateAutoCommit){
            transactionObject.commit();
         }
         WdoTransaction.ReturnTransactionObject(transactionObject);
         transactionObject = null;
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
         if(transactionObject != null && readStateAutoCommit){
            transactionObject.rollback();
         }
         if(transactionObject != null){
            WdoTransaction.ReturnTransactionObject(transactionObject);
         }
      }
      return retVal.longValue();
   }

/**
 * Find a persistent instance given a key that meets the query criteria. 
 * If no object meets the key, 0 is returned.
 * @return long, unique attribute value.
 */
   public static long FindByName(String p_productName, String p_domainName, String p_name, String p_passwd)throws WdoBaseException{
      Connection cn = null;
      Long retVal = null;
      WdoTransaction transactionObject = null;
      PreparedStatement stmt = null;
      boolean readStateAutoCommit = false;
      try{
         transactionObject = WdoTransaction.GetTransactionObject();
         cn = transactionObject.getConnection("sdainternal", "development");
         readStateAutoCommit = transactionObject.getCount() == 1;
         stmt = cn.prepareStatement(FindByNameSqlText);
         WdoStmt wdoStmt = new WdoStmt(FindByNameSqlText,stmt);
         int paramPos = 1;
         stmt.setString(paramPos++,p_productName);
         stmt.setString(paramPos++,p_domainName);
         stmt.setString(paramPos++,p_name);
         stmt.setString(paramPos++,p_passwd);
         ResultSet rs = wdoStmt.executeQuery();
         // This early return skips the success cleanup, so the finally block rolls back an
         // implicit transaction and hands the transaction object back.
         if(!rs.next()){
            return 0;
         }
         transactionObject.inTransaction();
         int colPos = 1;
         // Reads the single userId column of the first row; the cursor is then advanced once more
         // to check that the match is unique.
         retVal = new Long(rs.getLong(colPos++));
         if(rs.next()){
            WdoBaseException.ThrowProxyWdoException(9);
         }
         rs.close();
         stmt.close();
         stmt = null;
         if(readStateAutoCommit){
            transactionObject.commit();
         }
         WdoTransaction.ReturnTransactionObject(transactionObject);
         transactionObject = null;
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
         if(transactionObject != null && readStateAutoCommit){
            transactionObject.rollback();
         }
         if(transactionObject != null){
            WdoTransaction.ReturnTransactionObject(transactionObject);
         }
      }
      return retVal.longValue();
   }

/**
 * Find a persistent instance given a key that meets the query criteria. 
 * If no object meets the key, 0 is returned.
 * @return long, unique attribute value.
 */
   public static long FindByNameNoAuth(String p_productName, String p_domainName, String p_name)throws WdoBaseException{
      Connection cn = null;
      Long retVal = null;
      WdoTransaction transactionObject = null;
      PreparedStatement stmt = null;
      boolean readStateAutoCommit = false;
      try{
         transactionObject = WdoTransaction.GetTransactionObject();
         cn = transactionObject.getConnection("sdainternal", "development");
         readStateAutoCommit = transactionObject.getCount() == 1;
         stmt = cn.prepareStatement(FindByNameNoAuthSqlText);
         WdoStmt wdoStmt = new WdoStmt(FindByNameNoAuthSqlText,stmt);
         int paramPos = 1;
         stmt.setString(paramPos++,p_productName);
         stmt.setString(paramPos++,p_domainName);
         stmt.setString(paramPos++,p_name);
         ResultSet rs = wdoStmt.executeQuery();
         if(!rs.next()){
            return 0;
         }
         transactionObject.inTransaction();
         int colPos = 1;
         retVal = new Long(rs.getLong(colPos++));
         if(rs.next()){
            WdoBaseException.ThrowProxyWdoException(9);
         }
         rs.close();
         stmt.close();
         stmt = null;
         if(readStateAutoCommit){
            transactionObject.commit();
         }
         WdoTransaction.ReturnTransactionObject(transactionObject);
         transactionObject = null;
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
         if(transactionObject != null && readStateAutoCommit){
            transactionObject.rollback();
         }
         if(transactionObject != null){
            WdoTransaction.ReturnTransactionObject(transactionObject);
         }
      }
      return retVal.longValue();
   }

/**
 * Find a persistent instance given a key that meets the query criteria. 
 * If no object meets the key, 0 is returned.
 * @return long, unique attribute value.
 */
   public static long FindByNameAndId(String p_name, String p_passwd, long p_domainId, long p_productId)throws WdoBaseException{
      Connection cn = null;
      Long retVal = null;
      WdoTransaction transactionObject = null;
      PreparedStatement stmt = null;
      boolean readStateAutoCommit = false;
      try{
         transactionObject = WdoTransaction.GetTransactionObject();
         cn = transactionObject.getConnection("sdainternal", "development");
         readStateAutoCommit = transactionObject.getCount() == 1;
         stmt = cn.prepareStatement(FindByNameAndIdSqlText);
         WdoStmt wdoStmt = new WdoStmt(FindByNameAndIdSqlText,stmt);
         int paramPos = 1;
         stmt.setString(paramPos++,p_name);
         stmt.setString(paramPos++,p_passwd);
         stmt.setLong(paramPos++,p_domainId);
         stmt.setLong(paramPos++,p_productId);
         ResultSet rs = wdoStmt.executeQuery();
         if(!rs.next()){
            return 0;
         }
         transactionObject.inTransaction();
         int colPos = 1;
         retVal = new Long(rs.getLong(colPos++));
         if(rs.next()){
            WdoBaseException.ThrowProxyWdoException(9);
         }
         rs.close();
         stmt.close();
         stmt = null;
         if(readStateAutoCommit){
            transactionObject.commit();
         }
         WdoTransaction.ReturnTransactionObject(transactionObject);
         transactionObject = null;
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
         if(transactionObject != null && readStateAutoCommit){
            transactionObject.rollback();
         }
         if(transactionObject != null){
            WdoTransaction.ReturnTransactionObject(transactionObject);
         }
      }
      return retVal.longValue();
   }

/**
 * Find a persistent instance given a key that meets the query criteria. 
 * If no object meets the key, 0 is returned.
 * @return long, unique attribute value.
 */
   public static long FindByNameAndIdNoAuth(String p_name, long p_domainId, long p_productId)throws WdoBaseException{
      Connection cn = null;
      Long retVal = null;
      WdoTransaction transactionObject = null;
      PreparedStatement stmt = null;
      boolean readStateAutoCommit = false;
      try{
         transactionObject = WdoTransaction.GetTransactionObject();
         cn = transactionObject.getConnection("sdainternal", "development");
         readStateAutoCommit = transactionObject.getCount() == 1;
         stmt = cn.prepareStatement(FindByNameAndIdNoAuthSqlText);
         WdoStmt wdoStmt = new WdoStmt(FindByNameAndIdNoAuthSqlText,stmt);
         int paramPos = 1;
         stmt.setString(paramPos++,p_name);
         stmt.setLong(paramPos++,p_domainId);
         stmt.setLong(paramPos++,p_productId);
         ResultSet rs = wdoStmt.executeQuery();
         if(!rs.next()){
            return 0;
         }
         transactionObject.inTransaction();
         int colPos = 1;
         retVal = new Long(rs.getLong(colPos++));
         if(rs.next()){
            WdoBaseException.ThrowProxyWdoException(9);
         }
         rs.close();
         stmt.close();
         stmt = null;
         if(readStateAutoCommit){
            transactionObject.commit();
         }
         WdoTransaction.ReturnTransactionObject(transactionObject);
         transactionObject = null;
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
         if(transactionObject != null && readStateAutoCommit){
            transactionObject.rollback();
         }
         if(transactionObject != null){
            WdoTransaction.ReturnTransactionObject(transactionObject);
         }
      }
      return retVal.longValue();
   }

/**
 * Find a persistent instance given a key that meets the query criteria. 
 * If no object meets the key, 0 is returned.
 * @return long, unique attribute value.
 */
   public static long FindNuserByMachine(long p_productId, long p_domainId, String p_machineName, String p_machineName2, long p_sessionId)throws WdoBaseException{
      Connection cn = null;
      Long retVal = null;
      WdoTransaction transactionObject = null;
      PreparedStatement stmt = null;
      boolean readStateAutoCommit = false;
      try{
         transactionObject = WdoTransaction.GetTransactionObject();
         cn = transactionObject.getConnection("sdainternal", "development");
         readStateAutoCommit = transactionObject.getCount() == 1;
         stmt = cn.prepareStatement(FindNuserByMachineSqlText);
         WdoStmt wdoStmt = new WdoStmt(FindNuserByMachineSqlText,stmt);
         int paramPos = 1;
         stmt.setLong(paramPos++,p_productId);
         stmt.setLong(paramPos++,p_domainId);
         stmt.setString(paramPos++,p_machineName);
         stmt.setString(paramPos++,p_machineName2);
         stmt.setLong(paramPos++,p_sessionId);
         ResultSet rs = wdoStmt.executeQuery();
         if(!rs.next()){
            return 0;
         }
         transactionObject.inTransaction();
         int colPos = 1;
         retVal = new Long(rs.getLong(colPos++));
         if(rs.next()){
            WdoBaseException.ThrowProxyWdoException(9);
         }
         rs.close();
         stmt.close();
         stmt = null;
         if(readStateAutoCommit){
            transactionObject.commit();
         }
         WdoTransaction.ReturnTransactionObject(transactionObject);
         transactionObject = null;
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
         if(transactionObject != null && readStateAutoCommit){
            transactionObject.rollback();
         }
         if(transactionObject != null){
            WdoTransaction.ReturnTransactionObject(transactionObject);
         }
      }
      return retVal.longValue();
   }

/**
 * Find a persistent instance given a key that meets the query criteria. 
 * If no object meets the key, 0 is returned.
 * @return long, unique attribute value.
 */
   public static long FindAnyByName(String p_productName, String p_domainName, String p_name)throws WdoBaseException{
      Connection cn = null;
      Long retVal = null;
      WdoTransaction transactionObject = null;
      PreparedStatement stmt = null;
      boolean readStateAutoCommit = false;
      try{
         transactionObject = WdoTransaction.GetTransactionObject();
         cn = transactionObject.getConnection("sdainternal", "development");
         readStateAutoCommit = transactionObject.getCount() == 1;
         stmt = cn.prepareStatement(FindAnyByNameSqlText);
         WdoStmt wdoStmt = new WdoStmt(FindAnyByNameSqlText,stmt);
         int paramPos = 1;
         stmt.setString(paramPos++,p_productName);
         stmt.setString(paramPos++,p_domainName);
         stmt.setString(paramPos++,p_name);
         ResultSet rs = wdoStmt.executeQuery();
         if(!rs.next()){
            return 0;
         }
         transactionObject.inTransaction();
         int colPos = 1;
         retVal = new Long(rs.getLong(colPos++));
         if(rs.next()){
            WdoBaseException.ThrowProxyWdoException(9);
         }
         rs.close();
         stmt.close();
         stmt = null;
         if(readStateAutoCommit){
            transactionObject.commit();
         }
         WdoTransaction.ReturnTransactionObject(transactionObject);
         transactionObject = null;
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
         if(transactionObject != null && readStateAutoCommit){
            transactionObject.rollback();
         }
         if(transactionObject != null){
            WdoTransaction.ReturnTransactionObject(transactionObject);
         }
      }
      return retVal.longValue();
   }

/**
 * Lock an existing instance
 * @return number of locked rows
 */
   public static long LockById(long p_userId)throws WdoBaseException{
      Connection cn = null;
      Long retVal = null;
      WdoTransaction transactionObject = null;
      PreparedStatement stmt = null;
      boolean readStateAutoCommit = false;
      try{
         transactionObject = WdoTransaction.GetTransactionObject();
         cn = transactionObject.getConnection("sdainternal", "development");
         readStateAutoCommit = transactionObject.getCount() == 1;
         stmt = cn.prepareStatement(LockByIdSqlText);
         WdoStmt wdoStmt = new WdoStmt(LockByIdSqlText,stmt);
         int paramPos = 1;
         stmt.setLong(paramPos++,p_userId);
         retVal = new Long(wdoStmt.executeUpdate());
         transactionObject.inTransaction();
         stmt.close();
         stmt = null;
         if(readStateAutoCommit){
            transactionObject.commit();
         }
         WdoTransaction.ReturnTransactionObject(transactionObject);
         transactionObject = null;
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
         if(transactionObject != null && readStateAutoCommit){
            transactionObject.rollback();
         }
         if(transactionObject != null){
            WdoTransaction.ReturnTransactionObject(transactionObject);
         }
      }
      return retVal.longValue();
   }

/**
 * Read the id of the domain this user belongs to from the database.
 * @return long
 */
   public long getDomainId() throws WdoBaseException{
      Connection cn = null;
      Long retVal = null;
      WdoTransaction transactionObject = null;
      PreparedStatement stmt = null;
      boolean readStateAutoCommit = false;
      try{
         transactionObject = WdoTransaction.GetTransactionObject();
         cn = transactionObject.getConnection("sdainternal", "development");
         readStateAutoCommit = transactionObject.getCount() == 1;
         stmt = cn.prepareStatement(getDomainIdSqlText);
         WdoStmt wdoStmt = new WdoStmt(getDomainIdSqlText,stmt);
         int paramPos = 1;
         stmt.setLong(paramPos++,userId.longValue());
         ResultSet rs = wdoStmt.executeQuery();
         if(!rs.next()){
            WdoBaseException.ThrowProxyWdoException(6);
         }
         transactionObject.inTransaction();
         int colPos = 1;
         retVal = new Long(rs.getLong(colPos++));
         if(rs.next()){
            WdoBaseException.ThrowProxyWdoException(9);
         }
         rs.close();
         stmt.close();
         stmt = null;
         if(readStateAutoCommit){
            transactionObject.commit();
         }
         WdoTransaction.ReturnTransactionObject(transactionObject);
         transactionObject = null;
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
         if(transactionObject != null && readStateAutoCommit){
            transactionObject.rollback();
         }
         if(transactionObject != null){
            WdoTransaction.ReturnTransactionObject(transactionObject);
         }
      }
      return retVal.longValue();
   }

/**
 * Create the index on the domainId column of t_User.
 */
   public static void CreateIndex()throws WdoBaseException{
      Connection cn = null;
      WdoTransaction transactionObject = null;
      PreparedStatement stmt = null;
      boolean readStateAutoCommit = false;
      try{
         transactionObject = WdoTransaction.GetTransactionObject();
         cn = transactionObject.getConnection("sdainternal", "development");
         readStateAutoCommit = transactionObject.getCount() == 1;
         stmt = cn.prepareStatement(CreateIndexSqlText);
         WdoStmt wdoStmt = new WdoStmt(CreateIndexSqlText,stmt);
         // execute is used because this is DDL and there is no result set or update count to
         // inspect.
         stmt.execute();
         transactionObject.inTransaction();
         stmt.close();
         stmt = null;
         if(readStateAutoCommit){
            transactionObject.commit();
         }
         WdoTransaction.ReturnTransactionObject(transactionObject);
         transactionObject = null;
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
         if(transactionObject != null && readStateAutoCommit){
            transactionObject.rollback();
         }
         if(transactionObject != null){
            WdoTransaction.ReturnTransactionObject(transactionObject);
         }
      }
   }

/**
 * Get the unique id of the instance.
 * @return long
 */
   public long getId() throws WdoBaseException{
      // Delegates to getUserId, so the same lazy-load and undefined-id rules apply.
      return getUserId();
   }

/**
 * Set the unique id of the instance.
 * @param long
 */
   public void setId(long id) throws WdoBaseException{
      // Delegates to setUserId, so only a null or 0 id can be replaced.
      setUserId(id);
   }

/**
 * Factory method to create an instance of the object connected to the given id.
 * @return User
 */
   public static User GetUser(long id)throws WdoBaseException{
      // Builds an unloaded proxy: only the id is set and isValid stays false, so the first getter
      // on a null or default field reads the row. No database access happens here, so an unknown
      // id is detected only at that first read.
      User x = null;
      try{
         x = new User();
         x.setId(id);
      }
      catch(Exception e){
         WdoBaseException.ThrowProxyWdoException(10,"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
      }
      return x;
   }

/**
 * Factory method to create an instance of the object connected to the given id.
 * @return WdoBaseFirstClass
 */
   public static WdoBaseFirstClass Get(long id)throws WdoBaseException{
      // Same as GetUser(long), typed as the interface for generic callers.
      User x = null;
      try{
         x = new User();
         x.setId(id);
      }
      catch(Exception e){
         WdoBaseException.ThrowProxyWdoException(10,"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
      }
      return x;
   }

/**
 * Factory method to create an instance of the object that is not yet persistent.
 * @return User
 */
   public static User GetUser()throws WdoBaseException{
      // Creates a new, unsaved instance with id 0 and isValid true, so getters and setters work
      // only on the fields and never query the database; Create later replaces the 0 with the real
      // id.
      User x = null;
      try{
         x = new User();
         x.setId(0);
         x.setIsValid(true);
      }
      catch(Exception e){
         WdoBaseException.ThrowProxyWdoException(10,"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
      }
      return x;
   }

/**
 * Factory method to create an instance of the object that is not yet persistent.
 * @return WdoBaseFirstClass
 */
   public static WdoBaseFirstClass Get()throws WdoBaseException{
      // Same as GetUser(), typed as the interface.
      User x = null;
      try{
         x = new User();
         x.setId(0);
         x.setIsValid(true);
      }
      catch(Exception e){
         WdoBaseException.ThrowProxyWdoException(10,"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
      }
      return x;
   }

/**
 * Factory method to create an instance of an object of a provided type connected to the given id.
 * @return User
 */
   public static User Get(long id, String className)throws WdoBaseException{
      // Reflective variant for subclasses: the named class must be User or a subclass and have an
      // accessible no-argument constructor. Otherwise the cast or instantiation fails and proxy
      // exception 10 is raised.
      User x = null;
      Class cl = null;
      try{
         cl = Class.forName(className);
      }
      catch(ClassNotFoundException e){
         WdoBaseException.ThrowProxyWdoException(10,"Invalid class name '" + className + "' specified for Get() factory method.");
      }
      try{
         x = (User)cl.newInstance();
         x.setId(id);
      }
      catch(Exception e){
         WdoBaseException.ThrowProxyWdoException(10,"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
      }
      return x;
   }

/**
 * Factory method to create an instance of an object of a provided type that is not yet persistent.
 * @return User
 */
   public static User Get(String className)throws WdoBaseException{
      // Reflective counterpart of GetUser(): the created instance gets id 0 and is marked valid,
      // so it is ready for Create.
      User x = null;
      Class cl = null;
      try{
         cl = Class.forName(className);
      }
      catch(ClassNotFoundException e){
         WdoBaseException.ThrowProxyWdoException(10,"Invalid class name '" + className + "' specified for Get() factory method.");
      }
      try{
         x = (User)cl.newInstance();
         x.setId(0);
         x.setIsValid(true);
      }
      catch(Exception e){
         WdoBaseException.ThrowProxyWdoException(10,"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
      }
      return x;
   }

/**
 * Clear all values from the persistent class, including the unique id.
 */
   public void clearState(){
      // Resets every field to its declaration default, including userId to null, and clears all
      // per-attribute dirty flags; isValid and isDirty are left untouched.
      userId = null;
      name_isDirty = false;
      name = null;
      passwd_isDirty = false;
      passwd = null;
      token_isDirty = false;
      token = null;
      registered_isDirty = false;
      registered = "0";
      enabled_isDirty = false;
      enabled = "1";
      points_isDirty = false;
      points = new Integer(1);
      licenseParams = null;
      userParams_isDirty = false;
      userParams = null;
      applicationContext_isDirty = false;
      applicationContext = null;
      currQuotaUsageLevel_isDirty = false;
      currQuotaUsageLevel = new Long(0);
      checkoutDurationSec_isDirty = false;
      checkoutDurationSec = null;
      checkoutInfo = null;
      adminInfo = null;
   }

/**
 * Clear all attribute values and dirty flags except the unique id.
 */
   public void clearStatePartial(){
      // Same reset, but it keeps userId, which readState, forget and undo rely on to reload the
      // row afterwards.
      name_isDirty = false;
      name = null;
      passwd_isDirty = false;
      passwd = null;
      token_isDirty = false;
      token = null;
      registered_isDirty = false;
      registered = "0";
      enabled_isDirty = false;
      enabled = "1";
      points_isDirty = false;
      points = new Integer(1);
      licenseParams = null;
      userParams_isDirty = false;
      userParams = null;
      applicationContext_isDirty = false;
      applicationContext = null;
      currQuotaUsageLevel_isDirty = false;
      currQuotaUsageLevel = new Long(0);
      checkoutDurationSec_isDirty = false;
      checkoutDurationSec = null;
      checkoutInfo = null;
      adminInfo = null;
   }

/**
 * Validate that all persistent are correct.  Throw an exception if any state is
 * incorrect.
 */
   public void checkState() throws WdoBaseException{
      // Enforces what writeState and Create need: userId, name, registered, enabled, points,
      // currQuotaUsageLevel and checkoutDurationSec must be non-null, while passwd, token,
      // userParams and applicationContext may be null. On an invalid instance the IsDefined calls
      // load the row first.
      if(!userIdIsDefined()){
         WdoBaseException.ThrowProxyWdoException(2,"Undefined attribute: userId");
      }
      if(!nameIsDefined()){
         WdoBaseException.ThrowProxyWdoException(2,"Undefined attribute: name");
      }
      if(!registeredIsDefined()){
         WdoBaseException.ThrowProxyWdoException(2,"Undefined attribute: registered");
      }
      if(!enabledIsDefined()){
         WdoBaseException.ThrowProxyWdoException(2,"Undefined attribute: enabled");
      }
      if(!pointsIsDefined()){
         WdoBaseException.ThrowProxyWdoException(2,"Undefined attribute: points");
      }
      // A missing embedded object is replaced by a fresh one before its own checkState runs, so a
      // new User needs no explicit LicenseParamInfo, CheckoutInfo or AdminInfo to pass this point.
      if(licenseParams == null){
         licenseParams = new LicenseParamInfo();
      }
      (licenseParams).checkState();
      if(!currQuotaUsageLevelIsDefined()){
         WdoBaseException.ThrowProxyWdoException(2,"Undefined attribute: currQuotaUsageLevel");
      }
      if(!checkoutDurationSecIsDefined()){
         WdoBaseException.ThrowProxyWdoException(2,"Undefined attribute: checkoutDurationSec");
      }
      if(checkoutInfo == null){
         checkoutInfo = new CheckoutInfo();
      }
      (checkoutInfo).checkState();
      if(adminInfo == null){
         adminInfo = new AdminInfo();
      }
      (adminInfo).checkState();
   }

/**
 * Clean the state of the class.  Clears all dirty flags.  Does not clear attribute values.
 */
   public void cleanState(){
      // Called after a successful read, write or create, so the per-attribute flags then describe
      // only later changes; embedded objects are cleaned only when present.
      name_isDirty = false;
      passwd_isDirty = false;
      token_isDirty = false;
      registered_isDirty = false;
      enabled_isDirty = false;
      points_isDirty = false;
      if(licenseParams != null){
         (licenseParams).cleanState();
      }
      userParams_isDirty = false;
      applicationContext_isDirty = false;
      currQuotaUsageLevel_isDirty = false;
      checkoutDurationSec_isDirty = false;
      if(checkoutInfo != null){
         (checkoutInfo).cleanState();
      }
      if(adminInfo != null){
         (adminInfo).cleanState();
      }
   }

/**
 * Shallow copy of the instance; null if cloning fails.
 * @return Object
 */
   public Object clone(){
      // Object.clone copies fields one for one, so the copy shares the embedded objects, the cache
      // container and the transaction reference with the original. A failure yields null rather
      // than an exception.
      User obj = null;
      try{
         obj = (User)super.clone();
      }
      catch(Exception e){
         obj = null;
      }
      return obj;
   }

/**
 * Factory method to instantiate an object from an XML Node
 * @return Object
 */
   public static Object FromXML(Element theElement, boolean updateOnly)throws WdoBaseException{
      // Accepts only an element whose tag is exactly User. The new instance keeps isValid false,
      // and its fields are assigned directly from child elements, so no setter, dirty flag or
      // transaction enlistment is involved.
      if(!theElement.getTagName().equals("User")){
         WdoBaseException.ThrowProxyWdoException(10,"Attempt to instantiate eXoDy class User from mismatched DOM tree element " + theElement.getTagName());
      }
      User obj = new User();
      obj.setAttrsFromXML(theElement, updateOnly);
      return obj;
   }

/**
 * Set the attribute fields from the child elements of the given XML element.
 */
   void	setAttrsFromXML(Element	theElement, boolean updateOnly)
       throws WdoBaseException {
       // Children are looked up by tag name in this map; a tag that is absent leaves the
       // corresponding field at its declaration default.
       HashMap hashElements = WdoXmlUtil.MakeElementMap(theElement, updateOnly);
       Element	elem	= null;
       //--> PROCESS ATTR: userId

       elem = (Element)hashElements.get("userId");
       if(elem != null){
          // Each scalar child is checked against its expected datatype, and string children also
          // against a maximum dimension, 500 or 4000 for applicationContext. The text is then
          // parsed, so a userId of abc fails in the Long constructor.
          WdoXmlUtil.CheckDatatypeAttr(elem,"long");
          userId = new Long(WdoXmlUtil.GetElementString(elem));
       }
       //<-- END PROCESS ATTR: userId

       //--> PROCESS ATTR: name

       elem = (Element)hashElements.get("name");
       if(elem != null){
          WdoXmlUtil.CheckDatatypeAttr(elem,"String");
          WdoXmlUtil.CheckDimensionAttr(elem,500);
          name = WdoXmlUtil.GetElementString(elem);
       }
       //<-- END PROCESS ATTR: name

       //--> PROCESS ATTR: passwd

       elem = (Element)hashElements.get("passwd");
       if(elem != null){
          WdoXmlUtil.CheckDatatypeAttr(elem,"String");
          WdoXmlUtil.CheckDimensionAttr(elem,500);
          passwd = WdoXmlUtil.GetElementString(elem);
       }
       //<-- END PROCESS ATTR: passwd

       //--> PROCESS ATTR: token

       elem = (Element)hashElements.get("token");
       if(elem != null){
          WdoXmlUtil.CheckDatatypeAttr(elem,"String");
          WdoXmlUtil.CheckDimensionAttr(elem,500);
          token = WdoXmlUtil.GetElementString(elem);
       }
       //<-- END PROCESS ATTR: token

       //--> PROCESS ATTR: registered

       elem = (Element)hashElements.get("registered");
       if(elem != null){
          WdoXmlUtil.CheckDatatypeAttr(elem,"boolean");
          // Boolean.valueOf accepts true in any letter case: TRUE becomes '1', while 1, yes or
          // empty text become '0'.
          registered = Boolean.valueOf(WdoXmlUtil.GetElementString(elem)).booleanValue() ? "1" : "0";
       }
       //<-- END PROCESS ATTR: registered

       //--> PROCESS ATTR: enabled

       elem = (Element)hashElements.get("enabled");
       if(elem != null){
          WdoXmlUtil.CheckDatatypeAttr(elem,"boolean");
          enabled = Boolean.valueOf(WdoXmlUtil.GetElementString(elem)).booleanValue() ? "1" : "0";
       }
       //<-- END PROCESS ATTR: enabled

       //--> PROCESS ATTR: points

       elem = (Element)hashElements.get("points");
       if(elem != null){
          WdoXmlUtil.CheckDatatypeAttr(elem,"int");
          // An int that does not parse, such as 1.5, fails here with a NumberFormatException from
          // the Integer constructor.
          points = new Integer(WdoXmlUtil.GetElementString(elem));
       }
       //<-- END PROCESS ATTR: points

       //--> PROCESS ATTR: licenseParams

       elem = (Element)hashElements.get("licenseParams");
       if(elem != null){
          // Embedded objects are parsed by their own FromXML with the same updateOnly flag and
          // replace any held object.
          licenseParams = (LicenseParamInfo)LicenseParamInfo.FromXML(elem,updateOnly);
       }
       //<-- END PROCESS ATTR: licenseParams

       //--> PROCESS ATTR: userParams

       elem = (Element)hashElements.get("userParams");
       if(elem != null){
          WdoXmlUtil.CheckDatatypeAttr(elem,"String");
          WdoXmlUtil.CheckDimensionAttr(elem,500);
          userParams = WdoXmlUtil.GetElementString(elem);
       }
       //<-- END PROCESS ATTR: userParams

       //--> PROCESS ATTR: applicationContext

       elem = (Element)hashElements.get("applicationContext");
       if(elem != null){
          WdoXmlUtil.CheckDatatypeAttr(elem,"String");
          WdoXmlUtil.CheckDimensionAttr(elem,4000);
          applicationContext = WdoXmlUtil.GetElementString(elem);
       }
       //<-- END PROCESS ATTR: applicationContext

       //--> PROCESS ATTR: currQuotaUsageLevel

       elem = (Element)hashElements.get("currQuotaUsageLevel");
       if(elem != null){
          WdoXmlUtil.CheckDatatypeAttr(elem,"long");
          currQuotaUsageLevel = new Long(WdoXmlUtil.GetElementString(elem));
       }
       //<-- END PROCESS ATTR: currQuotaUsageLevel

       //--> PROCESS ATTR: checkoutDurationSec

       elem = (Element)hashElements.get("checkoutDurationSec");
       if(elem != null){
          WdoXmlUtil.CheckDatatypeAttr(elem,"long");
          checkoutDurationSec = new Long(WdoXmlUtil.GetElementString(elem));
       }
       //<-- END PROCESS ATTR: checkoutDurationSec

       //--> PROCESS ATTR: checkoutInfo

       elem = (Element)hashElements.get("checkoutInfo");
       if(elem != null){
          checkoutInfo = (CheckoutInfo)CheckoutInfo.FromXML(elem,updateOnly);
       }
       //<-- END PROCESS ATTR: checkoutInfo

       //--> PROCESS ATTR: adminInfo

       elem = (Element)hashElements.get("adminInfo");
       if(elem != null){
          adminInfo = (AdminInfo)AdminInfo.FromXML(elem,updateOnly);
       }
       //<-- END PROCESS ATTR: adminInfo

   }

/**
 * Serialize the persistent object to a SAX2 ContentHandler
 */
   public void toXML(ContentHandler ch, String namespaceUri, int maxDepth, String xmlElementName)
       throws WdoBaseException, SAXException {
       // A maxDepth of 0 or less writes nothing, and the same maxDepth is passed unchanged to the
       // embedded objects.
       if (maxDepth <= 0)
           return;
       if (xmlElementName == null)
           xmlElementName = "";
       if (namespaceUri == null)
           namespaceUri = "";
       String str = null;
       AttributesImpl attrs = new AttributesImpl();
       // The name ... suppresses the enclosing User element, so only the attribute elements are
       // emitted into whatever element the caller has open; an empty name writes the element
       // without a name attribute.
       if (!xmlElementName.equals("..."))	{
           if (!xmlElementName.equals(""))	{
               attrs.addAttribute(namespaceUri, "name", "name", "CDATA", xmlElementName);
           }
           // start element for attr: User
           ch.startElement(namespaceUri, "User", "User", attrs);
       }
       // One AttributesImpl is reused and cleared before every child element, so attributes cannot
       // carry over from one element to the next.
       attrs.clear();

       // Write the Attribute 'userId'
       attrs.addAttribute(namespaceUri,"datatype","datatype","CDATA","long");
       attrs.addAttribute(namespaceUri,"unique","unique","CDATA","yes");
       ch.startElement(namespaceUri,"userId","userId", attrs);

       // Required attributes go through getters that throw on null, while optional strings are
       // written as empty text when undefined.
       str = String.valueOf(getUserId());
       ch.characters(str.toCharArray(), 0, str.length());
       ch.endElement(namespaceUri,"userId","userId");
       // End the Attribute 'userId'
       attrs.clear();

       // Write the Attribute 'name'
       attrs.addAttribute(namespaceUri,"datatype","datatype","CDATA","String");
       attrs.addAttribute(namespaceUri,"dimension","dimension","CDATA","500");
       attrs.addAttribute(namespaceUri,"altunique","altunique","CDATA","yes");
       ch.startElement(namespaceUri,"name","name", attrs);

       str = getName();
       ch.characters(str.toCharArray(), 0, str.length());
       ch.endElement(namespaceUri,"name","name");
       // End the Attribute 'name'
       attrs.clear();

       // Write the Attribute 'passwd'
       attrs.addAttribute(namespaceUri,"datatype","datatype","CDATA","String");
       attrs.addAttribute(namespaceUri,"dimension","dimension","CDATA","500");
       ch.startElement(namespaceUri,"passwd","passwd", attrs);

       // An undefined password is written as an empty element, which FromXML reads back as an
       // empty string rather than null.
       str = (passwdIsDefined())?getPasswd():"";
       ch.characters(str.toCharArray(), 0, str.length());
       ch.endElement(namespaceUri,"passwd","passwd");
       // End the Attribute 'passwd'
       attrs.clear();

       // Write the Attribute 'token'
       attrs.addAttribute(namespaceUri,"datatype","datatype","CDATA","String");
       attrs.addAttribute(namespaceUri,"dimension","dimension","CDATA","500");
       ch.startElement(namespaceUri,"token","token", attrs);

       str = (tokenIsDefined())?getToken():"";
       ch.characters(str.toCharArray(), 0, str.length());
       ch.endElement(namespaceUri,"token","token");
       // End the Attribute 'token'
       attrs.clear();

       // Write the Attribute 'registered'
       attrs.addAttribute(namespaceUri,"datatype","datatype","CDATA","boolean");
       ch.startElement(namespaceUri,"registered","registered", attrs);

       // Written as true or false through String.valueOf, the form FromXML parses back with
       // Boolean.valueOf.
       str = String.valueOf(getRegistered());
       ch.characters(str.toCharArray(), 0, str.length());
       ch.endElement(namespaceUri,"registered","registered");
       // End the Attribute 'registered'
       attrs.clear();

       // Write the Attribute 'enabled'
       attrs.addAttribute(namespaceUri,"datatype","datatype","CDATA","boolean");
       ch.startElement(namespaceUri,"enabled","enabled", attrs);

       str = String.valueOf(getEnabled());
       ch.characters(str.toCharArray(), 0, str.length());
       ch.endElement(namespaceUri,"enabled","enabled");
       // End the Attribute 'enabled'
       attrs.clear();

       // Write the Attribute 'points'
       attrs.addAttribute(namespaceUri,"datatype","datatype","CDATA","int");
       ch.startElement(namespaceUri,"points","points", attrs);

       str = String.valueOf(getPoints());
       ch.characters(str.toCharArray(), 0, str.length());
       ch.endElement(namespaceUri,"points","points");
       // End the Attribute 'points'
       attrs.clear();

       // Write the Attribute 'licenseParams'
       // this attr is a 1-1 relationship - it is 'embedded'
       licenseParams.toXML(ch, namespaceUri, maxDepth,"licenseParams");
       // End the Attribute 'licenseParams'
       attrs.clear();

       // Write the Attribute 'userParams'
       attrs.addAttribute(namespaceUri,"datatype","datatype","CDATA","String");
       attrs.addAttribute(namespaceUri,"dimension","dimension","CDATA","500");
       ch.startElement(namespaceUri,"userParams","userParams", attrs);

       str = (userParamsIsDefined())?getUserParams():"";
       ch.characters(str.toCharArray(), 0, str.length());
       ch.endElement(namespaceUri,"userParams","userParams");
       // End the Attribute 'userParams'
       attrs.clear();

       // Write the Attribute 'applicationContext'
       attrs.addAttribute(namespaceUri,"datatype","datatype","CDATA","String");
       attrs.addAttribute(namespaceUri,"dimension","dimension","CDATA","4000");
       ch.startElement(namespaceUri,"applicationContext","applicationContext", attrs);

       str = (applicationContextIsDefined())?getApplicationContext():"";
       ch.characters(str.toCharArray(), 0, str.length());
       ch.endElement(namespaceUri,"applicationContext","applicationContext");
       // End the Attribute 'applicationContext'
       attrs.clear();

       // Write the Attribute 'currQuotaUsageLevel'
       attrs.addAttribute(namespaceUri,"datatype","datatype","CDATA","long");
       ch.startElement(namespaceUri,"currQuotaUsageLevel","currQuotaUsageLevel", attrs);

       str = String.valueOf(getCurrQuotaUsageLevel());
       ch.characters(str.toCharArray(), 0, str.length());
       ch.endElement(namespaceUri,"currQuotaUsageLevel","currQuotaUsageLevel");
       // End the Attribute 'currQuotaUsageLevel'
       attrs.clear();

       // Write the Attribute 'checkoutDurationSec'
       attrs.addAttribute(namespaceUri,"datatype","datatype","CDATA","long");
       ch.startElement(namespaceUri,"checkoutDurationSec","checkoutDurationSec", attrs);

       str = String.valueOf(getCheckoutDurationSec());
       ch.characters(str.toCharArray(), 0, str.length());
       ch.endElement(namespaceUri,"checkoutDurationSec","checkoutDurationSec");
       // End the Attribute 'checkoutDurationSec'
       attrs.clear();

       // Write the Attribute 'checkoutInfo'
       // this attr is a 1-1 relationship - it is 'embedded'
       checkoutInfo.toXML(ch, namespaceUri, maxDepth,"checkoutInfo");
       // End the Attribute 'checkoutInfo'
       attrs.clear();

       // Write the Attribute 'adminInfo'
       // this attr is a 1-1 relationship - it is 'embedded'
       adminInfo.toXML(ch, namespaceUri, maxDepth,"adminInfo");
       // End the Attribute 'adminInfo'
       attrs.clear();

       if (!xmlElementName.equals("..."))	{
           // end element for attr: User
           ch.endElement(namespaceUri, "User", "User");
       }
   }

/**
 * Serialize the persistent object to an XML string
 */
   public String toXML(int maxDepth, String prefix, boolean genTags, String theTagName) throws WdoBaseException{
      if (maxDepth <= 0)
          return "";
      if (theTagName == null)
          theTagName = "";
      // Builds the whole document as one concatenation. When genTags is false the opening and
      // closing User tags are left out, and a non-empty theTagName becomes an escaped name
      // attribute. With prefix empty, each attribute starts on a new line indented by two spaces.
      return ((genTags)?"\n" + prefix + "<User" + ((theTagName.equals(""))?"":" name=\"" + XmlText.escape(theTagName) + "\"") + ">":"") +
      "\n" + prefix + "  " + "<userId datatype=\"long\" unique=\"yes\">" + String.valueOf(getUserId()) + "</userId>"+
      "\n" + prefix + "  " + "<name datatype=\"String\" dimension=\"500\" altunique=\"yes\">" + XmlText.escape(getName()) + "</name>"+
      "\n" + prefix + "  " + "<passwd datatype=\"String\" dimension=\"500\">" + ((passwdIsDefined())?XmlText.escape(getPasswd()):"") + "</passwd>"+
      "\n" + prefix + "  " + "<token datatype=\"String\" dimension=\"500\">" + ((tokenIsDefined())?XmlText.escape(getToken()):"") + "</token>"+
      "\n" + prefix + "  " + "<registered datatype=\"boolean\">" + String.valueOf(getRegistered()) + "</registered>"+
      "\n" + prefix + "  " + "<enabled datatype=\"boolean\">" + String.valueOf(getEnabled()) + "</enabled>"+
      "\n" + prefix + "  " + "<points datatype=\"int\">" + String.valueOf(getPoints()) + "</points>"+
      (licenseParams.toXML(maxDepth, prefix + "  ", true, "licenseParams"))+
      "\n" + prefix + "  " + "<userParams datatype=\"String\" dimension=\"500\">" + ((userParamsIsDefined())?XmlText.escape(getUserParams()):"") + "</userParams>"+
      "\n" + prefix + "  " + "<applicationContext datatype=\"String\" dimension=\"4000\">" + ((applicationContextIsDefined())?XmlText.escape(getApplicationContext()):"") + "</applicationContext>"+
      "\n" + prefix + "  " + "<currQuotaUsageLevel datatype=\"long\">" + String.valueOf(getCurrQuotaUsageLevel()) + "</currQuotaUsageLevel>"+
      "\n" + prefix + "  " + "<checkoutDurationSec datatype=\"long\">" + String.valueOf(getCheckoutDurationSec()) + "</checkoutDurationSec>"+
      (checkoutInfo.toXML(maxDepth, prefix + "  ", true, "checkoutInfo"))+
      (adminInfo.toXML(maxDepth, prefix + "  ", true, "adminInfo"))+
      ((genTags)?"\n" + prefix + "</User>":"");
   }

/**
 * Get an XML serialized representation of the class. The XML is not indented and all attributes
 * are serialized - similar to toXML(1).
 */
   public String toXML()
      throws WdoBaseException{
      // Uses depth 1, no prefix, User tags on, and no name attribute.
      return toXML(1);
   }

/**
 * Get an XML serialized representation of the class. The XML is not indented and all attributes
 * are serialized - similar to toXML(n).
 */
   public String toXML(int maxDepth)
      throws WdoBaseException{
      // Adds an empty prefix and delegates.
      return toXML(maxDepth,"");
   }

/**
 * Get an XML serialized representation of the class. The XML is indented and all attributes
 * are serialized - similar to toXML(n,prefix).
 */
   public String toXML(int maxDepth, String prefix)
      throws WdoBaseException{
      // Turns the User tags on and passes no name attribute.
      return toXML(maxDepth, prefix, true, null);
   }

/**
 * Read the persistent class using the unique attributes as a key. The attributes are filled
 * and the instance data cache is set to valid.
 */
   protected void readState()throws WdoBaseException{
      Connection cn = null;
      WdoTransaction transactionObject = null;
      PreparedStatement stmt = null;
      try{
         transactionObject = WdoTransaction.GetTransactionObject();
         cn = transactionObject.getConnection("sdainternal", "development");
         // The key is checked before any statement is prepared, so an instance without an id fails
         // with exception 10 before any query runs.
         if(!userIdIsDefined()){
            WdoBaseException.ThrowProxyWdoException(10,"Unique id must be defined: userId");
         }
         stmt = cn.prepareStatement(readStateSqlText);
         WdoStmt wdoStmt = new WdoStmt(readStateSqlText,stmt);
         int paramPos = 1;
         // isValid is set before the setters below run, so their readStateSync calls return at
         // once instead of recursing into this method.
         setIsValid(true);
         // Clears cached values but keeps userId, which is bound as the query's only parameter
         // below.
         clearStatePartial();

         stmt.setLong(paramPos++,userId.longValue());
         ResultSet rs = wdoStmt.executeQuery();
         // An id with no row leaves the instance invalid and raises proxy exception 6.
         if(!rs.next()){
            setIsValid(false);
            WdoBaseException.ThrowProxyWdoException(6);
         }
         int colPos = 1;
         // Values go through the public setters, which also raise dirty flags and enlist the
         // object; setIsDirty(false) and cleanState at the end reset those marks so a freshly read
         // object counts as clean.
         setName(rs.getString(colPos++));
         setPasswd(rs.getString(colPos++));
         setToken(rs.getString(colPos++));
         // A character column whose first character is '1' becomes true; any other character
         // becomes false.
         setRegistered((rs.getString(colPos++).charAt(0) == '1'));
         setEnabled((rs.getString(colPos++).charAt(0) == '1'));
         setPoints(rs.getInt(colPos++));
         // Embedded objects are rebuilt from scratch on every read and filled column by column in
         // readStateSqlText order.
         setLicenseParams(new LicenseParamInfo());
         getLicenseParams().clearState();
         getLicenseParams().setQuotaLimited((rs.getString(colPos++).charAt(0) == '1'));
         getLicenseParams().setQuota(rs.getLong(colPos++));
         getLicenseParams().setTimeLimitType(rs.getString(colPos++));
         getLicenseParams().setExpDate(rs.getTimestamp(colPos++));
         getLicenseParams().setExpDays(rs.getLong(colPos++));
         getLicenseParams().setQuotaGrace(rs.getLong(colPos++));
         getLicenseParams().setExpGrace(rs.getInt(colPos++));
         getLicenseParams().setQuotaWarningThreshold(rs.getLong(colPos++));
         getLicenseParams().setExpWarningThreshold(rs.getInt(colPos++));
         getLicenseParams().setOptions(rs.getString(colPos++));
         setUserParams(rs.getString(colPos++));
         setApplicationContext(rs.getString(colPos++));
         setCurrQuotaUsageLevel(rs.getLong(colPos++));
         setCheckoutDurationSec(rs.getLong(colPos++));
         setCheckoutInfo(new CheckoutInfo());
         getCheckoutInfo().clearState();
         getCheckoutInfo().setLastChkOutTs(rs.getLong(colPos++));
         getCheckoutInfo().setLastChkInTs(rs.getLong(colPos++));
         getCheckoutInfo().setCheckedOut((rs.getString(colPos++).charAt(0) == '1'));
         getCheckoutInfo().setLastChkMachine(rs.getString(colPos++));
         getCheckoutInfo().setLastChkSessId(rs.getLong(colPos++));
         setAdminInfo(new AdminInfo());
         getAdminInfo().clearState();
         getAdminInfo().setNotes(rs.getString(colPos++));
         getAdminInfo().setCreationDate(rs.getTimestamp(colPos++));
         getAdminInfo().setUpdateDate(rs.getTimestamp(colPos++));
         getAdminInfo().setUpdateTs(rs.getLong(colPos++));
         stmt.close();
         stmt = null;
         // Clearing the marks set by the setters above keeps a plain read from triggering a write
         // at the next flush.
         setIsDirty(false);
         cleanState();
      }
      catch(SQLException e){
         // A driver error also leaves the cache invalid, so the next access tries the read again.
         setIsValid(false);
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
         // A read never commits or rolls back; it only hands the transaction object back.
         if(transactionObject != null){
            WdoTransaction.ReturnTransactionObject(transactionObject);
         }
      }

   }

/**
 * Write the state of the class to the database using the cached attribute values.
 */
   protected void writeState()throws WdoBaseException{
      Connection cn = null;
      long nCount = 0;
      WdoTransaction transactionObject = null;
      PreparedStatement stmt = null;
      boolean writeStateAutoCommit = false;
      try{
         transactionObject = WdoTransaction.GetTransactionObject();
         cn = transactionObject.getConnection("sdainternal", "development");
         // A count of 1 makes this write commit itself on success and roll back on failure.
         writeStateAutoCommit = transactionObject.getCount() == 1;
         // checkState runs before any binding, so null embedded objects exist and required
         // attributes are verified before the statement is sent.
         checkState();
         stmt = cn.prepareStatement(writeStateSqlText);
         WdoStmt wdoStmt = new WdoStmt(writeStateSqlText,stmt);
         int paramPos = 1;

         // Values are bound in the column order of writeStateSqlText, and an undefined value
         // becomes SQL NULL of the matching type.
         if(nameIsDefined())
            stmt.setString(paramPos++,name);
         else
            stmt.setNull(paramPos++, java.sql.Types.VARCHAR);

         if(passwdIsDefined())
            stmt.setString(paramPos++,passwd);
         else
            stmt.setNull(paramPos++, java.sql.Types.VARCHAR);

         if(tokenIsDefined())
            stmt.setString(paramPos++,token);
         else
            stmt.setNull(paramPos++, java.sql.Types.VARCHAR);

         if(registeredIsDefined())
            stmt.setString(paramPos++,registered);
         else
            stmt.setNull(paramPos++, java.sql.Types.CHAR);

         if(enabledIsDefined())
            stmt.setString(paramPos++,enabled);
         else
            stmt.setNull(paramPos++, java.sql.Types.CHAR);

         if(pointsIsDefined())
            stmt.setInt(paramPos++,points.intValue());
         else
            stmt.setNull(paramPos++, java.sql.Types.INTEGER);

         (licenseParams).checkState();

         // Embedded booleans are bound as '1' or '0', just like the top-level registered and
         // enabled fields.
         if((licenseParams).quotaLimitedIsDefined())
            stmt.setString(paramPos++,String.valueOf((licenseParams).getQuotaLimited()?'1':'0'));
         else
            stmt.setNull(paramPos++, java.sql.Types.CHAR);

         if((licenseParams).quotaIsDefined())
            stmt.setLong(paramPos++,(licenseParams).getQuota());
         else
            stmt.setNull(paramPos++, java.sql.Types.INTEGER);

         if((licenseParams).timeLimitTypeIsDefined())
            stmt.setString(paramPos++,(licenseParams).getTimeLimitType());
         else
            stmt.setNull(paramPos++, java.sql.Types.VARCHAR);

         if((licenseParams).expDateIsDefined())
            stmt.setTimestamp(paramPos++,(licenseParams).getExpDate());
         else
            stmt.setNull(paramPos++, java.sql.Types.TIMESTAMP);

         if((licenseParams).expDaysIsDefined())
            stmt.setLong(paramPos++,(licenseParams).getExpDays());
         else
            stmt.setNull(paramPos++, java.sql.Types.INTEGER);

         if((licenseParams).quotaGraceIsDefined())
            stmt.setLong(paramPos++,(licenseParams).getQuotaGrace());
         else
            stmt.setNull(paramPos++, java.sql.Types.INTEGER);

         if((licenseParams).expGraceIsDefined())
            stmt.setInt(paramPos++,(licenseParams).getExpGrace());
         else
            stmt.setNull(paramPos++, java.sql.Types.INTEGER);

         if((licenseParams).quotaWarningThresholdIsDefined())
            stmt.setLong(paramPos++,(licenseParams).getQuotaWarningThreshold());
         else
            stmt.setNull(paramPos++, java.sql.Types.INTEGER);

         if((licenseParams).expWarningThresholdIsDefined())
            stmt.setInt(paramPos++,(licenseParams).getExpWarningThreshold());
         else
            stmt.setNull(paramPos++, java.sql.Types.INTEGER);

         if((licenseParams).optionsIsDefined())
            stmt.setString(paramPos++,(licenseParams).getOptions());
         else
            stmt.setNull(paramPos++, java.sql.Types.VARCHAR);

         if(userParamsIsDefined())
            stmt.setString(paramPos++,userParams);
         else
            stmt.setNull(paramPos++, java.sql.Types.VARCHAR);

         if(applicationContextIsDefined())
            stmt.setString(paramPos++,applicationContext);
         else
            stmt.setNull(paramPos++, java.sql.Types.VARCHAR);

         if(currQuotaUsageLevelIsDefined())
            stmt.setLong(paramPos++,currQuotaUsageLevel.longValue());
         else
            stmt.setNull(paramPos++, java.sql.Types.INTEGER);

         if(checkoutDurationSecIsDefined())
            stmt.setLong(paramPos++,checkoutDurationSec.longValue());
         else
            stmt.setNull(paramPos++, java.sql.Types.INTEGER);

         (checkoutInfo).checkState();

         if((checkoutInfo).lastChkOutTsIsDefined())
            stmt.setLong(paramPos++,(checkoutInfo).getLastChkOutTs());
         else
            stmt.setNull(paramPos++, java.sql.Types.INTEGER);

         if((checkoutInfo).lastChkInTsIsDefined())
            stmt.setLong(paramPos++,(checkoutInfo).getLastChkInTs());
         else
            stmt.setNull(paramPos++, java.sql.Types.INTEGER);

         if((checkoutInfo).checkedOutIsDefined())
            stmt.setString(paramPos++,String.valueOf((checkoutInfo).getCheckedOut()?'1':'0'));
         else
            stmt.setNull(paramPos++, java.sql.Types.CHAR);

         if((checkoutInfo).lastChkMachineIsDefined())
            stmt.setString(paramPos++,(checkoutInfo).getLastChkMachine());
         else
            stmt.setNull(paramPos++, java.sql.Types.VARCHAR);

         if((checkoutInfo).lastChkSessIdIsDefined())
            stmt.setLong(paramPos++,(checkoutInfo).getLastChkSessId());
         else
            stmt.setNull(paramPos++, java.sql.Types.INTEGER);

         (adminInfo).checkState();

         if((adminInfo).notesIsDefined())
            stmt.setString(paramPos++,(adminInfo).getNotes());
         else
            stmt.setNull(paramPos++, java.sql.Types.VARCHAR);

         if((adminInfo).creationDateIsDefined())
            stmt.setTimestamp(paramPos++,(adminInfo).getCreationDate());
         else
            stmt.setNull(paramPos++, java.sql.Types.TIMESTAMP);

         if((adminInfo).updateDateIsDefined())
            stmt.setTimestamp(paramPos++,(adminInfo).getUpdateDate());
         else
            stmt.setNull(paramPos++, java.sql.Types.TIMESTAMP);

         if((adminInfo).updateTsIsDefined())
            stmt.setLong(paramPos++,(adminInfo).getUpdateTs());
         else
            stmt.setNull(paramPos++, java.sql.Types.INTEGER);

         // The key binds last as the 30th parameter, matching the WHERE clause.
         stmt.setLong(paramPos++,userId.longValue());
         nCount = wdoStmt.executeUpdate();
         // Exactly one updated row is the only success. A count of 0 raises proxy exception 6 and
         // more than 1 raises 9, and in an implicit transaction the finally block then rolls back.
         if(nCount == 0)
            WdoBaseException.ThrowProxyWdoException(6);
         if(nCount > 1)
            WdoBaseException.ThrowProxyWdoException(9);
         transactionObject.inTransaction();
         stmt.close();
         stmt = null;
         if(writeStateAutoCommit){
            transactionObject.commit();
         }
         WdoTransaction.ReturnTransactionObject(transactionObject);
         transactionObject = null;
         // The object is marked clean only after the update and any commit succeed, so a failed
         // write leaves it dirty for a retry or undo.
         setIsDirty(false);
         cleanState();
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
         if(transactionObject != null && writeStateAutoCommit){
            transactionObject.rollback();
         }
         if(transactionObject != null){
            WdoTransaction.ReturnTransactionObject(transactionObject);
         }
      }
   }

/**
 * Insert the given instance under a new sequence id in the given domain and product.
 * @return long, the new unique id
 */
   public static long Create(User x, long p_domainId, long p_productId)throws WdoBaseException{
      // Inserts x under a fresh sequence id and returns that id. x must hold an id that checkState
      // accepts and setUserId can still replace, namely the 0 set by GetUser(); if the sequence
      // returns 57, row 57 is inserted and x.getUserId() then returns 57.
      Connection cn = null;
      long uniqueId = 0;
      WdoTransaction transactionObject = null;
      PreparedStatement stmt = null;
      boolean writeStateAutoCommit = false;
      try{
         transactionObject = WdoTransaction.GetTransactionObject();
         cn = transactionObject.getConnection("sdainternal", "development");
         // The id comes from the sequence keyed ilsdb.User under the transaction's service name,
         // and it is taken before any check or insert.
         uniqueId = WdoSeq.GetNextSequence(transactionObject.getServiceName(), "ilsdb.User");
         writeStateAutoCommit = transactionObject.getCount() == 1;
         x.checkState();
         stmt = cn.prepareStatement(CreateSqlText);
         WdoStmt wdoStmt = new WdoStmt(CreateSqlText,stmt);
         int paramPos = 1;
         stmt.setLong(paramPos++,uniqueId);
         // Required values are bound straight from the fields, relying on checkState above; only
         // optional columns get an IsDefined test and a typed NULL.
         stmt.setString(paramPos++,x.name);
         if(!x.passwdIsDefined()){
            stmt.setNull(paramPos++, java.sql.Types.VARCHAR);
         }
         else{
            stmt.setString(paramPos++,x.passwd);
         }
         if(!x.tokenIsDefined()){
            stmt.setNull(paramPos++, java.sql.Types.VARCHAR);
         }
         else{
            stmt.setString(paramPos++,x.token);
         }
         stmt.setString(paramPos++,x.registered);
         stmt.setString(paramPos++,x.enabled);
         stmt.setInt(paramPos++,x.points.intValue());
         (x.licenseParams).checkState();
         stmt.setString(paramPos++,String.valueOf((x.licenseParams).getQuotaLimited()?'1':'0'));
         stmt.setLong(paramPos++,(x.licenseParams).getQuota());
         stmt.setString(paramPos++,(x.licenseParams).getTimeLimitType());
         if(!(x.licenseParams).expDateIsDefined()){
            stmt.setNull(paramPos++, java.sql.Types.TIMESTAMP);
         }
         else{
            stmt.setTimestamp(paramPos++, (x.licenseParams).getExpDate());
         }
         stmt.setLong(paramPos++,(x.licenseParams).getExpDays());
         stmt.setLong(paramPos++,(x.licenseParams).getQuotaGrace());
         stmt.setInt(paramPos++,(x.licenseParams).getExpGrace());
         stmt.setLong(paramPos++,(x.licenseParams).getQuotaWarningThreshold());
         stmt.setInt(paramPos++,(x.licenseParams).getExpWarningThreshold());
         stmt.setString(paramPos++,(x.licenseParams).getOptions());
         if(!x.userParamsIsDefined()){
            stmt.setNull(paramPos++, java.sql.Types.VARCHAR);
         }
         else{
            stmt.setString(paramPos++,x.userParams);
         }
         if(!x.applicationContextIsDefined()){
            stmt.setNull(paramPos++, java.sql.Types.VARCHAR);
         }
         else{
            stmt.setString(paramPos++,x.applicationContext);
         }
         stmt.setLong(paramPos++,x.currQuotaUsageLevel.longValue());
         stmt.setLong(paramPos++,x.checkoutDurationSec.longValue());
         (x.checkoutInfo).checkState();
         if(!(x.checkoutInfo).lastChkOutTsIsDefined()){
            stmt.setNull(paramPos++, java.sql.Types.INTEGER);
         }
         else{
            stmt.setLong(paramPos++,(x.checkoutInfo).getLastChkOutTs());
         }
         if(!(x.checkoutInfo).lastChkInTsIsDefined()){
            stmt.setNull(paramPos++, java.sql.Types.INTEGER);
         }
         else{
            stmt.setLong(paramPos++,(x.checkoutInfo).getLastChkInTs());
         }
         stmt.setString(paramPos++,String.valueOf((x.checkoutInfo).getCheckedOut()?'1':'0'));
         if(!(x.checkoutInfo).lastChkMachineIsDefined()){
            stmt.setNull(paramPos++, java.sql.Types.VARCHAR);
         }
         else{
            stmt.setString(paramPos++,(x.checkoutInfo).getLastChkMachine());
         }
         stmt.setLong(paramPos++,(x.checkoutInfo).getLastChkSessId());
         (x.adminInfo).checkState();
         if(!(x.adminInfo).notesIsDefined()){
            stmt.setNull(paramPos++, java.sql.Types.VARCHAR);
         }
         else{
            stmt.setString(paramPos++,(x.adminInfo).getNotes());
         }
         stmt.setTimestamp(paramPos++, (x.adminInfo).getCreationDate());
         stmt.setTimestamp(paramPos++, (x.adminInfo).getUpdateDate());
         stmt.setLong(paramPos++,(x.adminInfo).getUpdateTs());
         // domainId and productId are bound last, as in the column list; they are not stored in x.
         stmt.setLong(paramPos++,p_domainId);
         stmt.setLong(paramPos++,p_productId);
         stmt.execute();
         transactionObject.inTransaction();
         int colPos = 1;
         // The new id is assigned only after the insert succeeded. x is then marked valid and
         // clean because its fields now match the new row.
         x.setId(uniqueId);
         stmt.close();
         stmt = null;
         if(writeStateAutoCommit){
            transactionObject.commit();
         }
         WdoTransaction.ReturnTransactionObject(transactionObject);
         transactionObject = null;
         x.setIsValid(true);
         x.setIsDirty(false);
         x.cleanState();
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
         if(transactionObject != null && writeStateAutoCommit){
            transactionObject.rollback();
         }
         if(transactionObject != null){
            WdoTransaction.ReturnTransactionObject(transactionObject);
         }
      }
      return uniqueId;
   }

/**
 * Delete the persistent instance with the given id.
 */
   public static void Drop(long id)throws WdoBaseException{
      // Deletes by id without checking how many rows went, so an unknown id is a no-op; in-memory
      // instances with that id are not touched.
      Connection cn = null;
      WdoTransaction transactionObject = null;
      PreparedStatement stmt = null;
      boolean writeStateAutoCommit = false;
      try{
         transactionObject = WdoTransaction.GetTransactionObject();
         cn = transactionObject.getConnection("sdainternal", "development");
         writeStateAutoCommit = transactionObject.getCount() == 1;
         stmt = cn.prepareStatement(DropSqlText);
         WdoStmt wdoStmt = new WdoStmt(DropSqlText,stmt);
         stmt.setLong(1, id);
         stmt.execute();
         transactionObject.inTransaction();
         stmt.close();
         stmt = null;
         if(writeStateAutoCommit){
            transactionObject.commit();
         }
         WdoTransaction.ReturnTransactionObject(transactionObject);
         transactionObject = null;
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
         if(transactionObject != null && writeStateAutoCommit){
            transactionObject.rollback();
         }
         if(transactionObject != null){
            WdoTransaction.ReturnTransactionObject(transactionObject);
         }
      }
   }

/**
 * Get a list of all members of the class.  Not allowed inside an implicit transaction.
 */
   public static WdoReadIterator GetList()throws WdoBaseException{
      // Returns a lazy iterator whose statement stays open after this method. stmt is nulled
      // before the finally block so it is not closed there, and the iterator is registered with
      // the transaction, which must not be implicit.
      Connection cn = null;
      WdoReadIterator theList = null;
      WdoTransaction transactionObject = null;
      PreparedStatement stmt = null;
      try{
         transactionObject = WdoTransaction.GetTransactionObject();
         cn = transactionObject.getConnection("sdainternal", "development");
         // A count of 1 would end the transaction on return, before the caller could read the
         // iterator, so it is refused.
         if(transactionObject.getCount() == 1){
            WdoBaseException.ThrowProxyWdoException(10,"Cannot execute a method in an implicit transaction if it returns collections.  Use vectors instead.");
         }
         stmt = cn.prepareStatement(GetListSqlText);
         // Rows past 1,000,000 are dropped by the driver without notice.
         stmt.setMaxRows(1000000);
         ResultSet rs = new WdoStmt(GetListSqlText,stmt).executeQuery();
         theList = new WdoReadIterator(rs,stmt){
   protected Object makeObject()throws SQLException, WdoBaseException{
            int colPos = 1;
            User x = null;
            try{
               x = new User();
            }
            catch(Exception e){
               WdoBaseException.ThrowProxyWdoException(10,"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
            }
            // isValid is set first so the setters below never try to load the row; values follow
            // GetListSqlText order, starting with userId.
            x.setIsValid(true);
            x.setUserId(theResultSet.getLong(colPos++));
            x.setName(theResultSet.getString(colPos++));
            x.setPasswd(theResultSet.getString(colPos++));
            x.setToken(theResultSet.getString(colPos++));
            x.setRegistered((theResultSet.getString(colPos++).charAt(0) == '1'));
            x.setEnabled((theResultSet.getString(colPos++).charAt(0) == '1'));
            x.setPoints(theResultSet.getInt(colPos++));
            x.setLicenseParams(new LicenseParamInfo());
            x.getLicenseParams().clearState();
            x.getLicenseParams().setQuotaLimited((theResultSet.getString(colPos++).charAt(0) == '1'));
            x.getLicenseParams().setQuota(theResultSet.getLong(colPos++));
            x.getLicenseParams().setTimeLimitType(theResultSet.getString(colPos++));
            x.getLicenseParams().setExpDate(theResultSet.getTimestamp(colPos++));
            x.getLicenseParams().setExpDays(theResultSet.getLong(colPos++));
            x.getLicenseParams().setQuotaGrace(theResultSet.getLong(colPos++));
            x.getLicenseParams().setExpGrace(theResultSet.getInt(colPos++));
            x.getLicenseParams().setQuotaWarningThreshold(theResultSet.getLong(colPos++));
            x.getLicenseParams().setExpWarningThreshold(theResultSet.getInt(colPos++));
            x.getLicenseParams().setOptions(theResultSet.getString(colPos++));
            x.setUserParams(theResultSet.getString(colPos++));
            x.setApplicationContext(theResultSet.getString(colPos++));
            x.setCurrQuotaUsageLevel(theResultSet.getLong(colPos++));
            x.setCheckoutDurationSec(theResultSet.getLong(colPos++));
            x.setCheckoutInfo(new CheckoutInfo());
            x.getCheckoutInfo().clearState();
            x.getCheckoutInfo().setLastChkOutTs(theResultSet.getLong(colPos++));
            x.getCheckoutInfo().setLastChkInTs(theResultSet.getLong(colPos++));
            x.getCheckoutInfo().setCheckedOut((theResultSet.getString(colPos++).charAt(0) == '1'));
            x.getCheckoutInfo().setLastChkMachine(theResultSet.getString(colPos++));
            x.getCheckoutInfo().setLastChkSessId(theResultSet.getLong(colPos++));
            x.setAdminInfo(new AdminInfo());
            x.getAdminInfo().clearState();
            x.getAdminInfo().setNotes(theResultSet.getString(colPos++));
            x.getAdminInfo().setCreationDate(theResultSet.getTimestamp(colPos++));
            x.getAdminInfo().setUpdateDate(theResultSet.getTimestamp(colPos++));
            x.getAdminInfo().setUpdateTs(theResultSet.getLong(colPos++));
            // Each built User is marked clean, so iterating the list never makes objects dirty.
            x.setIsDirty(false);
            x.cleanState();
            return x;
         }
      }
;
      transactionObject.addObject(theList);
      stmt = null;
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
   return theList;
}
/**
 * True once the fields reflect the database row or the instance is new; false makes getters and
 * setters call readStateSync.
 */
protected boolean isValid = false;
/**
 * Set by setters and cleared after a successful read, write or create; flush writes only when this
 * is true.
 */
protected boolean isDirty = false;
/**
 * Only stored and returned here; nothing else in this class reads it.
 */
protected WdoCacheContainer cacheContainer = null;
/**
 * Set lazily by getTransaction and cleared by dispose or removeTransaction; distinct from the
 * local variables of the same name in the static helpers.
 */
protected WdoTransaction transactionObject 	= null;
/**
 *Set if the state of this instance data cache is valid. (Affects attribute readability)
 */
public void setIsValid(boolean isValid){
   this.isValid = isValid;
}
/**
 * Get indicator of instance data cache validity.
 */
public boolean getIsValid (){
   return isValid;
}
/**
 * Set indicator of instance data cache write-ability.
 */
public void setIsDirty(boolean isDirty){
   this.isDirty = isDirty;
}
/**
 * Get indicator of instance data cache write-ability.
 */
public boolean getIsDirty() {
   return isDirty;
}
/**
 * Set the instance cache container.  Not intended for use outside of the wdo libraries.
 * @param cacheContainer WdoCacheContainer
 */
public void setCacheContainer(WdoCacheContainer cacheContainer) {
   this.cacheContainer = cacheContainer;
}
/**
 * @return WdoCacheContainer
 */
public WdoCacheContainer getCacheContainer (){
   return cacheContainer;
}
/**
 * Determine if an object already has an assigned transaction.
 * @return boolean
 */
public boolean hasTransaction(){
   return transactionObject != null;
}
/**
 * Perform a read-through the cache to cause the object to read its data 
 * contents into memory from the persistent store.
 */
public final void readStateSync() throws WdoBaseException{
   // Once the cache is valid nothing is read again until forget, undo or a failed read clears
   // isValid.
   if (getIsValid()){
      return;
   }
   readState();
}
/**
 * Write the contents of the cached data to the persistent store. 
 * Intended for use only by internal libraries.
 */
public final void writeStateSync() throws WdoBaseException{
   // Writes regardless of isDirty; flush is the variant that checks the flag first.
   writeState();
}
/**
 * Notify the object that the current transaction has completed, removing
 * any kind of transaction context.
 */
public void removeTransaction(){
   transactionObject = null;
}
/**
 * Return the assigned transaction reference for WdoBaseFirstClass objects
 * associated that do not have an explicitly assigned Transaction. 
 * In eXODy, implicit transactions are handled implicitly here in this call.
 * @return WdoTransaction
 */
public WdoTransaction getTransaction(){
   // The first call takes a transaction reference and registers this object with it, which is how
   // the pre and post transaction events reach it; later calls reuse the stored reference.
   if (transactionObject == null) {
       transactionObject = WdoTransaction.GetTransactionObjectRef();
       transactionObject.addObject(this);
   }
   return transactionObject;
}
/**
 * Remove the object's transaction, if it has one.
 */
public void dispose()throws WdoBaseException{
   // The reference is handed back and forgotten, so the next setter enlists the object again
   // through getTransaction.
   if (transactionObject != null) {
       WdoTransaction.ReturnTransactionObjectRef(transactionObject);
       transactionObject = null;
   }
}
/**
 * Perform a transactional write of the class to the database.
 */
public void flush()throws WdoBaseException{
   // A clean object causes no database access, so flushing an unchanged object is cheap.
   if (isDirty)
       writeStateSync();
}
/**
 * Flush the object to the database and remove (forget) all its attribute data.
 */
public void forget()throws WdoBaseException{
   // Pending changes are written first so nothing is lost; then cached attributes are dropped but
   // userId is kept, so the next access reloads the row.
   flush();
   clearStatePartial();
   isValid = false;
}
/**
 * Perform an automatic compensating undo of all changes made to the objects state
 * since the last flush operation. If no flush has occurred, then no changes are undone.
 */
public void undo() throws WdoBaseException{
   // Only a dirty object is reset: its unsaved values are discarded and it becomes invalid, so the
   // next access re-reads the stored row, while a clean object keeps its cache.
   if (isDirty) {
       isValid = false;
       clearStatePartial();
       isDirty = false;
    }
}
/**
 * User transaction automatic management callback. Used for state management
 * of first class objects. Not used for application purposes, but must be
 * declared as public.
 * @param transactionEventType 
 */
public void preTransactionEvent(int transactionEventType)
   throws WdoBaseException {
   // Event 1 writes pending changes and event 2 discards them; any other value does nothing.
   switch (transactionEventType) {
       case 1 :
           flush();
           break;
       case 2 :
           undo();
           break;
       default: 
        break;
   
   }
}
/**
 * User transaction automatic management callback. Used for state management
 * of first class objects. Not used for application purposes, but must be
 * declared as public.
 * @param transactionEventType 
 */
public void postTransactionEvent(int transactionEventType)
   throws WdoBaseException {
   // After event 1 or 2 the transaction reference is dropped, so a later setter starts a fresh
   // enlistment.
   switch (transactionEventType) {
       case 1 :
       case 2 :
           dispose();
           break;
       default:
        break;
   }
}
}
