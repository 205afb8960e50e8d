/*
 * Keeps a per-domain cache row in t_DomLicPCache and maps it to a lazily loaded object keyed by
 * domainId. The row holds several counters, a flag and copied domain and product names. Instances
 * start invalid. The first accessor that needs data calls readStateSync, and readState then
 * selects the row and fills every field. Setters mark fields dirty and register the object with
 * the current WdoTransaction, so that flush or a transaction event later runs writeState's update.
 * Static methods create the table, seed, insert, delete and list rows, committing on their own
 * only when the transaction count is 1. Load combines them: it probes the row and, when the read
 * fails, may create the table and then seeds the row from the Domain and Product records.
 */
package com.vs.ils.ilsdb;

import com.vs.wdo.rtl.WdoBaseException;
import com.vs.wdo.rtl.WdoBaseFirstClass;

/**
 * Each instance stands for the t_DomLicPCache row whose key is domainId. isValid says whether the
 * fields reflect a completed read, or a new object that was marked valid on purpose. isDirty says
 * whether an update is owed. Getters and setters check isValid before touching data, so a proxy
 * from GetDomLicPCache(long) runs no query until its first use.
 */
public class DomLicPCache implements WdoBaseFirstClass, Cloneable {
    /**
     * readState reads these eleven columns by position in exactly this order, so adding or
     * reordering a column here needs the matching change there. The key is the only parameter and
     * is not selected.
     */
    private static final String readStateSqlText = "select domainName, licenseLimit, highWatermark, checkoutHiWatermark, checkoutActualHiWatermark, disabledUserHiWatermark, peakUsageSample, anonDomain, productId, productName, updateTs from t_DomLicPCache where domainId = ? ";
    /**
     * The eleven set columns come in the order writeState binds them, and domainId follows as the
     * twelfth parameter for the where clause.
     */
    private static final String writeStateSqlText = "update t_DomLicPCache set domainName = ?, licenseLimit = ?, highWatermark = ?, checkoutHiWatermark = ?, checkoutActualHiWatermark = ?, disabledUserHiWatermark = ?, peakUsageSample = ?, anonDomain = ?, productId = ?, productName = ?, updateTs = ? where domainId = ? ";
    /**
     * Create binds these twelve placeholders in this column order. The first receives the sequence
     * value, not the object's own domainId.
     */
    private static final String CreateSqlText = "insert into t_DomLicPCache ( domainId, domainName, licenseLimit, highWatermark, checkoutHiWatermark, checkoutActualHiWatermark, disabledUserHiWatermark, peakUsageSample, anonDomain, productId, productName, updateTs ) values ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    /**
     * Drop uses this; domainId is the primary key, so it removes at most one row.
     */
    private static final String DropSqlText = "delete from t_DomLicPCache where domainId  = ?";
    /**
     * This is the query behind GetList. makeObject reads its columns by position, starting with
     * domainId, whereas the read query leaves the key out.
     */
    private static final String GetListSqlText = "select domainId, domainName, licenseLimit, highWatermark, checkoutHiWatermark, checkoutActualHiWatermark, disabledUserHiWatermark, peakUsageSample, anonDomain, productId, productName, updateTs from t_DomLicPCache";
    /**
     * CreateEntity runs this definition. The counter columns default to 0 and anonDomain to '0',
     * and AddEntry relies on those defaults by inserting only the ids, names, flag and timestamp.
     * Both foreign keys cascade on delete, so removing the referenced t_Domain or t_Product row
     * also removes the cache row.
     */
    private static final String CreateEntitySqlText =
        "create cached table t_DomLicPCache( \t\tdomainId bigint not null,  \t\tdomainName varchar(50) not null,         licenseLimit bigint default 0 not null,         highWatermark bigint default 0 not null,         checkoutHiWatermark bigint default 0 not null,         checkoutActualHiWatermark bigint default 0 not null,         disabledUserHiWatermark bigint default 0 not null,         peakUsageSample bigint default 0 not null,         anonDomain char default '0' not null,  \t\tproductId bigint not null,  \t\tproductName varchar(50) not null,  \t\tupdateTs bigint not null,  \t\tconstraint pk_t_DomLicPCache primary key (domainId),         constraint fk_t_DomLicPCache_t_Domain foreign key (domainId) references t_Domain(domainId) on delete cascade,         constraint fk_t_DomLicPCache_t_Product foreign key (productId) references t_Product(productId) on delete cascade) ";

    /**
     * The seed insert fills six of the twelve columns; the five counter columns take their table
     * default of 0.
     */
    private static final String AddEntrySqlText =
        "insert into t_DomLicPCache(domainId, domainName, productId, productName, anonDomain, updateTs) values (?,?,?,?,?,?)";

    /**
     * Returns a proxy for the domain's row and seeds the row first when it cannot be read. Reading
     * licenseLimit forces the select, because a fresh proxy is invalid and holds 0 there. A
     * WdoObjectChangedOrDeletedException only leads to re-seeding. Any other WdoBaseException is
     * treated as a possibly missing table, so CreateEntity runs before the seed. The seed copies
     * the domain's name and its product's id and name, sets anonDomain when the license model is
     * exactly the string NUSER, and uses updateTs_1 as the timestamp.
     */
    public static DomLicPCache Load(
    	long domainId_0,
    	long updateTs_1) throws WdoBaseException {

    	// retrieve the record
    	DomLicPCache dlpc = null;

    	// caughtIt means the probe failed and the row must be added again. caughtSync also means
    	// the table itself may be absent.
    	boolean caughtIt = false;
		boolean caughtSync = false;
		try {
			dlpc = DomLicPCache.GetDomLicPCache (domainId_0);
			// force read
			dlpc.getLicenseLimit ();
			caughtSync = false;
		} catch (com.vs.wdo.rtl.WdoObjectChangedOrDeletedException e_1) {
			caughtIt = true;
		} catch (com.vs.wdo.rtl.WdoBaseException e_2) {
			caughtIt = true;
			caughtSync = true; // maybe is really a sync, maybe not
		}
    	if (caughtIt) {
        	// create table if not exist
			if (caughtSync) {
				CreateEntity ();
			}
			// (re-)populate the table
			Domain domain = Domain.GetDomain (domainId_0);
			// The product is looked up through the domain's own productId, so the seeded product
			// matches the domain at the moment of seeding.
			Product prod = Product.GetProduct (domain.getProductId());
			AddEntry (
				domainId_0, domain.getName(), prod.getProductId(), prod.getName(),
				domain.getLicenseModel().equals("NUSER"), updateTs_1);
			// After a failed probe, dlpc is null or an invalid proxy, so a fresh proxy is fetched.
			// Its data loads on first access.
			dlpc = DomLicPCache.GetDomLicPCache (domainId_0);
		}

		return dlpc;
    }

    /**
     * A read happens only when the key is null and the object invalid. In that case readState
     * needs the key itself, so it raises its own code 10, 'Unique id must be defined', before the
     * check below is reached.
     */
    public long getDomainId ( ) throws com.vs.wdo.rtl.WdoBaseException {
         if (domainId == null && !getIsValid ()) { readStateSync(); }
         if (domainId == null) {
            com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Attempt to access undefined attribute 'domainId' of class 'DomLicPCache'");
         }
         return domainId.longValue();
    }

    /**
     * The key can be set while it is null or 0; any other existing value raises code 10. This lets
     * GetDomLicPCache() start at 0 and Create later put in the sequence value. No dirty flag is
     * set, because the update never changes the key.
     */
    public void setDomainId(long domainId) throws com.vs.wdo.rtl.WdoBaseException {
       if (this.domainId != null && this.domainId.intValue() != 0) {
          com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Attempt to mutate defined and non-updateable unique attribute 'domainId' of class 'DomLicPCache'");
       }
       this.domainId = new Long(domainId);
    }

    /**
     * Unlike every other IsDefined method, this one never reads, because a read needs the key.
     */
    public boolean domainIdIsDefined() throws com.vs.wdo.rtl.WdoBaseException {
      return (domainId != null);
    }

    /**
     * Once the key is cleared, a later read fails in readState, and setDomainId accepts a new
     * value.
     */
    public void domainIdUndefine() throws com.vs.wdo.rtl.WdoBaseException {
       domainId = null;
    }

    /**
     * A read happens only when the name is null and the object invalid. On a valid object a null
     * name counts as undefined and raises code 10 rather than running a query.
     */
    public String getDomainName () throws com.vs.wdo.rtl.WdoBaseException {
         if (domainName == null && !getIsValid()) { readStateSync(); }
         if (domainName == null) {
            com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Attempt to access undefined attribute 'domainName' of class 'DomLicPCache'");
         }
         return domainName;
    }

    /**
     * On an invalid object the row is loaded first, so a later read cannot overwrite this value
     * with the stored one. The field and the whole object are then marked dirty, and
     * getTransaction registers the object with the transaction, so flush or event 1 writes the
     * row. A null name is accepted here but makes checkState refuse the write.
     */
    public void setDomainName (String domainName) throws com.vs.wdo.rtl.WdoBaseException {
         if (!getIsValid()) { readStateSync(); }
         this.domainName = domainName;
         domainName_isDirty = true;
         com.vs.wdo.rtl.WdoTransaction transactionObject = getTransaction();
         transactionObject.inTransaction(); 
         com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObjectRef(transactionObject);
         setIsDirty(true);
    }

    /**
     * This may load the row, so asking an invalid object costs a query. checkState relies on that
     * behaviour.
     */
    public boolean domainNameIsDefined() throws com.vs.wdo.rtl.WdoBaseException {
       if (!getIsValid()) { readStateSync(); }
       return (this.domainName != null);
    }

    /**
     * The value becomes null without any change to the dirty flags. On a valid object the getter
     * then raises code 10, and writeState stops at checkState.
     */
    public void domainNameUndefine() throws com.vs.wdo.rtl.WdoBaseException {
       domainName = null;
    }

    public boolean domainNameIsDirty() { return domainName_isDirty; }

    /**
     * Unset counters hold 0, so on an invalid object a 0 also triggers a read. For example, a
     * fresh proxy holding 0 loads the row, and if the stored limit is 7 the call returns 7. Once
     * the object is valid, a stored 0 is returned without another query. Load uses this getter to
     * probe the row.
     */
    public long getLicenseLimit ( ) throws com.vs.wdo.rtl.WdoBaseException {
         if ((licenseLimit == null || licenseLimit.equals(new Long(0)))  && !getIsValid ()) { readStateSync(); }
         if (licenseLimit == null) {
            com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Attempt to access undefined attribute 'licenseLimit' of class 'DomLicPCache'");
         }
         return licenseLimit.longValue();
    }

    /**
     * Steps match setDomainName: read if invalid, assign, mark the field and the object dirty, and
     * register with the transaction.
     */
    public void setLicenseLimit(long licenseLimit) throws com.vs.wdo.rtl.WdoBaseException {
         if (!getIsValid()) { readStateSync(); }
         this.licenseLimit = new Long(licenseLimit);
         licenseLimit_isDirty = true;
         com.vs.wdo.rtl.WdoTransaction transactionObject = getTransaction();
         transactionObject.inTransaction(); 
         com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObjectRef(transactionObject);
         setIsDirty(true);
    }

    public boolean licenseLimitIsDefined() throws com.vs.wdo.rtl.WdoBaseException {
       if (!getIsValid()) { readStateSync(); }
       return (licenseLimit != null);
    }

    /**
     * null and 0 differ here. On an invalid object both cause a reload, but on a valid one null
     * raises code 10 while 0 is simply returned.
     */
    public void licenseLimitUndefine() throws com.vs.wdo.rtl.WdoBaseException {
       licenseLimit = null;
    }

    public boolean licenseLimitIsDirty() { return licenseLimit_isDirty; }

    /**
     * Same rule as getLicenseLimit: a null or 0 value on an invalid object loads the row first.
     */
    public long getHighWatermark ( ) throws com.vs.wdo.rtl.WdoBaseException {
         if ((highWatermark == null || highWatermark.equals(new Long(0)))  && !getIsValid ()) { readStateSync(); }
         if (highWatermark == null) {
            com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Attempt to access undefined attribute 'highWatermark' of class 'DomLicPCache'");
         }
         return highWatermark.longValue();
    }

    /**
     * Like the other setters, this reads first on an invalid object so the stored value cannot
     * replace the one assigned here.
     */
    public void setHighWatermark(long highWatermark) throws com.vs.wdo.rtl.WdoBaseException {
         if (!getIsValid()) { readStateSync(); }
         this.highWatermark = new Long(highWatermark);
         highWatermark_isDirty = true;
         com.vs.wdo.rtl.WdoTransaction transactionObject = getTransaction();
         transactionObject.inTransaction(); 
         com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObjectRef(transactionObject);
         setIsDirty(true);
    }

    public boolean highWatermarkIsDefined() throws com.vs.wdo.rtl.WdoBaseException {
       if (!getIsValid()) { readStateSync(); }
       return (highWatermark != null);
    }

    public void highWatermarkUndefine() throws com.vs.wdo.rtl.WdoBaseException {
       highWatermark = null;
    }

    public boolean highWatermarkIsDirty() { return highWatermark_isDirty; }

    /**
     * Same zero-or-null reload rule as the other counters. For example, stored 12 returns 12 after
     * the first access, and stored 0 returns 0 once the object is valid.
     */
    public long getCheckoutHiWatermark ( ) throws com.vs.wdo.rtl.WdoBaseException {
         if ((checkoutHiWatermark == null || checkoutHiWatermark.equals(new Long(0)))  && !getIsValid ()) { readStateSync(); }
         if (checkoutHiWatermark == null) {
            com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Attempt to access undefined attribute 'checkoutHiWatermark' of class 'DomLicPCache'");
         }
         return checkoutHiWatermark.longValue();
    }

    public void setCheckoutHiWatermark(long checkoutHiWatermark) throws com.vs.wdo.rtl.WdoBaseException {
         if (!getIsValid()) { readStateSync(); }
         this.checkoutHiWatermark = new Long(checkoutHiWatermark);
         checkoutHiWatermark_isDirty = true;
         com.vs.wdo.rtl.WdoTransaction transactionObject = getTransaction();
         transactionObject.inTransaction(); 
         com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObjectRef(transactionObject);
         setIsDirty(true);
    }

    public boolean checkoutHiWatermarkIsDefined() throws com.vs.wdo.rtl.WdoBaseException {
       if (!getIsValid()) { readStateSync(); }
       return (checkoutHiWatermark != null);
    }

    public void checkoutHiWatermarkUndefine() throws com.vs.wdo.rtl.WdoBaseException {
       checkoutHiWatermark = null;
    }

    public boolean checkoutHiWatermarkIsDirty() { return checkoutHiWatermark_isDirty; }

    /**
     * Same zero-or-null reload rule as the other counters.
     */
    public long getCheckoutActualHiWatermark ( ) throws com.vs.wdo.rtl.WdoBaseException {
         if ((checkoutActualHiWatermark == null || checkoutActualHiWatermark.equals(new Long(0)))  && !getIsValid ()) { readStateSync(); }
         if (checkoutActualHiWatermark == null) {
            com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Attempt to access undefined attribute 'checkoutActualHiWatermark' of class 'DomLicPCache'");
         }
         return checkoutActualHiWatermark.longValue();
    }

    public void setCheckoutActualHiWatermark(long checkoutActualHiWatermark) throws com.vs.wdo.rtl.WdoBaseException {
         if (!getIsValid()) { readStateSync(); }
         this.checkoutActualHiWatermark = new Long(checkoutActualHiWatermark);
         checkoutActualHiWatermark_isDirty = true;
         com.vs.wdo.rtl.WdoTransaction transactionObject = getTransaction();
         transactionObject.inTransaction(); 
         com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObjectRef(transactionObject);
         setIsDirty(true);
    }

    public boolean checkoutActualHiWatermarkIsDefined() throws com.vs.wdo.rtl.WdoBaseException {
       if (!getIsValid()) { readStateSync(); }
       return (checkoutActualHiWatermark != null);
    }

    public void checkoutActualHiWatermarkUndefine() throws com.vs.wdo.rtl.WdoBaseException {
       checkoutActualHiWatermark = null;
    }

    public boolean checkoutActualHiWatermarkIsDirty() { return checkoutActualHiWatermark_isDirty; }

    /**
     * Same zero-or-null reload rule as the other counters.
     */
    public long getDisabledUserHiWatermark ( ) throws com.vs.wdo.rtl.WdoBaseException {
         if ((disabledUserHiWatermark == null || disabledUserHiWatermark.equals(new Long(0)))  && !getIsValid ()) { readStateSync(); }
         if (disabledUserHiWatermark == null) {
            com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Attempt to access undefined attribute 'disabledUserHiWatermark' of class 'DomLicPCache'");
         }
         return disabledUserHiWatermark.longValue();
    }

    public void setDisabledUserHiWatermark(long disabledUserHiWatermark) throws com.vs.wdo.rtl.WdoBaseException {
         if (!getIsValid()) { readStateSync(); }
         this.disabledUserHiWatermark = new Long(disabledUserHiWatermark);
         disabledUserHiWatermark_isDirty = true;
         com.vs.wdo.rtl.WdoTransaction transactionObject = getTransaction();
         transactionObject.inTransaction(); 
         com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObjectRef(transactionObject);
         setIsDirty(true);
    }

    public boolean disabledUserHiWatermarkIsDefined() throws com.vs.wdo.rtl.WdoBaseException {
       if (!getIsValid()) { readStateSync(); }
       return (disabledUserHiWatermark != null);
    }

    public void disabledUserHiWatermarkUndefine() throws com.vs.wdo.rtl.WdoBaseException {
       disabledUserHiWatermark = null;
    }

    public boolean disabledUserHiWatermarkIsDirty() { return disabledUserHiWatermark_isDirty; }

    /**
     * Same zero-or-null reload rule as the other counters.
     */
    public long getPeakUsageSample ( ) throws com.vs.wdo.rtl.WdoBaseException {
         if ((peakUsageSample == null || peakUsageSample.equals(new Long(0)))  && !getIsValid ()) { readStateSync(); }
         if (peakUsageSample == null) {
            com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Attempt to access undefined attribute 'peakUsageSample' of class 'DomLicPCache'");
         }
         return peakUsageSample.longValue();
    }

    public void setPeakUsageSample(long peakUsageSample) throws com.vs.wdo.rtl.WdoBaseException {
         if (!getIsValid()) { readStateSync(); }
         this.peakUsageSample = new Long(peakUsageSample);
         peakUsageSample_isDirty = true;
         com.vs.wdo.rtl.WdoTransaction transactionObject = getTransaction();
         transactionObject.inTransaction(); 
         com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObjectRef(transactionObject);
         setIsDirty(true);
    }

    public boolean peakUsageSampleIsDefined() throws com.vs.wdo.rtl.WdoBaseException {
       if (!getIsValid()) { readStateSync(); }
       return (peakUsageSample != null);
    }

    public void peakUsageSampleUndefine() throws com.vs.wdo.rtl.WdoBaseException {
       peakUsageSample = null;
    }

    public boolean peakUsageSampleIsDirty() { return peakUsageSample_isDirty; }

    /**
     * The flag is stored as a one-character string, and "0" plays the role that 0 plays for the
     * counters, so an invalid object holding "0" reads first. The result is true only when the
     * first character is '1': "1" gives true and "0" gives false.
     */
    public boolean getAnonDomain ( ) throws com.vs.wdo.rtl.WdoBaseException {
        if ((anonDomain == null || anonDomain.equals("0"))  && !getIsValid ()) { readStateSync(); }
        if (anonDomain == null) {
           com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Attempt to access undefined attribute 'anonDomain' of class 'DomLicPCache'");
        }
        return (anonDomain.charAt (0) == '1');
    }

    /**
     * true is encoded as "1" and false as "0", the same values AddEntry writes into the char
     * column.
     */
    public void setAnonDomain (boolean anonDomain) throws com.vs.wdo.rtl.WdoBaseException {
         if (!getIsValid()) { readStateSync(); }
         this.anonDomain = new String (String.valueOf (anonDomain ? '1' : '0'));
         anonDomain_isDirty = true;
         com.vs.wdo.rtl.WdoTransaction transactionObject = getTransaction();
         transactionObject.inTransaction(); 
         com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObjectRef(transactionObject);
         setIsDirty(true);
    }

    public boolean anonDomainIsDefined() throws com.vs.wdo.rtl.WdoBaseException {
       if (!getIsValid()) { readStateSync(); }
       return (this.anonDomain != null);
    }

    public void anonDomainUndefine() throws com.vs.wdo.rtl.WdoBaseException {
       anonDomain = null;
    }

    public boolean anonDomainIsDirty() { return anonDomain_isDirty; }

    /**
     * productId has no 0 default, so only null on an invalid object triggers a read, as with
     * domainName.
     */
    public long getProductId ( ) throws com.vs.wdo.rtl.WdoBaseException {
         if (productId == null && !getIsValid()) { readStateSync(); }
         if (productId == null) {
            com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Attempt to access undefined attribute 'productId' of class 'DomLicPCache'");
         }
         return productId.longValue();
    }

    /**
     * The stored product id is replaced only in this object; writeState sends it with the next
     * update.
     */
    public void setProductId(long productId) throws com.vs.wdo.rtl.WdoBaseException {
         if (!getIsValid()) { readStateSync(); }
         this.productId = new Long(productId);
         productId_isDirty = true;
         com.vs.wdo.rtl.WdoTransaction transactionObject = getTransaction();
         transactionObject.inTransaction(); 
         com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObjectRef(transactionObject);
         setIsDirty(true);
    }

    public boolean productIdIsDefined() throws com.vs.wdo.rtl.WdoBaseException {
       if (!getIsValid()) { readStateSync(); }
       return (productId != null);
    }

    public void productIdUndefine() throws com.vs.wdo.rtl.WdoBaseException {
       productId = null;
    }

    public boolean productIdIsDirty() { return productId_isDirty; }

    /**
     * Null-only reload rule, as with domainName.
     */
    public String getProductName () throws com.vs.wdo.rtl.WdoBaseException {
         if (productName == null && !getIsValid()) { readStateSync(); }
         if (productName == null) {
            com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Attempt to access undefined attribute 'productName' of class 'DomLicPCache'");
         }
         return productName;
    }

    public void setProductName (String productName) throws com.vs.wdo.rtl.WdoBaseException {
         if (!getIsValid()) { readStateSync(); }
         this.productName = productName;
         productName_isDirty = true;
         com.vs.wdo.rtl.WdoTransaction transactionObject = getTransaction();
         transactionObject.inTransaction(); 
         com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObjectRef(transactionObject);
         setIsDirty(true);
    }

    public boolean productNameIsDefined() throws com.vs.wdo.rtl.WdoBaseException {
       if (!getIsValid()) { readStateSync(); }
       return (this.productName != null);
    }

    public void productNameUndefine() throws com.vs.wdo.rtl.WdoBaseException {
       productName = null;
    }

    public boolean productNameIsDirty() { return productName_isDirty; }

    /**
     * Null-only reload rule, since updateTs also starts as null.
     */
    public long getUpdateTs ( ) throws com.vs.wdo.rtl.WdoBaseException {
         if (updateTs == null && !getIsValid()) { readStateSync(); }
         if (updateTs == null) {
            com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Attempt to access undefined attribute 'updateTs' of class 'DomLicPCache'");
         }
         return updateTs.longValue();
    }

    public void setUpdateTs(long updateTs) throws com.vs.wdo.rtl.WdoBaseException {
         if (!getIsValid()) { readStateSync(); }
         this.updateTs = new Long(updateTs);
         updateTs_isDirty = true;
         com.vs.wdo.rtl.WdoTransaction transactionObject = getTransaction();
         transactionObject.inTransaction(); 
         com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObjectRef(transactionObject);
         setIsDirty(true);
    }

    public boolean updateTsIsDefined() throws com.vs.wdo.rtl.WdoBaseException {
       if (!getIsValid()) { readStateSync(); }
       return (updateTs != null);
    }

    public void updateTsUndefine() throws com.vs.wdo.rtl.WdoBaseException {
       updateTs = null;
    }

    public boolean updateTsIsDirty() { return updateTs_isDirty; }

    /**
     * Runs the table definition on the connection taken from the current transaction object. On
     * success the transaction object is returned and set to null, so the finally block neither
     * rolls it back nor returns it a second time. On failure the finally closes the statement,
     * rolls back when this call owns the commit, and returns the transaction object.
     */
    public static void CreateEntity() throws com.vs.wdo.rtl.WdoBaseException {
       java.sql.PreparedStatement stmt = null;
       com.vs.wdo.rtl.WdoTransaction transaction = null;
       boolean autoTransaction = false;
       try {
            transaction = com.vs.wdo.rtl.WdoTransaction.GetTransactionObject();
            java.sql.Connection conn = transaction.getConnection("sdainternal", "development");
            // autoTransaction is fixed before the statement runs. It decides both the commit here
            // and the rollback in finally; with any other count the work joins the enclosing
            // transaction.
            autoTransaction = (transaction.getCount() == 1) ? true : false;
         stmt = conn.prepareStatement(CreateEntitySqlText);
         new com.vs.wdo.rtl.WdoStmt(CreateEntitySqlText, stmt);
         stmt.execute();
         transaction.inTransaction(); 
            stmt.close();
            stmt = null;
            if (autoTransaction) {
                transaction.commit();
            }
            com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObject(transaction);
            transaction = null;
       } catch (java.sql.SQLException e) { 
          // SQL errors are rethrown through ThrowJdbcDbException, and the finally block still
          // releases the statement and the transaction.
          com.vs.wdo.rtl.WdoBaseException.ThrowJdbcDbException(e); 
       } finally {
          if (stmt != null) {
             try { stmt.close(); } catch (Exception ignore) { }
          }
             if ((transaction != null) && (autoTransaction)) {
                transaction.rollback();
             }
             if (transaction != null) {
                com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObject(transaction);
             }
       }
    }

    /**
     * Inserts a seed row whose counters come from the table defaults, using the same
     * commit-when-count-is-1 pattern as CreateEntity. The boolean is encoded as '1' or '0' to
     * match the char column. A second insert for the same domainId breaks the primary key and
     * surfaces as a JDBC exception. domainId and productId must exist in t_Domain and t_Product.
     */
    public static void AddEntry(long domainId, String domainName, long productId, String productName, boolean anonDomain, long updateTs) throws com.vs.wdo.rtl.WdoBaseException {
       java.sql.PreparedStatement stmt = null;
       com.vs.wdo.rtl.WdoTransaction transaction = null;
       boolean autoTransaction = false;
       try {
            transaction = com.vs.wdo.rtl.WdoTransaction.GetTransactionObject();
            java.sql.Connection conn = transaction.getConnection("sdainternal", "development");
            autoTransaction = (transaction.getCount() == 1) ? true : false;
         stmt = conn.prepareStatement(AddEntrySqlText);
         new com.vs.wdo.rtl.WdoStmt(AddEntrySqlText, stmt);
         // argnum steps through the six placeholders in AddEntrySqlText order.
         int argnum = 1;
       stmt.setLong( argnum++, domainId );
       stmt.setString( argnum++, domainName );
       stmt.setLong( argnum++, productId );
       stmt.setString( argnum++, productName );
       stmt.setString( argnum++, String.valueOf(anonDomain ? '1' : '0') );
       stmt.setLong( argnum++, updateTs );
         stmt.execute();
         transaction.inTransaction(); 
            stmt.close();
            stmt = null;
            if (autoTransaction) {
                transaction.commit();
            }
            com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObject(transaction);
            transaction = null;
       } catch (java.sql.SQLException e) { 
          com.vs.wdo.rtl.WdoBaseException.ThrowJdbcDbException(e); 
       } finally {
          if (stmt != null) {
             try { stmt.close(); } catch (Exception ignore) { }
          }
             if ((transaction != null) && (autoTransaction)) {
                transaction.rollback();
             }
             if (transaction != null) {
                com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObject(transaction);
             }
       }
    }

       /**
        * This is the row key. It stays null until setDomainId or setId assigns it, and it has no
        * dirty flag because the update never changes it.
        */
       protected Long domainId = null;

       /*
        *  @eXoDy.attr.name    domainName
        */
       protected String domainName = null;
       /**
        * Each attribute has a dirty flag, set by its setter and cleared by cleanState, clearState
        * or clearStatePartial. writeState still sends every column, whatever these flags say.
        */
       protected boolean domainName_isDirty = false;

       /**
        * Counters start at 0 rather than null, matching the table defaults. The getters treat 0 on
        * an invalid object as not yet loaded.
        */
       protected Long licenseLimit = new Long(0);
       protected boolean licenseLimit_isDirty = false;

       protected Long highWatermark = new Long(0);
       protected boolean highWatermark_isDirty = false;

       protected Long checkoutHiWatermark = new Long(0);
       protected boolean checkoutHiWatermark_isDirty = false;

       protected Long checkoutActualHiWatermark = new Long(0);
       protected boolean checkoutActualHiWatermark_isDirty = false;

       protected Long disabledUserHiWatermark = new Long(0);
       protected boolean disabledUserHiWatermark_isDirty = false;

       protected Long peakUsageSample = new Long(0);
       protected boolean peakUsageSample_isDirty = false;

       /**
        * "0" has the same not-yet-loaded role for the flag that 0 has for the counters.
        */
       protected String anonDomain = "0";
       protected boolean anonDomain_isDirty = false;

       /**
        * productId, productName and updateTs start as null, so their getters reload only on null.
        */
       protected Long productId = null;
       protected boolean productId_isDirty = false;

       protected String productName = null;
       protected boolean productName_isDirty = false;

       protected Long updateTs = null;
       protected boolean updateTs_isDirty = false;

    /**
     * The generic id is the domainId. setId therefore follows setDomainId's rule that only a null
     * or 0 key may be replaced.
     */
    public long getId() throws com.vs.wdo.rtl.WdoBaseException { return getDomainId(); }

    public void setId(long id) throws com.vs.wdo.rtl.WdoBaseException { setDomainId(id); }

    /**
     * Builds an unread proxy: the key is set but isValid stays false, so no query runs until an
     * accessor needs data. A missing row therefore shows up at that access, not here. Any failure
     * in construction or setId is reported as code 10 with a generic message.
     */
    public static com.vs.ils.ilsdb.DomLicPCache GetDomLicPCache(long domainId) throws com.vs.wdo.rtl.WdoBaseException {
        com.vs.ils.ilsdb.DomLicPCache obj = null;
        try {
            obj = new com.vs.ils.ilsdb.DomLicPCache();     /* @eXoDy.call.exclude */ /* @eXoDy.bypassInheritance */
            obj.setId(domainId);
        } catch (Exception e) {
            com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
        }
        return obj;
    }

    /**
     * Same as GetDomLicPCache(long), but the result is typed as the first-class interface.
     */
    public static com.vs.wdo.rtl.WdoBaseFirstClass Get(long domainId) throws com.vs.wdo.rtl.WdoBaseException {
        com.vs.ils.ilsdb.DomLicPCache obj = null;
        try {
            obj = new com.vs.ils.ilsdb.DomLicPCache();     /* @eXoDy.call.exclude */
            obj.setId(domainId);
        } catch (Exception e) {
            com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
        }
        return obj;
    }

    /**
     * Builds an empty object for a new row, with key 0 and marked valid. Accessors never query, so
     * unset names and ids raise code 10 in their getters. The key of 0 is what lets Create replace
     * it with the sequence value.
     */
    public static com.vs.ils.ilsdb.DomLicPCache GetDomLicPCache() throws com.vs.wdo.rtl.WdoBaseException {
        com.vs.ils.ilsdb.DomLicPCache obj = null;
        try {
            obj = new com.vs.ils.ilsdb.DomLicPCache();      /* @eXoDy.call.exclude */ /* @eXoDy.bypassInheritance */
            obj.setId(0);
            obj.setIsValid(true);
        } catch (Exception e) {
            com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
        }
        return obj;
    }

    /**
     * Interface-typed counterpart of GetDomLicPCache(): key 0, valid, no query.
     */
    public static com.vs.wdo.rtl.WdoBaseFirstClass Get() throws com.vs.wdo.rtl.WdoBaseException {
        com.vs.ils.ilsdb.DomLicPCache obj = null;
        try {
            obj = new com.vs.ils.ilsdb.DomLicPCache();     /* @eXoDy.call.exclude */
            obj.setId(0);
            obj.setIsValid(true);
        } catch (Exception e) {
            com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
        }
        return obj;
    }
    
    /**
     * Reflective factory. className must name DomLicPCache or a subclass with an accessible
     * no-argument constructor; otherwise code 10 is raised. The instance gets the key and stays
     * invalid, like one from GetDomLicPCache(long).
     */
    public static com.vs.ils.ilsdb.DomLicPCache Get(long domainId, String className) throws com.vs.wdo.rtl.WdoBaseException {
        com.vs.ils.ilsdb.DomLicPCache wdoObj = null;
        Class clazzObj = null;
        try {
            clazzObj = Class.forName(className);
        } catch (ClassNotFoundException e) {
            com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Invalid class name '" + className + "' specified for Get() factory method.");
        } 
        try {
            wdoObj = (com.vs.ils.ilsdb.DomLicPCache)clazzObj.newInstance();
            wdoObj.setId(domainId);
        } catch (Exception e) {
            com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
        } 
        return wdoObj;
    }

    /**
     * Reflective form of the empty object: key 0 and marked valid.
     */
    public static com.vs.ils.ilsdb.DomLicPCache Get(String className) throws com.vs.wdo.rtl.WdoBaseException {
        com.vs.ils.ilsdb.DomLicPCache wdoObj = null;
        Class clazzObj = null;
        try {
            clazzObj = Class.forName(className);
        } catch (ClassNotFoundException e) {
            com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Invalid class name '" + className + "' specified for Get() factory method.");
        } 
        try {
            wdoObj = (com.vs.ils.ilsdb.DomLicPCache)clazzObj.newInstance();
            wdoObj.setId(0);
            wdoObj.setIsValid(true);
        } catch (Exception e) {
            com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
        } 
        return wdoObj;
    }

    /**
     * Resets every field, the key included, to its initial value and clears all attribute dirty
     * flags. isValid and isDirty are not changed.
     */
    public void clearState() {
       domainId = null;
       domainName_isDirty = false;
       domainName = null;
       licenseLimit_isDirty = false;
       licenseLimit = new Long(0);
       highWatermark_isDirty = false;
       highWatermark = new Long(0);
       checkoutHiWatermark_isDirty = false;
       checkoutHiWatermark = new Long(0);
       checkoutActualHiWatermark_isDirty = false;
       checkoutActualHiWatermark = new Long(0);
       disabledUserHiWatermark_isDirty = false;
       disabledUserHiWatermark = new Long(0);
       peakUsageSample_isDirty = false;
       peakUsageSample = new Long(0);
       anonDomain_isDirty = false;
       anonDomain = "0";
       productId_isDirty = false;
       productId = null;
       productName_isDirty = false;
       productName = null;
       updateTs_isDirty = false;
       updateTs = null;
   }

   /**
    * Same reset as clearState, but domainId is kept so the object can be read again by key.
    * readState, forget and undo depend on that.
    */
   public void clearStatePartial() {
       domainName_isDirty = false;
       domainName = null;
       licenseLimit_isDirty = false;
       licenseLimit = new Long(0);
       highWatermark_isDirty = false;
       highWatermark = new Long(0);
       checkoutHiWatermark_isDirty = false;
       checkoutHiWatermark = new Long(0);
       checkoutActualHiWatermark_isDirty = false;
       checkoutActualHiWatermark = new Long(0);
       disabledUserHiWatermark_isDirty = false;
       disabledUserHiWatermark = new Long(0);
       peakUsageSample_isDirty = false;
       peakUsageSample = new Long(0);
       anonDomain_isDirty = false;
       anonDomain = "0";
       productId_isDirty = false;
       productId = null;
       productName_isDirty = false;
       productName = null;
       updateTs_isDirty = false;
       updateTs = null;
   }

   /**
    * Checks the attributes in column order and raises code 2 naming the first undefined one. Every
    * IsDefined call except the key's reads the row when the object is invalid, so on an invalid
    * proxy the domainName check loads everything. Counters holding 0 and a flag of "0" count as
    * defined; only null fails.
    */
   public void checkState() throws com.vs.wdo.rtl.WdoBaseException {
      if (!domainIdIsDefined()) {  com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: domainId"); } 
      if (!domainNameIsDefined()) {  com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: domainName"); } 
      if (!licenseLimitIsDefined()) {  com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: licenseLimit"); } 
      if (!highWatermarkIsDefined()) {  com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: highWatermark"); } 
      if (!checkoutHiWatermarkIsDefined()) {  com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: checkoutHiWatermark"); } 
      if (!checkoutActualHiWatermarkIsDefined()) {  com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: checkoutActualHiWatermark"); } 
      if (!disabledUserHiWatermarkIsDefined()) {  com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: disabledUserHiWatermark"); } 
      if (!peakUsageSampleIsDefined()) {  com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: peakUsageSample"); } 
      if (!anonDomainIsDefined()) {  com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: anonDomain"); } 
      if (!productIdIsDefined()) {  com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: productId"); } 
      if (!productNameIsDefined()) {  com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: productName"); } 
      if (!updateTsIsDefined()) {  com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: updateTs"); } 
   }

   /**
    * Only the per-attribute flags are cleared here; callers pair this with setIsDirty(false).
    */
   public void cleanState() {
       domainName_isDirty = false;
       licenseLimit_isDirty = false;
       highWatermark_isDirty = false;
       checkoutHiWatermark_isDirty = false;
       checkoutActualHiWatermark_isDirty = false;
       disabledUserHiWatermark_isDirty = false;
       peakUsageSample_isDirty = false;
       anonDomain_isDirty = false;
       productId_isDirty = false;
       productName_isDirty = false;
       updateTs_isDirty = false;
   }
   
    /**
     * Shallow copy through Object.clone. Attribute values are immutable Long and String objects,
     * and the copy shares the transactionObject and cacheContainer references and copies both
     * flags. Returns null if super.clone throws.
     */
    public Object clone() {
        com.vs.ils.ilsdb.DomLicPCache cloned = null;     /* @eXoDy.call.exclude */ /* @eXoDy.bypassInheritance */
        try {
            cloned = (com.vs.ils.ilsdb.DomLicPCache)super.clone();
        } catch (Exception ignore) { }
        return cloned;
    }

    /**
     * The element's tag must be DomLicPCache, otherwise code 10 is raised. The result is a new
     * object with no key and isValid false, holding only the children present in the element.
     */
    public static Object FromXML(org.w3c.dom.Element el, boolean strict) throws com.vs.wdo.rtl.WdoBaseException {
        com.vs.ils.ilsdb.DomLicPCache obj = null;
        if (!el.getTagName().equals("DomLicPCache")) {
            com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, 
               "Attempt to instantiate eXoDy class " + 
               "DomLicPCache" + 
               " from mismatched DOM tree element " + el.getTagName());
        }
        obj = new com.vs.ils.ilsdb.DomLicPCache();
        obj.setAttrsFromXML(el, strict);
        return obj;
    }

    /**
     * A missing child leaves its field at the initial value. domainId and productId are never
     * taken from XML. The datatype, and for the two strings a dimension of 50, is checked before
     * each value is assigned.
     */
    void setAttrsFromXML(org.w3c.dom.Element el, boolean strict) throws com.vs.wdo.rtl.WdoBaseException {
       java.util.HashMap eaMap = com.vs.wdo.rtl.WdoXmlUtil.MakeElementMap(el, strict);
       org.w3c.dom.Element attributeEl = null;
       if ((attributeEl = (org.w3c.dom.Element)eaMap.get("domainName")) != null) {
          com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(attributeEl, "String");
          com.vs.wdo.rtl.WdoXmlUtil.CheckDimensionAttr(attributeEl, 50);
          this.domainName = com.vs.wdo.rtl.WdoXmlUtil.GetElementString(attributeEl);
       }
       if ((attributeEl = (org.w3c.dom.Element)eaMap.get("licenseLimit")) != null) {
          com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(attributeEl, "long");
          // new Long(String) parses decimal text, so non-numeric content raises
          // NumberFormatException, which this method does not wrap.
          this.licenseLimit = new Long(com.vs.wdo.rtl.WdoXmlUtil.GetElementString(attributeEl));
       }
       if ((attributeEl = (org.w3c.dom.Element)eaMap.get("highWatermark")) != null) {
          com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(attributeEl, "long");
          this.highWatermark = new Long(com.vs.wdo.rtl.WdoXmlUtil.GetElementString(attributeEl));
       }
       if ((attributeEl = (org.w3c.dom.Element)eaMap.get("checkoutHiWatermark")) != null) {
          com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(attributeEl, "long");
          this.checkoutHiWatermark = new Long(com.vs.wdo.rtl.WdoXmlUtil.GetElementString(attributeEl));
       }
       if ((attributeEl = (org.w3c.dom.Element)eaMap.get("checkoutActualHiWatermark")) != null) {
          com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(attributeEl, "long");
          this.checkoutActualHiWatermark = new Long(com.vs.wdo.rtl.WdoXmlUtil.GetElementString(attributeEl));
       }
       if ((attributeEl = (org.w3c.dom.Element)eaMap.get("disabledUserHiWatermark")) != null) {
          com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(attributeEl, "long");
          this.disabledUserHiWatermark = new Long(com.vs.wdo.rtl.WdoXmlUtil.GetElementString(attributeEl));
       }
       if ((attributeEl = (org.w3c.dom.Element)eaMap.get("peakUsageSample")) != null) {
          com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(attributeEl, "long");
          this.peakUsageSample = new Long(com.vs.wdo.rtl.WdoXmlUtil.GetElementString(attributeEl));
       }
       if ((attributeEl = (org.w3c.dom.Element)eaMap.get("anonDomain")) != null) {
          com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(attributeEl, "boolean");
          // Boolean.valueOf is true only for "true" in any letter case. So "TRUE" stores "1",
          // while "yes" or "1" stores "0".
          this.anonDomain = (Boolean.valueOf(com.vs.wdo.rtl.WdoXmlUtil.GetElementString(attributeEl)).booleanValue() ? "1" : "0");
       }
       if ((attributeEl = (org.w3c.dom.Element)eaMap.get("productName")) != null) {
          com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(attributeEl, "String");
          com.vs.wdo.rtl.WdoXmlUtil.CheckDimensionAttr(attributeEl, 50);
          this.productName = com.vs.wdo.rtl.WdoXmlUtil.GetElementString(attributeEl);
       }
       if ((attributeEl = (org.w3c.dom.Element)eaMap.get("updateTs")) != null) {
          com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(attributeEl, "long");
          this.updateTs = new Long(com.vs.wdo.rtl.WdoXmlUtil.GetElementString(attributeEl));
       }
    }

    /**
     * Emits one child element per attribute, in column order, through the ContentHandler. A depth
     * of 0 or less writes nothing, and depth is not used further because there are no nested
     * objects. An attrName of "..." writes the children without the DomLicPCache wrapper; a null
     * or empty one writes the wrapper without a name attribute.
     */
    public void toXML(org.xml.sax.ContentHandler contentHandler, String namespaceURI, int depth, String attrName) throws com.vs.wdo.rtl.WdoBaseException, org.xml.sax.SAXException {
       if (depth <= 0) {
          return;
       }
       if (attrName == null) {
           attrName = "";
       }
       if (namespaceURI == null) {
           namespaceURI = "";
       }
       String propVal = null;        /* @eXoDy.call.include */
       org.xml.sax.helpers.AttributesImpl attrs = new org.xml.sax.helpers.AttributesImpl();
       if (!attrName.equals("...")) {
          if (!attrName.equals("")) {
             attrs.addAttribute(namespaceURI, "name", "name", "CDATA", attrName);
          }
          contentHandler.startElement(namespaceURI, "DomLicPCache", "DomLicPCache", attrs);
       }
       // The single AttributesImpl is reused and cleared before each child, so the wrapper's name
       // attribute never reaches the children.
       attrs.clear();
       attrs.addAttribute(namespaceURI, "datatype", "datatype", "CDATA", "String");
       attrs.addAttribute(namespaceURI, "dimension", "dimension", "CDATA", "50");
       contentHandler.startElement(namespaceURI, "domainName", "domainName", attrs);
       // Each getter may load the row on an invalid object, and a null name raises code 10 rather
       // than writing empty text.
       propVal = getDomainName();
       contentHandler.characters(propVal.toCharArray(), 0, propVal.length());
       contentHandler.endElement(namespaceURI, "domainName", "domainName");
       attrs.clear();
       attrs.addAttribute(namespaceURI, "datatype", "datatype", "CDATA", "long");
       contentHandler.startElement(namespaceURI, "licenseLimit", "licenseLimit", attrs);
       propVal = String.valueOf(getLicenseLimit());
       contentHandler.characters(propVal.toCharArray(), 0, propVal.length());
       contentHandler.endElement(namespaceURI, "licenseLimit", "licenseLimit");
       attrs.clear();
       attrs.addAttribute(namespaceURI, "datatype", "datatype", "CDATA", "long");
       contentHandler.startElement(namespaceURI, "highWatermark", "highWatermark", attrs);
       propVal = String.valueOf(getHighWatermark());
       contentHandler.characters(propVal.toCharArray(), 0, propVal.length());
       contentHandler.endElement(namespaceURI, "highWatermark", "highWatermark");
       attrs.clear();
       attrs.addAttribute(namespaceURI, "datatype", "datatype", "CDATA", "long");
       contentHandler.startElement(namespaceURI, "checkoutHiWatermark", "checkoutHiWatermark", attrs);
       propVal = String.valueOf(getCheckoutHiWatermark());
       contentHandler.characters(propVal.toCharArray(), 0, propVal.length());
       contentHandler.endElement(namespaceURI, "checkoutHiWatermark", "checkoutHiWatermark");
       attrs.clear();
       attrs.addAttribute(namespaceURI, "datatype", "datatype", "CDATA", "long");
       contentHandler.startElement(namespaceURI, "checkoutActualHiWatermark", "checkoutActualHiWatermark", attrs);
       propVal = String.valueOf(getCheckoutActualHiWatermark());
       contentHandler.characters(propVal.toCharArray(), 0, propVal.length());
       contentHandler.endElement(namespaceURI, "checkoutActualHiWatermark", "checkoutActualHiWatermark");
       attrs.clear();
       attrs.addAttribute(namespaceURI, "datatype", "datatype", "CDATA", "long");
       contentHandler.startElement(namespaceURI, "disabledUserHiWatermark", "disabledUserHiWatermark", attrs);
       propVal = String.valueOf(getDisabledUserHiWatermark());
       contentHandler.characters(propVal.toCharArray(), 0, propVal.length());
       contentHandler.endElement(namespaceURI, "disabledUserHiWatermark", "disabledUserHiWatermark");
       attrs.clear();
       attrs.addAttribute(namespaceURI, "datatype", "datatype", "CDATA", "long");
       contentHandler.startElement(namespaceURI, "peakUsageSample", "peakUsageSample", attrs);
       propVal = String.valueOf(getPeakUsageSample());
       contentHandler.characters(propVal.toCharArray(), 0, propVal.length());
       contentHandler.endElement(namespaceURI, "peakUsageSample", "peakUsageSample");
       attrs.clear();
       attrs.addAttribute(namespaceURI, "datatype", "datatype", "CDATA", "boolean");
       contentHandler.startElement(namespaceURI, "anonDomain", "anonDomain", attrs);
       // String.valueOf(boolean) writes true or false, the form setAttrsFromXML reads back.
       propVal = String.valueOf(getAnonDomain());
       contentHandler.characters(propVal.toCharArray(), 0, propVal.length());
       contentHandler.endElement(namespaceURI, "anonDomain", "anonDomain");
       attrs.clear();
       attrs.addAttribute(namespaceURI, "datatype", "datatype", "CDATA", "String");
       attrs.addAttribute(namespaceURI, "dimension", "dimension", "CDATA", "50");
       contentHandler.startElement(namespaceURI, "productName", "productName", attrs);
       propVal = getProductName();
       contentHandler.characters(propVal.toCharArray(), 0, propVal.length());
       contentHandler.endElement(namespaceURI, "productName", "productName");
       attrs.clear();
       attrs.addAttribute(namespaceURI, "datatype", "datatype", "CDATA", "long");
       contentHandler.startElement(namespaceURI, "updateTs", "updateTs", attrs);
       propVal = String.valueOf(getUpdateTs());
       contentHandler.characters(propVal.toCharArray(), 0, propVal.length());
       contentHandler.endElement(namespaceURI, "updateTs", "updateTs");
       if (!attrName.equals("...")) {
          contentHandler.endElement(namespaceURI, "DomLicPCache", "DomLicPCache");
       }
    }

    /**
     * A depth of 0 or less returns "". With includeTag false the DomLicPCache wrapper is left out.
     * As with the SAX form, the getters may load the row, and domainId and productId are not
     * included.
     */
    public String toXML(int depth, String curIndent, boolean includeTag, String attrName) throws com.vs.wdo.rtl.WdoBaseException {
       String indent = curIndent;
       if (depth <= 0) {
          return "";
       }
       if (attrName == null) {
           attrName = "";
       }
       // With indent "  " and includeTag true, the text opens with a newline and "
       // <DomLicPCache>", each child follows on its own line indented by four spaces, and the
       // closing tag uses two. With includeTag false the children are joined without a wrapper.
       String elementXml = (includeTag ? "\n" + indent + "<DomLicPCache"
          + (attrName.equals("") ? "" : " name=\"" + XmlText.escape(attrName) + "\"") + ">" : "")

       + "\n" + indent + "  " + "<domainName datatype=\"String\" dimension=\"50\">" + XmlText.escape(getDomainName()) + "</domainName>"
       + "\n" + indent + "  " + "<licenseLimit datatype=\"long\">" + String.valueOf(getLicenseLimit()) + "</licenseLimit>"
       + "\n" + indent + "  " + "<highWatermark datatype=\"long\">" + String.valueOf(getHighWatermark()) + "</highWatermark>"
       + "\n" + indent + "  " + "<checkoutHiWatermark datatype=\"long\">" + String.valueOf(getCheckoutHiWatermark()) + "</checkoutHiWatermark>"
       + "\n" + indent + "  " + "<checkoutActualHiWatermark datatype=\"long\">" + String.valueOf(getCheckoutActualHiWatermark()) + "</checkoutActualHiWatermark>"
       + "\n" + indent + "  " + "<disabledUserHiWatermark datatype=\"long\">" + String.valueOf(getDisabledUserHiWatermark()) + "</disabledUserHiWatermark>"
       + "\n" + indent + "  " + "<peakUsageSample datatype=\"long\">" + String.valueOf(getPeakUsageSample()) + "</peakUsageSample>"
       + "\n" + indent + "  " + "<anonDomain datatype=\"boolean\">" + String.valueOf(getAnonDomain()) + "</anonDomain>"
       + "\n" + indent + "  " + "<productName datatype=\"String\" dimension=\"50\">" + XmlText.escape(getProductName()) + "</productName>"
       + "\n" + indent + "  " + "<updateTs datatype=\"long\">" + String.valueOf(getUpdateTs()) + "</updateTs>"

       + (includeTag ? "\n" + indent + "</DomLicPCache>" : "");
       // Strings pass through XmlText.escape, while numbers and the flag are written through
       // String.valueOf.
       return elementXml;
    }

    /**
     * Shortcut for depth 1, no indentation, wrapper included and no name attribute.
     */
    public String toXML() throws com.vs.wdo.rtl.WdoBaseException {
       return toXML(1);
    }

    /**
     * Defaults the indent to the empty string.
     */
    public String toXML(int depth) throws com.vs.wdo.rtl.WdoBaseException {
       return toXML(depth, "");
    }

    /**
     * Always includes the wrapper and gives no name attribute.
     */
    public String toXML(int depth, String curIndent) throws com.vs.wdo.rtl.WdoBaseException {
       return toXML(depth, curIndent, true, null);
    }

    /**
     *  eXoDy object support code - internal implementation
     */
    protected void readState() throws com.vs.wdo.rtl.WdoBaseException {
        // Selects the row for domainId and fills every attribute; the key must be defined,
        // otherwise code 10 is raised. The transaction object is only borrowed for its connection
        // and returned in finally. Nothing is committed here.
        java.sql.PreparedStatement stmt = null;
        com.vs.wdo.rtl.WdoTransaction transaction = null;
        try {
            transaction = com.vs.wdo.rtl.WdoTransaction.GetTransactionObject();
            java.sql.Connection conn = transaction.getConnection("sdainternal", "development");
            if (!domainIdIsDefined()) {
                com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Unique id must be defined: domainId");
            }
            stmt = conn.prepareStatement(readStateSqlText);
            com.vs.wdo.rtl.WdoStmt sm = new com.vs.wdo.rtl.WdoStmt(readStateSqlText, stmt);
            int argnum = 1;
            // marked valid first so the setters below do not trigger another read
            setIsValid(true);
            // Resetting before the query means a failed read leaves default values rather than
            // stale ones.
            clearStatePartial();  
            stmt.setLong(argnum++, domainId.longValue());
            java.sql.ResultSet rset = sm.executeQuery();
            // When no row matches, code 6 is raised and the object is invalid again, so its reset
            // fields are not served as loaded.
            if (!rset.next()) {
                setIsValid(false);
                com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(6);
            }
            // fieldnum follows readStateSqlText's column order. Each setter marks its field and
            // the object dirty, and setIsDirty(false) and cleanState undo that after the last
            // column. The registration with the transaction made by the setters remains.
            int fieldnum = 1;
            setDomainName(rset.getString(fieldnum++));
            setLicenseLimit(rset.getLong(fieldnum++));
            setHighWatermark(rset.getLong(fieldnum++));
            setCheckoutHiWatermark(rset.getLong(fieldnum++));
            setCheckoutActualHiWatermark(rset.getLong(fieldnum++));
            setDisabledUserHiWatermark(rset.getLong(fieldnum++));
            setPeakUsageSample(rset.getLong(fieldnum++));
            // The char column is decoded by its first character: '1' gives true, anything else
            // false.
            setAnonDomain(rset.getString(fieldnum++).charAt(0) == '1');
            setProductId(rset.getLong(fieldnum++));
            setProductName(rset.getString(fieldnum++));
            setUpdateTs(rset.getLong(fieldnum++));
            stmt.close();
            stmt = null;
            setIsDirty(false);
            cleanState();
        } catch (java.sql.SQLException e) { 
            // A database error leaves the object invalid, so the next accessor tries the read
            // again.
            setIsValid(false);
            com.vs.wdo.rtl.WdoBaseException.ThrowJdbcDbException(e);
        } finally {
            if (stmt != null) {
                try { stmt.close(); } catch (Exception ignore) { }
            }
            if (transaction != null) {
                com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObject(transaction);
            }
        }
    }

    /**
     * Updates the row for domainId with all eleven attributes, committing on its own only when the
     * transaction count is 1. checkState runs first and raises code 2 for any undefined attribute.
     * On an invalid object it reads the row before that check.
     */
    protected void writeState() throws com.vs.wdo.rtl.WdoBaseException {
        long storeResult = 0;
        Long keyHolder = null;
        java.sql.PreparedStatement stmt = null;
        com.vs.wdo.rtl.WdoTransaction transaction = null;
        boolean autoTransaction = false;
        try {
            transaction = com.vs.wdo.rtl.WdoTransaction.GetTransactionObject();
            java.sql.Connection conn = transaction.getConnection("sdainternal", "development");
            autoTransaction = (transaction.getCount() == 1) ? true : false;
            checkState();
            stmt = conn.prepareStatement(writeStateSqlText);
            com.vs.wdo.rtl.WdoStmt sm = new com.vs.wdo.rtl.WdoStmt(writeStateSqlText, stmt);
            int argnum = 1;
            if (domainNameIsDefined()) {
                stmt.setString(argnum++, domainName);
            } else {
                stmt.setNull(argnum++, java.sql.Types.VARCHAR);
            }
            if (licenseLimitIsDefined()) {
                stmt.setLong(argnum++, licenseLimit.longValue());
            } else {
                stmt.setNull(argnum++, java.sql.Types.INTEGER);
            }
            if (highWatermarkIsDefined()) {
                stmt.setLong(argnum++, highWatermark.longValue());
            } else {
                stmt.setNull(argnum++, java.sql.Types.INTEGER);
            }
            if (checkoutHiWatermarkIsDefined()) {
                stmt.setLong(argnum++, checkoutHiWatermark.longValue());
            } else {
                stmt.setNull(argnum++, java.sql.Types.INTEGER);
            }
            if (checkoutActualHiWatermarkIsDefined()) {
                stmt.setLong(argnum++, checkoutActualHiWatermark.longValue());
            } else {
                stmt.setNull(argnum++, java.sql.Types.INTEGER);
            }
            if (disabledUserHiWatermarkIsDefined()) {
                stmt.setLong(argnum++, disabledUserHiWatermark.longValue());
            } else {
                stmt.setNull(argnum++, java.sql.Types.INTEGER);
            }
            if (peakUsageSampleIsDefined()) {
                stmt.setLong(argnum++, peakUsageSample.longValue());
            } else {
                stmt.setNull(argnum++, java.sql.Types.INTEGER);
            }
            if (anonDomainIsDefined()) {
                stmt.setString(argnum++, anonDomain);
            } else {
                stmt.setNull(argnum++, java.sql.Types.CHAR);
            }
            if (productIdIsDefined()) {
                stmt.setLong(argnum++, productId.longValue());
            } else {
                stmt.setNull(argnum++, java.sql.Types.INTEGER);
            }
            if (productNameIsDefined()) {
                stmt.setString(argnum++, productName);
            } else {
                stmt.setNull(argnum++, java.sql.Types.VARCHAR);
            }
            if (updateTsIsDefined()) {
                stmt.setLong(argnum++, updateTs.longValue());
            } else {
                stmt.setNull(argnum++, java.sql.Types.INTEGER);
            }
            // The key is bound last, matching the where clause of writeStateSqlText.
            stmt.setLong(argnum++, domainId.longValue());
            
            // Exactly one row must change. A count of 0 raises code 6 and more than one raises
            // code 9. Both happen before the commit, so with autoTransaction the finally block
            // rolls back.
            long updateCount = sm.executeUpdate();
            if (updateCount == 0) {
                com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(6);
            }
            if (updateCount > 1) {
                com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(9);
            }
            transaction.inTransaction(); 
            stmt.close();
            stmt = null;
            if (autoTransaction) {
                transaction.commit();
            }
            com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObject(transaction);
            transaction = null;
            // Dirty flags are cleared only after success. On failure they stay set, so a later
            // flush tries again.
            setIsDirty(false);
            cleanState();
        } catch (java.sql.SQLException e) { 

            com.vs.wdo.rtl.WdoBaseException.ThrowJdbcDbException(e);
        } finally {
            if (stmt != null) {
                try { stmt.close(); } catch (Exception ignore) { }
            }
            if ((transaction != null) && (autoTransaction)) {
                transaction.rollback();
            }
            if (transaction != null) {
                com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObject(transaction);
            }
        }
    }

    /**
     *  SQL CRUD methods - using PreparedStatement
     */
    public static long Create(com.vs.ils.ilsdb.DomLicPCache obj_domlicpcache) throws com.vs.wdo.rtl.WdoBaseException {
        // Inserts the object as a new row under a key taken from WdoSeq for the transaction's
        // service name and "ilsdb.DomLicPCache"; any key the object held is not used. The object
        // needs a key of 0 beforehand, as GetDomLicPCache() provides: checkState rejects a null
        // key and the later setId rejects a nonzero one. Values are read straight from the fields,
        // without getters. On success the object holds the new key and is valid and clean, and the
        // key is returned.
        long storeResult = 0;
        Long keyHolder = null;
        java.sql.PreparedStatement stmt = null;
        com.vs.wdo.rtl.WdoTransaction transaction = null;
        boolean autoTransaction = false;
        try {
            transaction = com.vs.wdo.rtl.WdoTransaction.GetTransactionObject();
            java.sql.Connection conn = transaction.getConnection("sdainternal", "development");
            storeResult = com.vs.wdo.rtl.WdoSeq.GetNextSequence(transaction.getServiceName(), "ilsdb.DomLicPCache");
            autoTransaction = (transaction.getCount() == 1) ? true : false;
                obj_domlicpcache.checkState();
            stmt = conn.prepareStatement(CreateSqlText);
            new com.vs.wdo.rtl.WdoStmt(CreateSqlText, stmt);
            int argnum = 1;
               // storeResult becomes both the inserted domainId and the method's return value.
               stmt.setLong(argnum++, storeResult);                // WDO_SEQ
               stmt.setString(argnum++, obj_domlicpcache.domainName);
               stmt.setLong(argnum++, obj_domlicpcache.licenseLimit.longValue());
               stmt.setLong(argnum++, obj_domlicpcache.highWatermark.longValue());
               stmt.setLong(argnum++, obj_domlicpcache.checkoutHiWatermark.longValue());
               stmt.setLong(argnum++, obj_domlicpcache.checkoutActualHiWatermark.longValue());
               stmt.setLong(argnum++, obj_domlicpcache.disabledUserHiWatermark.longValue());
               stmt.setLong(argnum++, obj_domlicpcache.peakUsageSample.longValue());
               stmt.setString(argnum++, obj_domlicpcache.anonDomain);
               stmt.setLong(argnum++, obj_domlicpcache.productId.longValue());
               stmt.setString(argnum++, obj_domlicpcache.productName);
               stmt.setLong(argnum++, obj_domlicpcache.updateTs.longValue());
            

            stmt.execute();
            transaction.inTransaction(); 
            int unused = 1; 
            // The key is assigned only after the insert has executed; setId then replaces the 0
            // key.
            obj_domlicpcache.setId(storeResult);
            stmt.close();
            stmt = null;
            if (autoTransaction) {
                transaction.commit();
            }
            com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObject(transaction);
            transaction = null;
            // The object is marked valid, so its getters serve the written values without a read.
            obj_domlicpcache.setIsValid(true);
            obj_domlicpcache.setIsDirty(false);
            obj_domlicpcache.cleanState();
        } catch (java.sql.SQLException e) { 
            com.vs.wdo.rtl.WdoBaseException.ThrowJdbcDbException(e);
        } finally {
            if (stmt != null) {
                try { stmt.close(); } catch (Exception ignore) { }
            }
            if ((transaction != null) && (autoTransaction)) {
                transaction.rollback();
            }
            if (transaction != null) {
                com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObject(transaction);
            }
        }
        return storeResult;
    }

    /**
     * Deletes the row with the given key, committing on its own only when the transaction count is
     * 1. The row count is not checked, so a key with no row completes without error.
     */
    public static void Drop(long local_domainId) throws com.vs.wdo.rtl.WdoBaseException {
        java.sql.PreparedStatement stmt = null;
        com.vs.wdo.rtl.WdoTransaction transaction = null;
        boolean autoTransaction = false;
        try {
            transaction = com.vs.wdo.rtl.WdoTransaction.GetTransactionObject();
            java.sql.Connection conn = transaction.getConnection("sdainternal", "development");
            autoTransaction = (transaction.getCount() == 1) ? true : false;
            stmt = conn.prepareStatement(DropSqlText);
            new com.vs.wdo.rtl.WdoStmt(DropSqlText, stmt);
            int argnum = 1;
            stmt.setLong(argnum++, local_domainId);
            stmt.execute();
            transaction.inTransaction(); 
            stmt.close();
            stmt = null;
            if (autoTransaction) {
                transaction.commit();
            }
            com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObject(transaction);
            transaction = null;
        } catch (java.sql.SQLException e) { 
            com.vs.wdo.rtl.WdoBaseException.ThrowJdbcDbException(e);
        } finally {
            if (stmt != null) {
                try { stmt.close(); } catch (Exception ignore) { }
            }
            if ((transaction != null) && (autoTransaction)) {
                transaction.rollback();
            }
            if (transaction != null) {
                com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObject(transaction);
            }
        }
    }


    /**
     * Returns a lazy iterator over all rows, capped at DEFAULT_MAX_ROWS. It refuses with code 10
     * when the transaction count is 1, because the iterator reads rows after this method returns
     * and needs a transaction that is already open. The iterator takes over the statement: stmt is
     * nulled so the finally block does not close it, and the iterator is registered with the
     * transaction through addObject.
     */
    public static com.vs.wdo.rtl.WdoReadIterator GetList() throws com.vs.wdo.rtl.WdoBaseException {
       com.vs.wdo.rtl.WdoReadIterator result = null;
        com.vs.wdo.rtl.WdoTransaction transaction = null;
        java.sql.PreparedStatement stmt = null;
        try {
            transaction = com.vs.wdo.rtl.WdoTransaction.GetTransactionObject();
            java.sql.Connection conn = transaction.getConnection("sdainternal", "development");
            if (transaction.getCount() == 1) {
                com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Cannot execute a method in an implicit transaction if it returns collections.  Use vectors instead.");
            }
          stmt = conn.prepareStatement(GetListSqlText);
          stmt.setMaxRows(DEFAULT_MAX_ROWS);
          com.vs.wdo.rtl.WdoStmt sm = new com.vs.wdo.rtl.WdoStmt(GetListSqlText, stmt);
          java.sql.ResultSet rs = sm.executeQuery();
          result = new com.vs.wdo.rtl.WdoReadIterator(rs, stmt) {
             // Builds one object per row. isValid is set before the setters so none of them runs a
             // read, and the key can be set because a new object's key is null. The setters
             // register each object with the transaction and mark it dirty; the last two calls
             // clear the dirty state, so listed objects start clean.
             protected Object makeObject() throws java.sql.SQLException, com.vs.wdo.rtl.WdoBaseException {
                int fieldnum = 1;
                com.vs.ils.ilsdb.DomLicPCache obj = null;
                try {
                   obj = new com.vs.ils.ilsdb.DomLicPCache();       /* @eXoDy.call.include */
                } catch (Exception e) {
                   com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
                                }
                                obj.setIsValid(true);
                obj.setDomainId(theResultSet.getLong(fieldnum++));
               obj.setDomainName(theResultSet.getString(fieldnum++));
               obj.setLicenseLimit(theResultSet.getLong(fieldnum++));
               obj.setHighWatermark(theResultSet.getLong(fieldnum++));
               obj.setCheckoutHiWatermark(theResultSet.getLong(fieldnum++));
               obj.setCheckoutActualHiWatermark(theResultSet.getLong(fieldnum++));
               obj.setDisabledUserHiWatermark(theResultSet.getLong(fieldnum++));
               obj.setPeakUsageSample(theResultSet.getLong(fieldnum++));
               // As in readState, the flag is true only when the char column starts with '1'.
               obj.setAnonDomain(theResultSet.getString(fieldnum++).charAt(0) == '1');
               obj.setProductId(theResultSet.getLong(fieldnum++));
               obj.setProductName(theResultSet.getString(fieldnum++));
               obj.setUpdateTs(theResultSet.getLong(fieldnum++));
               obj.setIsDirty(false);
               obj.cleanState();
                                return obj;
             }
          };
          transaction.addObject(result);
          stmt = null;
        } catch (java.sql.SQLException e) { 
          com.vs.wdo.rtl.WdoBaseException.ThrowJdbcDbException(e); 
        } finally {
            if (stmt != null) {
                try { stmt.close(); } catch (Exception ignore) { }
            }
            if (transaction != null) {
                com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObject(transaction);
            }
        }
      return result;
    }



    /**
     *  eXoDy object support code - init and transactionality
     */
    public void setIsValid(boolean valid) {
        // Validity controls every lazy read. With false, the next accessor calls readState; with
        // true, accessors serve the fields as they are.
        isValid = valid;
    }
    
    public boolean getIsValid() {
        return isValid;
    }
    
    /**
     * isDirty decides whether flush writes. Setters set it, and successful reads, writes and
     * inserts clear it.
     */
    public void setIsDirty(boolean dirty) {
        isDirty = dirty;
    }
    
    public boolean getIsDirty() {
        return isDirty;
    }
    
    public void setCacheContainer(com.vs.wdo.rtl.WdoCacheContainer cacheContainer_p) {
        cacheContainer = cacheContainer_p;
    }
    
    public com.vs.wdo.rtl.WdoCacheContainer getCacheContainer() {
        return cacheContainer;
    }
    
    /**
     * True from getTransaction's first fetch until dispose or removeTransaction clears the
     * reference.
     */
    public boolean hasTransaction() {
        return (transactionObject != null);
    }

    /**
     * Reads at most once while the object stays valid: readState sets isValid, so repeated calls
     * on a loaded object do nothing.
     */
    public final void readStateSync() throws com.vs.wdo.rtl.WdoBaseException {
        if (getIsValid()) {
            return;
        }
        readState();
    }

    /**
     * Writes unconditionally, whereas flush writes only when dirty.
     */
    public final void writeStateSync() throws com.vs.wdo.rtl.WdoBaseException {
        writeState();
    }

    /**
     * Drops the reference without returning it, unlike dispose.
     */
    public void removeTransaction() {
        transactionObject = null;
    }

    /**
     * Fetches a transaction reference on first need and registers this object with it. Later calls
     * reuse the stored reference, so the object is added only once until dispose or
     * removeTransaction clears it.
     */
    public com.vs.wdo.rtl.WdoTransaction getTransaction() {
        if (transactionObject == null) {
            transactionObject = com.vs.wdo.rtl.WdoTransaction.GetTransactionObjectRef();
            transactionObject.addObject(this);
        }

        return transactionObject;
    }

    /**
     * Returns the reference taken in getTransaction and clears it, so the next setter registers
     * the object again.
     */
    public void dispose() throws com.vs.wdo.rtl.WdoBaseException {
        if (transactionObject != null) {
            com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObjectRef(transactionObject);
            transactionObject = null;
        }
    }

    /**
     * Writes pending changes; a clean object causes no database work.
     */
    public void flush() throws com.vs.wdo.rtl.WdoBaseException { 
        if (isDirty) {
            writeStateSync();
        }
    }

    /**
     * Saves pending changes, then drops the loaded values but keeps the key. The object becomes
     * invalid, so the next access reloads from the database.
     */
    public void forget() throws com.vs.wdo.rtl.WdoBaseException { 
        flush();
        clearStatePartial();
        isValid = false;
    }

    /**
     * Discards unsaved changes by invalidating the object and resetting everything except the key,
     * so the next access rereads the stored row. A clean object is left unchanged.
     */
    public void undo() throws com.vs.wdo.rtl.WdoBaseException {
        if (isDirty) {
            isValid = false;
            clearStatePartial();
            isDirty = false;
        }
    }

    /**
     * Event 1 flushes and event 2 undoes; any other code is ignored.
     */
    public void preTransactionEvent(int event) throws com.vs.wdo.rtl.WdoBaseException {
        switch (event) {
            case 1: 
                flush(); break;
            case 2: 
                undo(); break;
            default: break;             /* ignore other events */
        }
    }

    /**
     * After event 1 or 2 the transaction reference is released; any other code is ignored.
     */
    public void postTransactionEvent(int event) throws com.vs.wdo.rtl.WdoBaseException {
        switch (event) {
            case 1: 
                dispose();
                break;
            case 2: 
                dispose();
                break;
            default: break;             /* ignore other events */
        }
    }

    /**
     * getTransaction sets this lazily and dispose or removeTransaction clears it.
     */
    protected com.vs.wdo.rtl.WdoTransaction transactionObject = null;
    protected com.vs.wdo.rtl.WdoCacheContainer cacheContainer = null;
    protected boolean isValid = false;          /* Instances start invalid */
    protected boolean isDirty = false;
    /**
     * Row cap passed to setMaxRows in GetList.
     */
    static protected final int DEFAULT_MAX_ROWS = 1000000;

}
