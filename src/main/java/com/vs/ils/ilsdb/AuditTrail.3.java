package com.vs.ils.ilsdb;

import com.vs.wdo.rtl.WdoBaseException;
import com.vs.wdo.rtl.WdoBaseFirstClass;
import com.vs.wdo.rtl.WdoTransaction;
import java.sql.Timestamp;

/**
 * Persistent audit record. Each attribute lives in a nullable field where null means undefined,
 * paired with a dirty flag set by its setter. Getters read state only when the field is null (or
 * at its initial value) and the object is not valid.
 */
public class AuditTrail implements WdoBaseFirstClass, Cloneable {

	/**
	 * Null means the key is undefined. There is no dirty flag, because the key is not updated once
	 * it holds a non-zero value.
	 */
	protected Long auditTrailId = null;

	/**
	 * Fetches the trail and reads its source, which loads the state of a
	 * trail that is not yet valid.
	 */
	public static AuditTrail GetAuditTrailX(long id) throws WdoBaseException {
		AuditTrail trail = GetAuditTrail(id);
		// getSource throws with code 10 when the source is still undefined after the read. Such a
		// trail makes this method fail instead of being returned.
		trail.getSource();
		return trail;
	}

	/**
	 * If the key is null and the object is not valid, state is read first. If it is still null
	 * afterwards the call throws with code 10; it never returns a placeholder. The other getters
	 * follow the same rule.
	 */
	public long getAuditTrailId() throws WdoBaseException {
		if ((auditTrailId == null) && !getIsValid()) {
			readStateSync();
		}

		if (auditTrailId == null) {
			WdoBaseException
					.ThrowProxyWdoException(
							10,
							"Attempt to access undefined attribute 'auditTrailId' of class 'AuditTrail'");
		}

		return auditTrailId.longValue();

	}

	public void setAuditTrailId(long newAuditTrailId) throws WdoBaseException {
		// The key may be assigned only while it is undefined or zero; once it holds any other
		// value this throws with code 10. Unlike the other setters, it neither reads state nor
		// sets a dirty flag nor touches the transaction.
		if ((auditTrailId != null) && (auditTrailId.intValue() != 0)) {
			WdoBaseException
					.ThrowProxyWdoException(
							10,
							"Attempt to mutate defined and non-updateable unique attribute 'auditTrailId' of class 'AuditTrail'");
		}

		this.auditTrailId = new Long(newAuditTrailId);
	}

	/**
	 * Unlike the other IsDefined methods, this never reads state. It reports only whether the
	 * field is set in memory, so it can return false on an object that has not been loaded yet.
	 */
	public boolean auditTrailIdIsDefined() throws WdoBaseException {
		if (this.auditTrailId != null) {
			return true;
		} else {
			return false;
		}
	}

	public void auditTrailIdUndefine() throws WdoBaseException {
		this.auditTrailId = null;
	}

	protected Timestamp eventDate = null;

	protected boolean eventDate_isDirty = false;

	public Timestamp getEventDate() throws WdoBaseException {
		if ((eventDate == null) && !getIsValid()) {
			readStateSync();
		}

		if (eventDate == null) {
			WdoBaseException
					.ThrowProxyWdoException(
							10,
							"Attempt to access undefined attribute 'eventDate' of class 'AuditTrail'");
		}

		// The stored Timestamp instance itself is returned. Changes the caller makes to it alter
		// this object's value without setting eventDate_isDirty.
		return eventDate;
	}

	public void setEventDate(Timestamp newEventDate) throws WdoBaseException {
		// State is read before the new value is assigned, so the object is valid by the time the
		// field is stored and marked dirty.
		if (!getIsValid()) {
			readStateSync();
		}

		// A null argument is accepted. It leaves the attribute undefined, yet the attribute and
		// the object are still marked dirty.
		this.eventDate = newEventDate;
		eventDate_isDirty = true;

		// Each reference obtained from getTransaction is handed back through
		// ReturnTransactionObjectRef after inTransaction. Every setter keeps these two calls
		// paired.
		WdoTransaction tstx = getTransaction();
		tstx.inTransaction();
		WdoTransaction.ReturnTransactionObjectRef(tstx);
		// Both the per-attribute flag and the object flag are set. eventDateIsDirty reports only
		// the per-attribute one.
		setIsDirty(true);

	}

	/**
	 * Reads state first when the object is not valid, so the answer reflects loaded state rather
	 * than only what was set in memory.
	 */
	public boolean eventDateIsDefined() throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		if (eventDate != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Only clears the field. The dirty flags and the transaction are left as they are, and state
	 * is not read. A later getter on an object that is not valid will read state again.
	 */
	public void eventDateUndefine() throws WdoBaseException {
		this.eventDate = null;
	}

	/**
	 * Dirty checks never read state. Once set, the flag stays true; the Undefine methods do not
	 * clear it.
	 */
	public boolean eventDateIsDirty() {
		return this.eventDate_isDirty;
	}

	protected Long eventTs = null;

	protected boolean eventTs_isDirty = false;

	public long getEventTs() throws WdoBaseException {
		if ((eventTs == null) && !getIsValid()) {
			readStateSync();
		}

		if (eventTs == null) {
			WdoBaseException
					.ThrowProxyWdoException(10,
							"Attempt to access undefined attribute 'eventTs' of class 'AuditTrail'");
		}

		return eventTs.longValue();

	}

	/**
	 * Takes a primitive, so this setter cannot make the attribute undefined. Only eventTsUndefine
	 * can.
	 */
	public void setEventTs(long newEventTs) throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		this.eventTs = new Long(newEventTs);
		eventTs_isDirty = true;
		WdoTransaction tstx = getTransaction();
		tstx.inTransaction();
		WdoTransaction.ReturnTransactionObjectRef(tstx);
		setIsDirty(true);

	}

	public boolean eventTsIsDefined() throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		if (this.eventTs != null) {
			return true;
		} else {
			return false;
		}

	}

	public void eventTsUndefine() throws WdoBaseException {
		this.eventTs = null;
	}

	public boolean eventTsIsDirty() {
		return this.eventTs_isDirty;
	}

	protected String userName = null;
	protected boolean userName_isDirty = false;

	public String getUserName() throws WdoBaseException {
		if ((userName == null) && !getIsValid()) {
			readStateSync();
		}

		if (userName == null) {
			WdoBaseException
					.ThrowProxyWdoException(10,
							"Attempt to access undefined attribute 'userName' of class 'AuditTrail'");
		}

		return userName;
	}

	public void setUserName(String newUserName) throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		this.userName = newUserName;
		userName_isDirty = true;
		WdoTransaction tstx = getTransaction();
		tstx.inTransaction();
		WdoTransaction.ReturnTransactionObjectRef(tstx);
		setIsDirty(true);

	}

	public boolean userNameIsDefined() throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		if (userName != null) {
			return true;
		} else {
			return false;
		}
	}

	public void userNameUndefine() throws WdoBaseException {
		this.userName = null;
	}

	public boolean userNameIsDirty() {
		return this.userName_isDirty;
	}

	protected String domainName = null;
	protected boolean domainName_isDirty = false;

	public String getDomainName() throws WdoBaseException {
		if ((domainName == null) && !getIsValid()) {
			readStateSync();
		}

		if (domainName == null) {
			WdoBaseException
					.ThrowProxyWdoException(10,
							"Attempt to access undefined attribute 'domainName' of class 'AuditTrail'");
		}

		return domainName;
	}

	public void setDomainName(String newDomainName) throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		this.domainName = newDomainName;
		domainName_isDirty = true;
		WdoTransaction tstx = getTransaction();
		tstx.inTransaction();
		WdoTransaction.ReturnTransactionObjectRef(tstx);
		setIsDirty(true);

	}

	public boolean domainNameIsDefined() throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		if (domainName != null) {
			return true;
		} else {
			return false;
		}
	}

	public void domainNameUndefine() throws WdoBaseException {
		this.domainName = null;
	}

	public boolean domainNameIsDirty() {
		return this.domainName_isDirty;
	}

	protected String productName = null;
	protected boolean productName_isDirty = false;

	public String getProductName() throws WdoBaseException {
		if ((productName == null) && !getIsValid()) {
			readStateSync();
		}

		if (productName == null) {
			WdoBaseException
					.ThrowProxyWdoException(10,
							"Attempt to access undefined attribute 'productName' of class 'AuditTrail'");
		}

		return productName;
	}

	public void setProductName(String newProductName) throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		this.productName = newProductName;
		productName_isDirty = true;
		WdoTransaction tstx = getTransaction();
		tstx.inTransaction();
		WdoTransaction.ReturnTransactionObjectRef(tstx);
		setIsDirty(true);

	}

	public boolean productNameIsDefined() throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		if (productName != null) {
			return true;
		} else {
			return false;
		}
	}

	public void productNameUndefine() throws WdoBaseException {
		this.productName = null;
	}

	public boolean productNameIsDirty() {
		return this.productName_isDirty;
	}

	protected String machineName = null;
	protected boolean machineName_isDirty = false;

	public String getMachineName() throws WdoBaseException {
		if ((machineName == null) && !getIsValid()) {
			readStateSync();
		}

		if (machineName == null) {
			WdoBaseException
					.ThrowProxyWdoException(10,
							"Attempt to access undefined attribute 'machineName' of class 'AuditTrail'");
		}

		return machineName;
	}

	public void setMachineName(String newMachineName) throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		this.machineName = newMachineName;
		machineName_isDirty = true;
		WdoTransaction tstx = getTransaction();
		tstx.inTransaction();
		WdoTransaction.ReturnTransactionObjectRef(tstx);
		setIsDirty(true);

	}

	public boolean machineNameIsDefined() throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		if (machineName != null) {
			return true;
		} else {
			return false;
		}
	}

	public void machineNameUndefine() throws WdoBaseException {
		this.machineName = null;
	}

	public boolean machineNameIsDirty() {
		return this.machineName_isDirty;
	}

	protected String source = null;
	protected boolean source_isDirty = false;

	public String getSource() throws WdoBaseException {
		if ((source == null) && !getIsValid()) {
			readStateSync();
		}

		if (source == null) {
			WdoBaseException
					.ThrowProxyWdoException(10,
							"Attempt to access undefined attribute 'source' of class 'AuditTrail'");
		}

		return source;
	}

	public void setSource(String newSource) throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		this.source = newSource;
		source_isDirty = true;
		WdoTransaction tstx = getTransaction();
		tstx.inTransaction();
		WdoTransaction.ReturnTransactionObjectRef(tstx);
		setIsDirty(true);

	}

	public boolean sourceIsDefined() throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		if (source != null) {
			return true;
		} else {
			return false;
		}
	}

	public void sourceUndefine() throws WdoBaseException {
		this.source = null;
	}

	public boolean sourceIsDirty() {
		return this.source_isDirty;
	}

	protected String category = null;
	protected boolean category_isDirty = false;

	public String getCategory() throws WdoBaseException {
		if ((category == null) && !getIsValid()) {
			readStateSync();
		}

		if (category == null) {
			WdoBaseException
					.ThrowProxyWdoException(10,
							"Attempt to access undefined attribute 'category' of class 'AuditTrail'");
		}

		return category;
	}

	public void setCategory(String newCategory) throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		this.category = newCategory;
		category_isDirty = true;
		WdoTransaction tstx = getTransaction();
		tstx.inTransaction();
		WdoTransaction.ReturnTransactionObjectRef(tstx);
		setIsDirty(true);

	}

	public boolean categoryIsDefined() throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		if (category != null) {
			return true;
		} else {
			return false;
		}
	}

	public void categoryUndefine() throws WdoBaseException {
		this.category = null;
	}

	public boolean categoryIsDirty() {
		return this.category_isDirty;
	}

	protected Integer severity = null;

	protected boolean severity_isDirty = false;

	public int getSeverity() throws WdoBaseException {
		if ((severity == null) && !getIsValid()) {
			readStateSync();
		}

		if (severity == null) {
			WdoBaseException
					.ThrowProxyWdoException(10,
							"Attempt to access undefined attribute 'severity' of class 'AuditTrail'");
		}

		return severity.intValue();
	}

	public void setSeverity(int newSeverity) throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		this.severity = new Integer(newSeverity);
		severity_isDirty = true;
		WdoTransaction tstx = getTransaction();
		tstx.inTransaction();
		WdoTransaction.ReturnTransactionObjectRef(tstx);
		setIsDirty(true);

	}

	public boolean severityIsDefined() throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		if (severity != null) {
			return true;
		} else {
			return false;
		}
	}

	public void severityUndefine() throws WdoBaseException {
		this.severity = null;
	}

	public boolean severityIsDirty() {
		return this.severity_isDirty;
	}

	/**
	 * Starts at 1 rather than null, so the attribute is defined before any set. An explicitly set
	 * 1 differs from the initial one only by viewAuthLevel_isDirty.
	 */
	protected Integer viewAuthLevel = new Integer(1);
	protected boolean viewAuthLevel_isDirty = false;

	/**
	 * Returns the view authorization level. A stored 1 is indistinguishable from the initial
	 * value, so on an object that is not valid it causes a read. On a valid object, 1 is returned
	 * as stored.
	 */
	public int getViewAuthLevel() throws WdoBaseException {
		// the default value also counts as not yet loaded
		if (((viewAuthLevel == null) || (viewAuthLevel.equals(new Integer(1)))) && !getIsValid()) {
			readStateSync();
		}

		if (viewAuthLevel == null) {
			WdoBaseException
					.ThrowProxyWdoException(10,
							"Attempt to access undefined attribute 'viewAuthLevel' of class 'AuditTrail'");
		}

		return viewAuthLevel.intValue();
	}

	public void setViewAuthLevel(int newViewAuthLevel) throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		this.viewAuthLevel = new Integer(newViewAuthLevel);
		viewAuthLevel_isDirty = true;
		WdoTransaction tstx = getTransaction();
		tstx.inTransaction();
		WdoTransaction.ReturnTransactionObjectRef(tstx);
		setIsDirty(true);

	}

	public boolean viewAuthLevelIsDefined() throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		if (viewAuthLevel != null) {
			return true;
		} else {
			return false;
		}
	}

	public void viewAuthLevelUndefine() throws WdoBaseException {
		this.viewAuthLevel = null;
	}

	public boolean viewAuthLevelIsDirty() {
		return this.viewAuthLevel_isDirty;
	}

	/**
	 * Starts at 5 rather than null. The getter relies on this value to decide whether a read is
	 * still needed.
	 */
	protected Integer viewDetailLevel = new Integer(5);
	protected boolean viewDetailLevel_isDirty = false;

	public int getViewDetailLevel() throws WdoBaseException {
		// As with the view authorization level, the initial value 5 counts as not yet loaded. A
		// stored 5 on an object that is not valid causes a read, just as null does.
		if (((viewDetailLevel == null)
				|| (viewDetailLevel.equals(new Integer(5)))) && !getIsValid()) {
			readStateSync();
		}

		if (viewDetailLevel == null) {
			WdoBaseException
					.ThrowProxyWdoException(10,
							"Attempt to access undefined attribute 'viewDetailLevel' of class 'AuditTrail'");
		}

		return viewDetailLevel.intValue();
	}

	public void setViewDetailLevel(int newViewDetailLevel)
			throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		this.viewDetailLevel = new Integer(newViewDetailLevel);
		viewDetailLevel_isDirty = true;
		WdoTransaction tstx = getTransaction();
		tstx.inTransaction();
		WdoTransaction.ReturnTransactionObjectRef(tstx);
		setIsDirty(true);

	}

	public boolean viewDetailLevelIsDefined() throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		if (viewDetailLevel != null) {
			return true;
		} else {
			return false;
		}
	}

	public void viewDetailLevelUndefine() throws WdoBaseException {
		this.viewDetailLevel = null;
	}

	public boolean viewDetailLevelIsDirty() {
		return this.viewDetailLevel_isDirty;
	}

	protected String subcategory = null;
	protected boolean subcategory_isDirty = false;

	public String getSubcategory() throws WdoBaseException {
		if ((subcategory == null) && !getIsValid()) {
			readStateSync();
		}

		if (subcategory == null) {
			WdoBaseException
					.ThrowProxyWdoException(10,
							"Attempt to access undefined attribute 'subcategory' of class 'AuditTrail'");
		}

		return subcategory;
	}

	public void setSubcategory(String newSubcategory) throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		this.subcategory = newSubcategory;
		subcategory_isDirty = true;
		WdoTransaction tstx = getTransaction();
		tstx.inTransaction();
		WdoTransaction.ReturnTransactionObjectRef(tstx);
		setIsDirty(true);

	}

	public boolean subcategoryIsDefined() throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		if (subcategory != null) {
			return true;
		} else {
			return false;
		}
	}

	public void subcategoryUndefine() throws WdoBaseException {
		this.subcategory = null;
	}

	public boolean subcategoryIsDirty() {
		return this.subcategory_isDirty;
	}

	/**
	 * Starts at 0 rather than null. The getter relies on this value to decide whether a read is
	 * still needed.
	 */
	protected Integer eventCode = new Integer(0);
	protected boolean eventCode_isDirty = false;

	public int getEventCode() throws WdoBaseException {
		// The initial value 0 counts as not yet loaded, so a stored 0 on an object that is not
		// valid causes a read before it is returned.
		if (((eventCode == null) || (eventCode.equals(new Integer(0)))) && !getIsValid()) {
			readStateSync();
		}

		if (eventCode == null) {
			WdoBaseException
					.ThrowProxyWdoException(10,
							"Attempt to access undefined attribute 'eventCode' of class 'AuditTrail'");
		}

		return eventCode.intValue();
	}

	public void setEventCode(int newEventCode) throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		this.eventCode = new Integer(newEventCode);
		eventCode_isDirty = true;
		WdoTransaction tstx = getTransaction();
		tstx.inTransaction();
		WdoTransaction.ReturnTransactionObjectRef(tstx);
		setIsDirty(true);

	}

	public boolean eventCodeIsDefined() throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		if (eventCode != null) {
			return true;
		} else {
			return false;
		}
	}

	public void eventCodeUndefine() throws WdoBaseException {
		this.eventCode = null;
	}

	public boolean eventCodeIsDirty() {
		return this.eventCode_isDirty;
	}

	/**
	 * Starts at 0 rather than null. The getter relies on this value to decide whether a read is
	 * still needed.
	 */
	protected Integer eventStatusCode = new Integer(0);
	protected boolean eventStatusCode_isDirty = false;

	/**
	 * @return The status code of this event.
	 * @throws WdoBaseException
	 *             If the attribute is undefined or its state cannot be read
	 */
	public int getEventStatusCode() throws WdoBaseException {
		// The initial value 0 is treated like null here: on an object that is not valid it causes
		// a read. On a valid object, 0 is a legitimate result.
		if (((eventStatusCode == null) || (eventStatusCode.equals(new Integer(
				0)))) && !getIsValid()) {
			readStateSync();
		}

		if (eventStatusCode == null) {
			WdoBaseException
					.ThrowProxyWdoException(10,
							"Attempt to access undefined attribute 'eventStatusCode' of class 'AuditTrail'");
		}

		return eventStatusCode.intValue();
	}

	public void setEventStatusCode(int newEventStatusCode)
			throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}
		this.eventStatusCode = new Integer(newEventStatusCode);
		eventStatusCode_isDirty = true;
		WdoTransaction tstx = getTransaction();
		tstx.inTransaction();
		WdoTransaction.ReturnTransactionObjectRef(tstx);
		setIsDirty(true);

	}

	public boolean eventStatusCodeIsDefined() throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		if (eventStatusCode != null) {
			return true;
		} else {
			return false;
		}
	}

	public void eventStatusCodeUndefine() throws WdoBaseException {
		this.eventStatusCode = null;
	}

	public boolean eventStatusCodeIsDirty() {
		return this.eventStatusCode_isDirty;
	}

	protected String eventStatusMsg = null;
	protected boolean eventStatusMsg_isDirty = false;

	public String getEventStatusMsg() throws WdoBaseException {
		if ((eventStatusMsg == null) && !getIsValid()) {
			readStateSync();
		}

		if (eventStatusMsg == null) {
			WdoBaseException
					.ThrowProxyWdoException(10,
							"Attempt to access undefined attribute 'eventStatusMsg' of class 'AuditTrail'");
		}

		return eventStatusMsg;
	}

	public void setEventStatusMsg(String newEventStatusMsg)
			throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		this.eventStatusMsg = newEventStatusMsg;
		eventStatusMsg_isDirty = true;
		WdoTransaction tstx = getTransaction();
		tstx.inTransaction();
		WdoTransaction.ReturnTransactionObjectRef(tstx);
		setIsDirty(true);

	}

	public boolean eventStatusMsgIsDefined() throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		if (eventStatusMsg != null) {
			return true;
		} else {
			return false;
		}
	}

	public void eventStatusMsgUndefine() throws WdoBaseException {
		this.eventStatusMsg = null;
	}

	public boolean eventStatusMsgIsDirty() {
		return this.eventStatusMsg_isDirty;
	}

	protected String cmd = null;

	protected boolean cmd_isDirty = false;

	public String getCmd() throws WdoBaseException {
		if ((cmd == null) && !getIsValid()) {
			readStateSync();
		}

		if (cmd == null) {
			WdoBaseException
					.ThrowProxyWdoException(10,
							"Attempt to access undefined attribute 'cmd' of class 'AuditTrail'");
		}

		return cmd;
	}

	public void setCmd(String newCmd) throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		this.cmd = newCmd;
		cmd_isDirty = true;
		WdoTransaction tstx = getTransaction();
		tstx.inTransaction();
		WdoTransaction.ReturnTransactionObjectRef(tstx);
		setIsDirty(true);

	}

	public boolean cmdIsDefined() throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		if (cmd != null) {
			return true;
		} else {
			return false;
		}
	}

	public void cmdUndefine() throws WdoBaseException {
		this.cmd = null;
	}

	public boolean cmdIsDirty() {
		return this.cmd_isDirty;
	}

	protected String requestMsg = null;

	protected boolean requestMsg_isDirty = false;

	public String getRequestMsg() throws WdoBaseException {
		if ((requestMsg == null) && !getIsValid()) {
			readStateSync();
		}

		if (requestMsg == null) {
			WdoBaseException
					.ThrowProxyWdoException(10,
							"Attempt to access undefined attribute 'requestMsg' of class 'AuditTrail'");
		}

		return requestMsg;
	}

	public void setRequestMsg(String newRequestMsg) throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		this.requestMsg = newRequestMsg;
		requestMsg_isDirty = true;
		WdoTransaction tstx = getTransaction();
		tstx.inTransaction();
		WdoTransaction.ReturnTransactionObjectRef(tstx);
		setIsDirty(true);

	}

	public boolean requestMsgIsDefined() throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		if (requestMsg != null) {
			return true;
		} else {
			return false;
		}
	}

	public void requestMsgUndefine() throws WdoBaseException {
		this.requestMsg = null;
	}

	public boolean requestMsgIsDirty() {
		return this.requestMsg_isDirty;
	}

	protected String responseMsg = null;

	protected boolean responseMsg_isDirty = false;

	public String getResponseMsg() throws WdoBaseException {
		if ((responseMsg == null) && !getIsValid()) {
			readStateSync();
		}

		if (responseMsg == null) {
			WdoBaseException
					.ThrowProxyWdoException(10,
							"Attempt to access undefined attribute 'responseMsg' of class 'AuditTrail'");
		}

		return responseMsg;
	}

	public void setResponseMsg(String newResponseMsg) throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		this.responseMsg = newResponseMsg;
		responseMsg_isDirty = true;
		WdoTransaction tstx = getTransaction();
		tstx.inTransaction();
		WdoTransaction.ReturnTransactionObjectRef(tstx);
		setIsDirty(true);

	}

	public boolean responseMsgIsDefined() throws WdoBaseException {
		if (!getIsValid()) {
			readStateSync();
		}

		if (responseMsg != null) {
			return true;
		} else {
			return false;
		}
	}

	public void responseMsgUndefine() throws WdoBaseException {
		this.responseMsg = null;
	}

	public boolean responseMsgIsDirty() {
		return this.responseMsg_isDirty;
	}

}
