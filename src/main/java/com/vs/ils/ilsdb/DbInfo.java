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
import java.sql.Types;
import java.util.HashMap;

import org.w3c.dom.Element;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Wdo Class DbInfo
 */
public class DbInfo
		implements WdoBaseFirstClass, Cloneable {

	/** 
	 * Default constructor given visibility
	 */
	public DbInfo() {
	}
	
	/*
	 * Unique id of this class for this service database
	 */	
	/** 
	 * Accessor method returns field of type <code>long</code>, maxOccurs <code>1</code>, decimal place <code>-1</code>.
	 */
	public long getInfoId() throws WdoBaseException {
		if (infoId == null && ! getIsValid()) readStateSync();
		if (infoId == null) 
			WdoBaseException.ThrowProxyWdoException(10, "Attempt to access undefined attribute 'infoId' of class 'DbInfo'");
		return infoId.longValue();
	}
		
	/*
	 * Unique id of this class for this service database
	 */	
	/** 
	 * Mutator method for field of type <code>long</code>, maxOccurs <code>1</code>, decimal place <code>-1</code>.
	 */
	public void setInfoId(long v) throws WdoBaseException {
		// Only an id of 0 may be replaced, so the placeholder id set by the no-argument factories
		// can be overwritten once. Any other defined id is fixed.
		if (infoId != null && infoId.intValue() != 0) WdoBaseException.ThrowProxyWdoException(10,
			"Attempt to mutate defined and non-updateable unique attribute 'infoId' of class 'DbInfo'");
		infoId = new Long(v);
	}
	
	/** 
	 * Test method to know if given field of type <code>long</code>, maxOccurs <code>1</code>, decimal place <code>-1</code> is defined (not undefined or null).  
	 * True if defined; false if undefined or null.
	 */
	public boolean infoIdIsDefined() throws WdoBaseException {
		return infoId != null;
	}
	
	/** 
	 * Undefine method of field of type <code>long</code>, maxOccurs <code>1</code>, decimal place <code>-1</code>.
	 */
	public void infoIdUndefine() throws WdoBaseException {
		infoId = null;
	}
	
	/** Attribute backing storage */
	protected Long infoId = null;


	public static final int SCHEMA_VERSION_PREV = -1;
	/**
	 * Equals the default held by schemaVersion.
	 */
	public static final int SCHEMA_VERSION_CURR = 4;
	/** 
	 * Accessor method returns field of type <code>int</code>, maxOccurs <code>1</code>, decimal place <code>-1</code>.
	 */
	public int getSchemaVersion() throws WdoBaseException {
		// The default 4 counts as an unloaded value. An invalid instance still holding it reads
		// the row first, while any other value is returned without touching the store.
		if ((schemaVersion == null || schemaVersion.equals(new Integer(SCHEMA_VERSION_CURR))) && ! getIsValid()) readStateSync();
		if (schemaVersion == null) 
			WdoBaseException.ThrowProxyWdoException(10, "Attempt to access undefined attribute 'schemaVersion' of class 'DbInfo'");
		return schemaVersion.intValue();
	}
		

	/** 
	 * Mutator method for field of type <code>int</code>, maxOccurs <code>1</code>, decimal place <code>-1</code>.
	 */
	public void setSchemaVersion(int v) throws WdoBaseException {
		WdoTransaction trans2;

		// Loading before assigning matters, because a later readState would overwrite the new
		// value with the stored one.
		if (!getIsValid()) readStateSync();
		schemaVersion = new Integer(v);
		schemaVersion_isDirty = true;
		// Attaches this instance to a transaction, registering it for pre and post events, and
		// marks the transaction as holding work that must end in commit or rollback.
		trans2 = getTransaction();
		trans2.inTransaction();
		WdoTransaction.ReturnTransactionObjectRef(trans2);
		setIsDirty(true);
	}
	
	/** 
	 * Test method to know if given field of type <code>int</code>, maxOccurs <code>1</code>, decimal place <code>-1</code> is defined (not undefined or null).  
	 * True if defined; false if undefined or null.
	 */
	public boolean schemaVersionIsDefined() throws WdoBaseException {
		if (!getIsValid()) readStateSync();
		return schemaVersion != null;
	}
	
	/** 
	 * Undefine method of field of type <code>int</code>, maxOccurs <code>1</code>, decimal place <code>-1</code>.
	 */
	public void schemaVersionUndefine() throws WdoBaseException {
		schemaVersion = null;
	}
	/** Attribute backing storage */
	protected boolean schemaVersion_isDirty = false;
	protected Integer schemaVersion = new Integer(SCHEMA_VERSION_CURR);
	public boolean schemaVersionIsDirty() { return schemaVersion_isDirty; }

	
	/** 
	 * Accessor method returns field of type <code>String</code>, maxOccurs <code>1</code>, decimal place <code>-1</code>.
	 */
	public String getSvrVersion() throws WdoBaseException {
		// As with schemaVersion, the default "1.1" on an invalid instance triggers a read before
		// it is returned.
		if ((svrVersion == null || svrVersion.equals("1.1")) && ! getIsValid()) readStateSync();
		if (svrVersion == null) 
			WdoBaseException.ThrowProxyWdoException(10, "Attempt to access undefined attribute 'svrVersion' of class 'DbInfo'");
		return svrVersion;
	}
		

	/** 
	 * Mutator method for field of type <code>String</code>, maxOccurs <code>1</code>, decimal place <code>-1</code>.
	 */
	public void setSvrVersion(String v) throws WdoBaseException {
		WdoTransaction trans2;

		if (!getIsValid()) readStateSync();
		svrVersion = v;
		svrVersion_isDirty = true;
		trans2 = getTransaction();
		trans2.inTransaction();
		WdoTransaction.ReturnTransactionObjectRef(trans2);
		setIsDirty(true);
	}
	
	/** 
	 * Test method to know if given field of type <code>String</code>, maxOccurs <code>1</code>, decimal place <code>-1</code> is defined (not undefined or null).  
	 * True if defined; false if undefined or null.
	 */
	public boolean svrVersionIsDefined() throws WdoBaseException {
		if (!getIsValid()) readStateSync();
		return svrVersion != null;
	}
	
	/** 
	 * Undefine method of field of type <code>String</code>, maxOccurs <code>1</code>, decimal place <code>-1</code>.
	 */
	public void svrVersionUndefine() throws WdoBaseException {
		svrVersion = null;
	}
	/** Attribute backing storage */
	protected boolean svrVersion_isDirty = false;
	protected String svrVersion = "1.1";
	public boolean svrVersionIsDirty() { return svrVersion_isDirty; }

	
	/** 
	 * Component accessor method for field of type <code>AdminInfo</code> 
	 */
	public  AdminInfo getAdminInfo() throws WdoBaseException {
		if (adminInfo== null && ! getIsValid()) readStateSync();
		if (adminInfo == null) 
			WdoBaseException.ThrowProxyWdoException(10, "Attempt to access undefined attribute 'adminInfo' of class 'DbInfo'");
		return adminInfo;
	}
	
	/** 
	 * Component mutator method for field of type <code>AdminInfo</code>
	 */
	public void setAdminInfo(AdminInfo component) throws WdoBaseException {
		WdoTransaction trans2;

		if (!getIsValid()) readStateSync();
		adminInfo = component;
		trans2 = getTransaction();
		trans2.inTransaction();
		WdoTransaction.ReturnTransactionObjectRef(trans2);
		setIsDirty(true);
	}

	/** 
	 * Test method to know if given field of type <code>AdminInfo</code> is defined (not undefined or null).  
	 * Always true for this component.
	 */
	public boolean adminInfoIsDefined() throws WdoBaseException {
		// Always reported as defined, since checkState creates an empty AdminInfo when none is
		// set.
		return true;
	}
	
	/** 
	 * Undefine method of field of type <code>AdminInfo</code>.
	 */
	public void adminInfoUndefine() throws WdoBaseException {
		adminInfo = null;
	}

	/** Attribute backing storage */
	protected AdminInfo adminInfo = null;
	/**
	 * Changes to adminInfo are tracked through this object's isDirty flag, not per field.
	 */
	public boolean adminInfoIsDirty() { return false; }

	

	/** 
	 * Returns the id of the single entry in the table.
	 */
	public static long getEntryId() throws WdoBaseException {
		WdoTransaction trans = null;
		PreparedStatement pstmt = null;
		WdoStmt wdoStmt = null;	//wrap pstmt so we can use any tracing facilities
		ResultSet rs = null;
		Connection conn = null;
		boolean isImplTx = false;
		Long entityId = null;
	
		try {	
			//using WDO factory for getting JDBC connection
			trans = WdoTransaction.GetTransactionObject();
			conn  = trans.getConnection("sdainternal","development");
			// A count of 1 means this call opened the transaction itself, so it commits here on
			// success. A transaction opened by the caller is left for the caller to finish.
			isImplTx = (trans.getCount() == 1);
	
			pstmt = conn.prepareStatement(getEntryIdSqlText);
			
			wdoStmt = new WdoStmt(getEntryIdSqlText, pstmt);

			int fieldIndex = 1;
			rs = wdoStmt.executeQuery();
			
			/*
			 * Exception handling if no entry
			 */
			if (!rs.next()) WdoBaseException.ThrowProxyWdoException(6);
			
			//indicate we have opened a transaction and therefore have 
			//something that requires it to finish
			trans.inTransaction();
			fieldIndex = 1;
			entityId = new Long(rs.getLong(fieldIndex++));
			
	
			/*
			 * More than one object found?
			 */
			if (rs.next()) WdoBaseException.ThrowProxyWdoException(9);
			rs.close();				
	
			pstmt.close();
			pstmt = null;			
			
			if (isImplTx) trans.commit();
			WdoTransaction.ReturnTransactionObject(trans);
			trans = null;
		}
		catch (SQLException x) {
			WdoBaseException.ThrowJdbcDbException(x);
		}
		finally	{
			if (pstmt != null)
				try { pstmt.close(); } catch (Exception ignore) { };
			// trans is set to null after a successful commit, so this rollback runs only when an
			// implicitly opened transaction failed part way.
			if (trans != null && isImplTx) trans.rollback();
			if (trans != null)
				WdoTransaction.ReturnTransactionObject(trans);			
		}
		return entityId.longValue();
	}

	
	/**
	 * The framework's generic id maps to infoId.
	 */
	public long getId() throws WdoBaseException { return getInfoId(); }
	
	public void setId(long id) throws WdoBaseException { setInfoId(id); }

	/**
	 * Returns an instance holding only the key. It is not valid, so the first getter that needs
	 * state loads the row.
	 */
	public static DbInfo GetDbInfo(long id)
		throws WdoBaseException {
		DbInfo retval = null;
		
		try {
			retval = new DbInfo();
			retval.setId(id);
		}
		catch (Exception e) {
			WdoBaseException.ThrowProxyWdoException (10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");					
		}
		
		return retval;
	}

	
	public static WdoBaseFirstClass Get(long id)
		throws WdoBaseException {
		DbInfo retval = null;
		
		try {
			retval = new DbInfo();
			retval.setId(id);
		}
		catch (Exception e) {
			WdoBaseException.ThrowProxyWdoException (10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");					
		}
		
		return retval;
	}

	
	/**
	 * Builds a template instance with placeholder id 0, marked valid so its getters return the
	 * defaults without reading. This is the form Create expects.
	 */
	public static DbInfo GetDbInfo()
		throws WdoBaseException {
		DbInfo retval = null;
		
		try {
			retval = new DbInfo();
			retval.setId(0);
			retval.setIsValid(true);
		}
		catch (Exception e) {
			WdoBaseException.ThrowProxyWdoException (10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");					
		}
		
		return retval;
	}

	
	public static WdoBaseFirstClass Get()
		throws WdoBaseException {
		DbInfo retval = null;
		
		try {
			retval = new DbInfo();
			retval.setId(0);
			retval.setIsValid(true);
		}
		catch (Exception e) {
			WdoBaseException.ThrowProxyWdoException (10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");					
		}
		
		return retval;
	}
	
	
	/**
	 * className must name DbInfo or a subclass with an accessible no-argument constructor. Any
	 * other class fails the cast and is reported as code 10.
	 */
	public static DbInfo Get(long id, String className)
		throws WdoBaseException {
		DbInfo retval = null;
		Class oClass = null;
		
		try {
			oClass = Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			WdoBaseException.ThrowProxyWdoException(10, "Invalid class name '" + className + "' specified for Get() factory method.");
		}
		
		try {
			retval = (DbInfo) oClass.newInstance();
			retval.setId(id);
		}
		catch (Exception e) {
			WdoBaseException.ThrowProxyWdoException (10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");					
		}
		
		return retval;
	}

	
	public static DbInfo Get(String className)
		throws WdoBaseException {
		DbInfo retval = null;
		Class oClass = null;
		
		try {
			oClass = Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			WdoBaseException.ThrowProxyWdoException(10, "Invalid class name '" + className + "' specified for Get() factory method.");
		}
		
		try {
			retval = (DbInfo) oClass.newInstance();
			retval.setId(0);
			retval.setIsValid(true);
		}
		catch (Exception e) {
			WdoBaseException.ThrowProxyWdoException (10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");					
		}
		
		return retval;
	}

	
	/**
	 * Resets the version fields to their defaults, the same values that make the getters reload an
	 * invalid instance.
	 */
	public void clearState() {
		infoId = null;
		schemaVersion_isDirty = false;
		schemaVersion = new Integer(SCHEMA_VERSION_CURR);
		svrVersion_isDirty = false;
		svrVersion = "1.1";
		adminInfo = null;
	}

	/** clear state, but leave the keys intact */
	public void clearStatePartial() {
		schemaVersion_isDirty = false;
		schemaVersion = new Integer(SCHEMA_VERSION_CURR);
		svrVersion_isDirty = false;
		svrVersion = "1.1";
		adminInfo = null;
	}

	public void checkState()
		throws WdoBaseException {
		
		if (! infoIdIsDefined() )
			WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: infoId");
		if (! schemaVersionIsDefined() )
			WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: schemaVersion");
		if (! svrVersionIsDefined() )
			WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: svrVersion");
		// Leaves adminInfo non-null, which toXML and writeState depend on.
		if (adminInfo == null) adminInfo = new AdminInfo();
		adminInfo.checkState();
	}

	/**
	 * Clears only the per-field dirty flags. isDirty is left to the caller.
	 */
	public void cleanState() {
		schemaVersion_isDirty = false;
		svrVersion_isDirty = false;
		if (adminInfo != null)
			adminInfo.cleanState();
	}
	
	/*
	 * Returns a shallow clone of this object
	 */
	public Object clone() {
		// super.clone copies references, so the clone shares adminInfo, the cache container and
		// the transaction object with this instance.
		DbInfo retval = null;
		
		try {
			retval = (DbInfo) super.clone();
		}
		catch (Exception e) { retval = null; }

		return retval;
	}

	

	public static Object FromXML(Element parent, boolean deep)
		throws WdoBaseException {
		
		if (! parent.getTagName().equals("DbInfo"))
			WdoBaseException.ThrowProxyWdoException(10, 
				"Attempt to instantiate eXoDy class DbInfo from mismatched DOM tree element " +
				parent.getTagName());
		
		// The new object is not valid, and it holds a key only if the XML supplies infoId. Missing
		// elements keep their defaults.
		DbInfo obj = new DbInfo();
		obj.setAttrsFromXML(parent, deep);
		return obj;
	}

	void setAttrsFromXML(Element parent, boolean deep)
		throws WdoBaseException {
		HashMap oMap = WdoXmlUtil.MakeElementMap(parent, deep);
		Element eleThis = null;

		String eleStr = null;
		eleThis = (Element) oMap.get("infoId"); 
		if (eleThis != null) {
			WdoXmlUtil.CheckDatatypeAttr(eleThis, "long");
			eleStr = WdoXmlUtil.GetElementString(eleThis);
			// Text that is not a number makes the Long and Integer constructors throw
			// NumberFormatException.
			infoId = new Long(eleStr);
		}
		eleThis = (Element) oMap.get("schemaVersion"); 
		if (eleThis != null) {
			WdoXmlUtil.CheckDatatypeAttr(eleThis, "int");
			eleStr = WdoXmlUtil.GetElementString(eleThis);
			schemaVersion = new Integer(eleStr);
		}
		eleThis = (Element) oMap.get("svrVersion"); 
		if (eleThis != null) {
			WdoXmlUtil.CheckDatatypeAttr(eleThis, "String");
			WdoXmlUtil.CheckDimensionAttr(eleThis, 50);
			eleStr = WdoXmlUtil.GetElementString(eleThis);
			svrVersion = eleStr;
		}
		eleThis = (Element) oMap.get("adminInfo"); 
		if (eleThis != null) adminInfo = (AdminInfo) AdminInfo.FromXML(eleThis, deep);
	}

	

	public  void toXML(ContentHandler ch, String uri, int n, String name)
			throws WdoBaseException, SAXException {
		// A depth of 0 or less writes nothing. n is passed unchanged to adminInfo.
		if (n <= 0) return; 
		
		if (name == null) name = "";
		if (uri  == null) uri = "";
		AttributesImpl attr = null;

		if (attr == null) attr = new AttributesImpl();

		// The name "..." suppresses the DbInfo wrapper, so the fields are emitted straight into
		// the caller's open element.
		if (!name.equals("..."))
		{
			if (!name.equals("")) attr.addAttribute(uri, "name", "name", "CDATA", name);		
			ch.startElement(uri, "DbInfo", "DbInfo", attr);
		}
		
		attr.clear();
		attr.addAttribute(uri, "datatype", "datatype", "CDATA", "long");
		attr.addAttribute(uri, "unique", "unique", "CDATA", "yes");
		ch.startElement(uri, "infoId", "infoId", attr);		
		
		// The getters may read the row from the store if this instance is not valid.
		String infoIdValue = String.valueOf(getInfoId());
		
		ch.characters(infoIdValue.toCharArray(), 0, infoIdValue.length());
		ch.endElement(uri, "infoId", "infoId");
		
		attr.clear();
		attr.addAttribute(uri, "datatype", "datatype", "CDATA", "int");
		ch.startElement(uri, "schemaVersion", "schemaVersion", attr);		
		
		String schemaVersionValue = String.valueOf(getSchemaVersion());
		
		ch.characters(schemaVersionValue.toCharArray(), 0, schemaVersionValue.length());
		ch.endElement(uri, "schemaVersion", "schemaVersion");
		
		attr.clear();
		attr.addAttribute(uri, "datatype", "datatype", "CDATA", "String");
		attr.addAttribute(uri, "dimension", "dimension", "CDATA", "50");
		ch.startElement(uri, "svrVersion", "svrVersion", attr);		
		
		String svrVersionValue = getSvrVersion();
		
		ch.characters(svrVersionValue.toCharArray(), 0, svrVersionValue.length());
		ch.endElement(uri, "svrVersion", "svrVersion");
		
		// Uses the field directly, so adminInfo must already be set, as checkState or readState
		// ensures.
		adminInfo.toXML(ch, uri, n, "adminInfo");	 
		
		if (!name.equals("..."))
			ch.endElement(uri, "DbInfo", "DbInfo");
	}

	public  String toXML(int n, String indent, boolean printTag, String name) 
			throws WdoBaseException {
		
		if (n <= 0) return "";
		if (name == null) name = "";
		String strret = "";
		if (printTag) {
			strret += "\n" + indent + "<DbInfo" +
			(name.equals("") ? "" : " name=\"" + XmlText.escape(name) + "\"") + ">";
		}
		strret +=	"\n" + indent + "  " + "<infoId datatype=\"long\" unique=\"yes\">" + String.valueOf(getInfoId()) + "</infoId>";
		strret +=	"\n" + indent + "  " + "<schemaVersion datatype=\"int\">" + String.valueOf(getSchemaVersion()) + "</schemaVersion>";
		strret +=	"\n" + indent + "  " + "<svrVersion datatype=\"String\" dimension=\"50\">" + XmlText.escape(getSvrVersion()) + "</svrVersion>";
		// Same requirement as the SAX form: adminInfo must be set.
		strret += adminInfo.toXML(n, indent + "  ", true, "adminInfo");	
		if (printTag) {
			strret += "\n" + indent + "</DbInfo>";
		}
		return strret;
	}
	
	public String toXML()
		throws WdoBaseException {
		return toXML(1);
	}
	
	public String toXML(int n)
		throws WdoBaseException {
		return toXML(n, "");
	}
	
	public String toXML(int n, String indent)
		throws WdoBaseException {
		return toXML(n, indent, true, null);
	}

	
	/*
	 * sql stuff
	 */
		
	/**
	 * The SQL text for the internaled PreparedStatements
	 */
	private static final String readStateSqlText =
		"select schemaVersion, svrVersion, " +
		"adminInfo_notes, adminInfo_creationDate, adminInfo_updateDate, adminInfo_updateTs " +
		"from t_DbInfo where infoId = ? ";
	private static final String writeStateSqlText =
		"update t_DbInfo set schemaVersion = ?, svrVersion = ?, " +
		"adminInfo_notes = ?, adminInfo_creationDate = ?, adminInfo_updateDate = ?, adminInfo_updateTs = ? " +
		"where infoId = ? ";
	private static final String CreateSqlText = "insert into t_DbInfo ( "		+
		  "infoId, schemaVersion, svrVersion, " +
			"adminInfo_notes, adminInfo_creationDate, adminInfo_updateDate, adminInfo_updateTs " +
	") values ( ?, ?, ?, ?, ?, ?, ?)";
	private static final String DropSqlText = 
		"delete from t_DbInfo where infoId  = ?";
	private static final String GetListSqlText = 
		"select infoId, schemaVersion, svrVersion, adminInfo_notes, adminInfo_creationDate, adminInfo_updateDate, adminInfo_updateTs from t_DbInfo";
	/**
	 * SQL statement template used by getEntryId() to get a valid entryId
	 */
	private static final String getEntryIdSqlText =
		"select limit 0 1 infoId from t_DbInfo";
	
	/**
	 * This method populates a DbInfo instance
	 * with data from the underlying datastore.
	 * This instance must be an initiated DbInfo 
	 */
	protected void readState() throws WdoBaseException
	{
		WdoTransaction trans = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		Connection conn = null;
					
		try {				
			//using WDO factory for getting JDBC connection
			trans = WdoTransaction.GetTransactionObject();
			conn  = trans.getConnection("sdainternal","development");
	
			// paranoia
			if (! infoIdIsDefined()) WdoBaseException.ThrowProxyWdoException(10, "Unique id must be defined: infoId");
	
			pstmt = conn.prepareStatement(readStateSqlText);
			
			WdoStmt wdoStmt = new WdoStmt(readStateSqlText, pstmt);

			int fieldIndex = 1;
			// Must come before the setter calls below. Each setter calls readStateSync when the
			// instance is not valid, so marking it valid first stops them from re-entering
			// readState and running this query again.
			setIsValid(true);
			// The key is kept so the query below can bind it.
			clearStatePartial();
			pstmt.setLong(fieldIndex ++, infoId.longValue());
	
			rs = wdoStmt.executeQuery();
			
			if (!rs.next()) WdoBaseException.ThrowProxyWdoException(6);
						
			fieldIndex = 1;			
			setSchemaVersion(rs.getInt(fieldIndex++));
			setSvrVersion(rs.getString(fieldIndex++));
			
			setAdminInfo(new AdminInfo());
			getAdminInfo().clearState();
			getAdminInfo().setNotes(rs.getString(fieldIndex++));
			getAdminInfo().setCreationDate(rs.getTimestamp(fieldIndex++));
			getAdminInfo().setUpdateDate(rs.getTimestamp(fieldIndex++));
			getAdminInfo().setUpdateTs(rs.getLong(fieldIndex++));
	
			pstmt.close();
			pstmt = null;			
			
			// The setters above flag the instance and each field as dirty. Clearing the flags here
			// keeps freshly loaded values from being written back by flush.
			setIsDirty(false);
			cleanState();
		}
		catch (SQLException e) {
			// A failed query leaves the instance invalid, so the next access tries again.
			setIsValid(false);
			WdoBaseException.ThrowJdbcDbException(e);
		}
		catch (WdoBaseException e) {
			setIsValid(false);
			throw e;
		}
		finally
		{
			if (pstmt != null)
				try { pstmt.close(); } catch (Exception ignore) { };
			if (trans != null)
				WdoTransaction.ReturnTransactionObject(trans);
		}
		
	}
	
	/**
	 * Writes the state of this DbInfo instance back
	 * to the underlying datastore row identified by infoId.
	 */
	protected void writeState()
		throws WdoBaseException
	{
		WdoTransaction trans = null;
		PreparedStatement pstmt = null;
		Connection conn = null;
		long rows = 0;
		boolean isImplTx = false;
		
		
		try {
			//using WDO factory for getting JDBC connection
			trans = WdoTransaction.GetTransactionObject();
			conn  = trans.getConnection("sdainternal","development");
	
			//indicate we have opened a transaction and therefore have 
			//something that requires it to finish
			isImplTx = (trans.getCount() == 1);
	
			// checkState throws code 2 for an undefined key or version field and supplies an empty
			// AdminInfo if none is set, so getAdminInfo() below cannot fail on a missing
			// component.
			checkState();
	
			pstmt = conn.prepareStatement(writeStateSqlText);
			
			WdoStmt wdoStmt = new WdoStmt(writeStateSqlText, pstmt);

			int fieldIndex = 1;
			
			if (schemaVersionIsDefined())
				pstmt.setInt(fieldIndex++, schemaVersion.intValue());
			else
				pstmt.setNull(fieldIndex++, Types.INTEGER);
			if (svrVersionIsDefined())
				pstmt.setString(fieldIndex++, svrVersion);
			else
				pstmt.setNull(fieldIndex++, Types.VARCHAR);
			getAdminInfo().checkState();
				if (getAdminInfo().notesIsDefined())
				pstmt.setString(fieldIndex++, getAdminInfo().getNotes());
			else
					pstmt.setNull(fieldIndex++, Types.VARCHAR);
				if (getAdminInfo().creationDateIsDefined())
				pstmt.setTimestamp(fieldIndex++, getAdminInfo().getCreationDate());
			else
					pstmt.setNull(fieldIndex++, Types.TIMESTAMP);
				if (getAdminInfo().updateDateIsDefined())
				pstmt.setTimestamp(fieldIndex++, getAdminInfo().getUpdateDate());
			else
					pstmt.setNull(fieldIndex++, Types.TIMESTAMP);
				if (getAdminInfo().updateTsIsDefined())
				pstmt.setLong(fieldIndex++, getAdminInfo().getUpdateTs());
			else
					pstmt.setNull(fieldIndex++, Types.INTEGER);
	
			// infoId is bound last because it fills the where clause after the six set columns.
			// The binding order must match writeStateSqlText.
			pstmt.setLong(fieldIndex++, infoId.longValue());
			rows = wdoStmt.executeUpdate();
									
			// Both checks run before the transaction is marked in use.
			if (rows == 0) WdoBaseException.ThrowProxyWdoException(6);	// didn't update anything, requested tuple doesn't exist
			if (rows > 1) WdoBaseException.ThrowProxyWdoException(9);	// oops, too many modified!
			
			//	indicate that we are now using the transaction
			trans.inTransaction();

			pstmt.close();
			pstmt = null;

			if (isImplTx) trans.commit();
			WdoTransaction.ReturnTransactionObject(trans);			
			trans = null;	
			setIsDirty(false);
			cleanState();
		}
		catch (SQLException e) {
			WdoBaseException.ThrowJdbcDbException(e);
		}
		finally {
			if (pstmt != null)
				try { pstmt.close(); } catch (Exception ignore) { };
			if (trans != null && isImplTx) trans.rollback();
			if (trans != null)
				WdoTransaction.ReturnTransactionObject(trans);			
		}
	}
	
	/**
	 * Performs SQL creation of a new DbInfo record
	 * with all its subcomponents and domain data.
	 * Returns the new unique id taken from the sequence.
	 */
	public static  long Create(DbInfo theObj)
		throws WdoBaseException {
				
		long nextVal = 0;
		
		WdoTransaction trans = null;
		PreparedStatement pstmt = null;
		Connection conn = null;
		boolean isImplTx = false;
		
		try	{
			trans  = WdoTransaction.GetTransactionObject();
			conn   = trans.getConnection("sdainternal", "development");
			
			// The key comes from the sequence named "ilsdb.DbInfo" within the current service and
			// is taken before the insert.
			nextVal = WdoSeq.GetNextSequence(
					trans.getServiceName(), 
					"ilsdb.DbInfo"
					);
	
			//indicate we have opened a transaction and therefore have 
			//something that requires it to finish.
			isImplTx = (trans.getCount() == 1);
	
			// checkState tests infoId first and throws code 2 if it is undefined, so theObj must
			// already hold an id, such as the 0 given by GetDbInfo() or Get(). The sequence value
			// replaces it below.
			theObj.checkState();
	
			pstmt = conn.prepareStatement(CreateSqlText);
			
			WdoStmt wdoStmt = new WdoStmt(CreateSqlText, pstmt);
			
			int count = 1;	//count thru the SQL ?'s
			
			// Bound in the column order of CreateSqlText: key, the two version fields, then the
			// four adminInfo columns.
			pstmt.setLong(count++, nextVal);	
			// checkState above guarantees both fields are defined, so they are read directly.
			pstmt.setInt(count++, theObj.schemaVersion.intValue());
			pstmt.setString(count++, theObj.svrVersion);
			theObj.getAdminInfo().checkState();
					if (! theObj.getAdminInfo().notesIsDefined())
			pstmt.setNull(count++, Types.VARCHAR);
				else
				pstmt.setString(count++, theObj.getAdminInfo().getNotes());
				pstmt.setTimestamp(count++, theObj.getAdminInfo().getCreationDate());
				pstmt.setTimestamp(count++, theObj.getAdminInfo().getUpdateDate());
				pstmt.setLong(count++, theObj.getAdminInfo().getUpdateTs());
	
			
			pstmt.execute();
			
			//	indicate that we are now using the transaction
			trans.inTransaction();
	
			//assign the keys values created for this entity
			count = 1;			
			// setInfoId refuses to replace a defined non-zero id, so the object passed in must
			// carry id 0. Otherwise this throws after the insert, and an implicit transaction is
			// rolled back in finally.
			theObj.setId(nextVal);
					
			pstmt.close();
			pstmt = null;
	
			if (isImplTx) trans.commit();
			WdoTransaction.ReturnTransactionObject(trans);			
			trans = null;
			
			theObj.setIsValid(true);
			theObj.setIsDirty(false);
			theObj.cleanState();
		}
		catch (SQLException ex) {
			WdoBaseException.ThrowJdbcDbException( ex );
		}
		finally {
			if (pstmt != null)
				try { pstmt.close(); } catch (Exception ignore) { };
			if (trans != null && isImplTx) trans.rollback();
			if (trans != null)
				WdoTransaction.ReturnTransactionObject(trans);			
		}
		
		//return new event instance's unique id from sequence
		return nextVal;
	}	
	/**
	 * Deletes the <code>DbInfo</code> row
	 * identified by the given unique id.
	 */
	public static void Drop(long infoId)
		throws WdoBaseException {
		
		WdoTransaction trans = null;
		PreparedStatement pstmt = null;
		Connection conn = null;
		boolean isImplTx = false;
		
		try {
			//using WDO factory for getting JDBC connection
			trans = WdoTransaction.GetTransactionObject();
			conn  = trans.getConnection("sdainternal", "development");
	
			//indicate we have opened a transaction and therefore have 
			//something that requires it to finish
			isImplTx = (trans.getCount() == 1);
	
			pstmt = conn.prepareStatement(DropSqlText);
			
			WdoStmt wdoStmt = new WdoStmt(DropSqlText, pstmt);
	
			int fieldIndex = 1;
			pstmt.setLong(fieldIndex++, infoId);
			// The affected row count is not checked, so dropping an id with no row completes
			// without error.
			pstmt.execute();
									
			//	indicate that we are now using the transaction
			trans.inTransaction();

			pstmt.close();
			pstmt = null;

			if (isImplTx) trans.commit();
			WdoTransaction.ReturnTransactionObject(trans);			
			trans = null;
		}
		catch (SQLException ex) {
			WdoBaseException.ThrowJdbcDbException( ex );
		}
		finally	{
			if (pstmt != null)
				try { pstmt.close(); } catch (Exception ignore) { };
			if (trans != null && isImplTx) trans.rollback();
			if (trans != null)
				WdoTransaction.ReturnTransactionObject(trans);			
		}
	}

	/**
	 * Get a list of <code>DbInfo</code> objects through
	 * the returned <code>ReadIterator</code>.  The keys and
	 * domain data are loaded.  Must be called inside an
	 * explicit transaction.
	 */		
	public static WdoReadIterator GetList()
		throws WdoBaseException {
			
		WdoTransaction trans = null;
		PreparedStatement pstmt = null;
		Connection conn = null;
		WdoReadIterator iter = null;
		
		boolean isImplTx = false;
		
		try	{
	
			//using WDO factory for getting JDBC connection
			trans = WdoTransaction.GetTransactionObject();
			conn  = trans.getConnection("sdainternal","development");
			
			isImplTx = (trans.getCount() == 1);
			// The returned iterator reads from an open result set and must outlive this call. With
			// an implicit transaction it would end here, so the call is refused.
			if (isImplTx)
				WdoBaseException.ThrowProxyWdoException(10, "Cannot execute a method in an implicit transaction if it returns collections.  Use vectors instead.");
				
			pstmt = conn.prepareStatement(GetListSqlText);
			// Rows beyond 1000000 are dropped without notice by the driver.
			pstmt.setMaxRows(1000000);
			WdoStmt wdoStmt = new WdoStmt(GetListSqlText, pstmt);
	
			ResultSet rs = wdoStmt.executeQuery();
			
			iter = new WdoReadIterator(rs, pstmt) {
				protected Object makeObject() throws SQLException, WdoBaseException {
						
					DbInfo obj = null;	
					int fieldIndex = 1;
							
					try {
						obj = (DbInfo) new DbInfo();
				}
					catch (Exception e) {
						WdoBaseException.ThrowProxyWdoException (10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");					
				}

					// Set before the setters so they do not call readState and query each row
					// again.
					obj.setIsValid(true);						
					obj.setInfoId(theResultSet.getLong(fieldIndex ++));
					obj.setSchemaVersion(theResultSet.getInt(fieldIndex ++));
					obj.setSvrVersion(theResultSet.getString(fieldIndex ++));
					
					obj.setAdminInfo(new com.vs.ils.ilsdb.AdminInfo());
					obj.getAdminInfo().clearState();
					obj.getAdminInfo().setNotes(theResultSet.getString(fieldIndex ++));
					obj.getAdminInfo().setCreationDate(theResultSet.getTimestamp(fieldIndex ++));
					obj.getAdminInfo().setUpdateDate(theResultSet.getTimestamp(fieldIndex ++));
					obj.getAdminInfo().setUpdateTs(theResultSet.getLong(fieldIndex ++));
					
					
					obj.setIsDirty(false);
					obj.cleanState();
					return obj;		
				}
			};
			
			//let the iterator do the SQL clean-up when it closes
			trans.addObject(iter);
			// Ownership of pstmt passes to the iterator, which the transaction closes. Nulling it
			// keeps finally from closing the statement under the iterator.
			pstmt = null;
		}
		catch (SQLException ex) {
			WdoBaseException.ThrowJdbcDbException(ex);
		}
		finally {
			if (pstmt != null)
				try { pstmt.close(); } catch (Exception ignore) { };
			if (trans != null)
				WdoTransaction.ReturnTransactionObject(trans);			
		}
		
		return iter;
	}
	
	
	
	//////////////////////////////////////////////////
	//
	// CACHE CONTRACT AND TRANSACTION FRAMEWORK
	//
	/////////////////////////////////////////////////////


  
    // begin cacheContract   
	protected boolean isValid = false;

    /** 
     * This method is used by the application framework.  
     * Application methods should not call this method.
     */
	public void setIsValid(boolean isvalid) {
		isValid = isvalid;
	}
		
    /** 
     * This method is used by the application framework.  
     * Application methods should not call this method.
     */
	public boolean getIsValid() {
		return isValid;
	}
	
	protected boolean isDirty = false;
	
    /** 
     * This method is used by the application framework.  
     * Application methods should not call this method.
     */
	public void setIsDirty(boolean isdirty) {
		isDirty = isdirty;
		
	}
	
    /** 
     * This method is used by the application framework.  
     * Application methods should not call this method.
     */
	public boolean getIsDirty() {
		return isDirty;
	} 

	// end cacheContract


	// begin cacheAndTransContract


	protected WdoCacheContainer cacheContainer = null;

    /** 
     * This method is used by the application framework.  
     * Application methods should not call this method.
     */
	public void setCacheContainer(WdoCacheContainer theContainer) {
		cacheContainer = theContainer;
	}

    /** 
     * This method is used by the application framework.  
     * Application methods should not call this method.
     */
	public WdoCacheContainer getCacheContainer() {
		return cacheContainer;
	}

	protected WdoTransaction transactionObject = null;

    /** 
     * This accessor method returns an indication that this persistent class
     * applies transaction events
     * Application methods should not call this method.
     */
	public boolean hasTransaction() {
		return (transactionObject != null);		
	}
	
    /** 
     * Read the underlying persistent store unless
     * the cached contents are already valid.
     */
	public final void readStateSync() 
		throws WdoBaseException {
		// A valid instance is served from memory.
		if (getIsValid()) return;
		readState();
	}

    /** 
     * Force a synchronous write to the underlying persistent store 
     * despite if this instance is dirty or not.
     */
	public final void writeStateSync() 
		throws WdoBaseException {
		writeState();
	}

    /** 
     * Detaches this cached class from its transaction object.
     * 
     * Application methods should not call this method.
     */  
	public void removeTransaction() {
		transactionObject = null;
	}

    /** 
     * This accessor method returns a handle to the transaction object
     * arbitrating the cached class, registering this object
     * with a new one if none is attached yet.
     * 
     * Application methods should not call this method.
     */  
	public WdoTransaction getTransaction() {
		WdoTransaction tmpTrans = transactionObject;
		// Only the first call attaches and registers this object. Later calls return the same
		// transaction until dispose or removeTransaction clears it.
		if (tmpTrans == null) {
			transactionObject = WdoTransaction.GetTransactionObjectRef();
			transactionObject.addObject(this);
			tmpTrans = transactionObject;
		}
		return tmpTrans;
	}

	// end cacheAndTransContract
	
	// begin wdoComponentContract

		/** 
		 * This method is used by the application framework.  
		 * Application methods should not call this method.
		 */
	public void dispose()
		throws WdoBaseException {
		if (transactionObject != null) {
			WdoTransaction.ReturnTransactionObjectRef(transactionObject);
			transactionObject = null;
		}
	}

		/** 
		 * This method is used by the application framework.  
		 * Application methods should not call this method.
		 */
	public void flush()
		throws WdoBaseException {
		// Writes only when something changed since the last load or write.
		if (isDirty) writeStateSync();
	}

		/** 
		 * This method is used by the application framework.  
		 * Application methods should not call this method.
		 */
	public void forget()
		throws WdoBaseException {
		// Pending changes are written before the cached values are dropped. The key is kept so the
		// next getter can reload the row.
		flush();
		clearStatePartial();
		isValid = false;
	}

		/** 
		 * This method is used by the application framework.  
		 * Application methods should not call this method.
		 */
	public void undo()
		throws WdoBaseException {
		// Nothing is discarded unless changes are pending. The instance then reloads on next
		// access.
		if (isDirty) {
			isValid = false;
			clearStatePartial();
			isDirty = false;
		}
	}
	
		/** 
		 * This method is used by the application framework.  
		 * Application methods should not call this method.
		 * Event 1 flushes pending changes, event 2 undoes them.
		 */
	public void preTransactionEvent(int val)
		throws WdoBaseException {
		// Other event values are ignored.
		switch(val) {
			case 1:
				flush();
				break;
			case 2:
				undo();
				break;
			default:
				break;
		}
	}

		/** 
		 * This method is used by the application framework.  
		 * Application methods should not call this method.
		 * Events 1 and 2 both release the transaction reference.
		 */
	public void postTransactionEvent(int val)
		throws WdoBaseException {
		switch(val) {
			case 1:
				dispose();
				break;
			case 2:
				dispose();
				break;
			default:
				break;
		}
	}

	// end wdoComponentContract

	// end cacheAndTransContract


}
