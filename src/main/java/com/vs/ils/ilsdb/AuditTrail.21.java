package com.vs.ils.ilsdb;

import com.vs.wdo.rtl.WdoBaseException;
import com.vs.wdo.rtl.WdoBaseFirstClass;
import com.vs.wdo.rtl.WdoCacheContainer;
import com.vs.wdo.rtl.WdoReadIterator;
import com.vs.wdo.rtl.WdoSeq;
import com.vs.wdo.rtl.WdoStmt;
import com.vs.wdo.rtl.WdoTransaction;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

// Persistence code for audit trail rows in t_AuditTrail (reading, writing, creating,
// dropping and listing) and the lifecycle hooks that manage transactions and cached state.
public class AuditTrail implements WdoBaseFirstClass, Cloneable {

	protected Long auditTrailId = null;

	protected Timestamp eventDate = null;

	protected Long eventTs = null;

	protected String userName = null;

	protected String domainName = null;

	protected String productName = null;

	protected String machineName = null;

	protected String source = null;

	protected String category = null;

	protected Integer severity = null;

	/**
	 * Non-null defaults let Create unbox this and the next three fields without the caller setting
	 * them.
	 */
	protected Integer viewAuthLevel = new Integer(1);

	protected Integer viewDetailLevel = new Integer(5);

	protected String subcategory = null;

	protected Integer eventCode = new Integer(0);

	protected Integer eventStatusCode = new Integer(0);

	protected String eventStatusMsg = null;

	protected String cmd = null;

	protected String requestMsg = null;

	protected String responseMsg = null;


	protected void readState() throws WdoBaseException
	{
		Connection theConnection = null;
		PreparedStatement thePS = null;

		WdoTransaction transactionObject = null;

		try
		{
			transactionObject = WdoTransaction.GetTransactionObject();

			theConnection = transactionObject.getConnection("sdainternal", "development");


			// The unique id is the only key used, so reading without it is refused before any
			// statement is prepared.
			if ( !auditTrailIdIsDefined() )
				WdoBaseException.ThrowProxyWdoException ( 10, "Unique id must be defined: auditTrailId") ;

			thePS = theConnection.prepareStatement( 
			"select eventDate, eventTs, userName, domainName, productName, machineName, source, category, severity, viewAuthLevel, viewDetailLevel, subcategory, eventCode, eventStatusCode, eventStatusMsg, cmd, requestMsg, responseMsg from t_AuditTrail where auditTrailId = ? ");
			WdoStmt wstmt = new WdoStmt("select eventDate, eventTs, userName, domainName, productName, machineName, source, category, severity, viewAuthLevel, viewDetailLevel, subcategory, eventCode, eventStatusCode, eventStatusMsg, cmd, requestMsg, responseMsg from t_AuditTrail where auditTrailId = ? ", thePS);
			int offset = 1;
			// Validity is set and partial state cleared before the query, so the setters below
			// refill a fresh object. An SQLException resets validity to false.
			setIsValid(true);
			clearStatePartial();
			thePS.setLong( offset++, auditTrailId.longValue() );

			ResultSet theResultX = wstmt.executeQuery() ;
	
			// A missing row raises error 6, the same code writeState uses when no row is updated.
			if ( !theResultX.next() )
				WdoBaseException.ThrowProxyWdoException(6);

			// The getters must follow the column order of the select above. getInt and getLong
			// return 0 for SQL NULL, so a null numeric column reads back as 0, not as undefined.
			int param = 1;
			setEventDate( theResultX.getTimestamp(param++) );
			setEventTs( theResultX.getLong(param++) );
			setUserName( theResultX.getString(param++) );
			setDomainName( theResultX.getString(param++) );
			setProductName( theResultX.getString(param++) );
			setMachineName( theResultX.getString(param++) );
			setSource( theResultX.getString(param++) );
			setCategory( theResultX.getString(param++) );
			setSeverity( theResultX.getInt(param++) );
			setViewAuthLevel( theResultX.getInt(param++) );
			setViewDetailLevel( theResultX.getInt(param++) );
			setSubcategory( theResultX.getString(param++) );
			setEventCode( theResultX.getInt(param++) );
			setEventStatusCode( theResultX.getInt(param++) );
			setEventStatusMsg( theResultX.getString(param++) );
			setCmd( theResultX.getString(param++) );
			setRequestMsg( theResultX.getString(param++) );
			setResponseMsg( theResultX.getString(param++) );

			thePS.close();
			thePS = null;

			setIsDirty(false);
			cleanState();

		}
		catch( SQLException e)
		{
			setIsValid(false);
			WdoBaseException.ThrowJdbcDbException(e);
		}
		finally
		{
			if ( thePS != null )
			{
				try {	thePS.close();	} catch ( Exception ex ) {}
			}

			// Read-only, so nothing is committed; the transaction object is only handed back.
			if ( transactionObject != null )
				WdoTransaction.ReturnTransactionObject(transactionObject);
		}
	}


	protected void writeState() throws WdoBaseException
	{
		Connection theConnection = null;
		PreparedStatement thePS = null;
		WdoTransaction transactionObject = null;

		long rowsUpdated = 0;
		// 1 when this call opened the transaction and must commit or roll it back itself
		int imade = 0;

		try
		{
			transactionObject = WdoTransaction.GetTransactionObject();
			theConnection = transactionObject.getConnection("sdainternal", "development");

			// A count of 1 means this call's GetTransactionObject opened an implicit transaction,
			// so this method alone must commit it or roll it back; inside an outer transaction the
			// count is higher and the outer owner decides.
			if ( transactionObject.getCount() ==  1)
				imade = 1;

			checkState();

			thePS = theConnection.prepareStatement("update t_AuditTrail set eventDate = ?, eventTs = ?, userName = ?, domainName = ?, productName = ?, machineName = ?, source = ?, category = ?, severity = ?, viewAuthLevel = ?, viewDetailLevel = ?, subcategory = ?, eventCode = ?, eventStatusCode = ?, eventStatusMsg = ?, cmd = ?, requestMsg = ?, responseMsg = ? where auditTrailId = ? ");
			WdoStmt wstmt = new WdoStmt("update t_AuditTrail set eventDate = ?, eventTs = ?, userName = ?, domainName = ?, productName = ?, machineName = ?, source = ?, category = ?, severity = ?, viewAuthLevel = ?, viewDetailLevel = ?, subcategory = ?, eventCode = ?, eventStatusCode = ?, eventStatusMsg = ?, cmd = ?, requestMsg = ?, responseMsg = ? where auditTrailId = ? ", thePS);
			int offset = 1;
			// Binding order must match the placeholder order in the update text: eighteen value
			// columns, then auditTrailId as parameter 19.
			if ( eventDateIsDefined() )
			thePS.setTimestamp(offset++, eventDate);
			else
				thePS.setNull(offset++, java.sql.Types.TIMESTAMP);
			if ( eventTsIsDefined() )
			thePS.setLong(offset++, eventTs.longValue());
			else
				thePS.setNull(offset++, java.sql.Types.INTEGER);
			if ( userNameIsDefined() )
			thePS.setString(offset++, userName);
			else
				thePS.setNull(offset++, java.sql.Types.VARCHAR);
			if ( domainNameIsDefined() )
			thePS.setString(offset++, domainName);
			else
				thePS.setNull(offset++, java.sql.Types.VARCHAR);
			if ( productNameIsDefined() )
			thePS.setString(offset++, productName);
			else
				thePS.setNull(offset++, java.sql.Types.VARCHAR);
			if ( machineNameIsDefined() )
			thePS.setString(offset++, machineName);
			else
				thePS.setNull(offset++, java.sql.Types.VARCHAR);
			if ( sourceIsDefined() )
			thePS.setString(offset++, source);
			else
				thePS.setNull(offset++, java.sql.Types.VARCHAR);
			if ( categoryIsDefined() )
			thePS.setString(offset++, category);
			else
				thePS.setNull(offset++, java.sql.Types.VARCHAR);
			if ( severityIsDefined() )
			thePS.setInt(offset++, severity.intValue());
			else
				thePS.setNull(offset++, java.sql.Types.INTEGER);
			if ( viewAuthLevelIsDefined() )
			thePS.setInt(offset++, viewAuthLevel.intValue());
			else
				thePS.setNull(offset++, java.sql.Types.INTEGER);
			if ( viewDetailLevelIsDefined() )
			thePS.setInt(offset++, viewDetailLevel.intValue());
			else
				thePS.setNull(offset++, java.sql.Types.INTEGER);
			if ( subcategoryIsDefined() )
			thePS.setString(offset++, subcategory);
			else
				thePS.setNull(offset++, java.sql.Types.VARCHAR);
			if ( eventCodeIsDefined() )
			thePS.setInt(offset++, eventCode.intValue());
			else
				thePS.setNull(offset++, java.sql.Types.INTEGER);
			if ( eventStatusCodeIsDefined() )
			thePS.setInt(offset++, eventStatusCode.intValue());
			else
				thePS.setNull(offset++, java.sql.Types.INTEGER);
			if ( eventStatusMsgIsDefined() )
			thePS.setString(offset++, eventStatusMsg);
			else
				thePS.setNull(offset++, java.sql.Types.VARCHAR);
			if ( cmdIsDefined() )
			thePS.setString(offset++, cmd);
			else
				thePS.setNull(offset++, java.sql.Types.VARCHAR);
			if ( requestMsgIsDefined() )
			thePS.setString(offset++, requestMsg);
			else
				thePS.setNull(offset++, java.sql.Types.VARCHAR);
			if ( responseMsgIsDefined() )
			thePS.setString(offset++, responseMsg);
			else
				thePS.setNull(offset++, java.sql.Types.VARCHAR);
			thePS.setLong(offset++, auditTrailId.longValue());

			rowsUpdated = wstmt.executeUpdate();

			// Zero rows means no row has this auditTrailId. More than one means the id is not
			// unique in the table. Each case raises its own error code.
			if ( rowsUpdated == 0 )
				WdoBaseException.ThrowProxyWdoException(6);
			if ( rowsUpdated > 1 )
				WdoBaseException.ThrowProxyWdoException(9);

			transactionObject.inTransaction();
			thePS.close();
			thePS = null;

			if ( imade == 1 )
				transactionObject.commit();
			WdoTransaction.ReturnTransactionObject(transactionObject);
			// Clearing the reference marks success, so the finally block neither rolls back nor
			// returns the transaction object a second time.
			transactionObject = null;

			setIsDirty(false);
			cleanState();
		}
		catch( SQLException e)
		{
			WdoBaseException.ThrowJdbcDbException(e);
		}
		finally
		{
			if ( thePS != null )
			{
				try {	thePS.close();	} catch ( Exception ex ) {}
			}

			// Reached with a live reference only when the update failed after the transaction was
			// obtained; the rollback happens only if this call opened the transaction.
			if ( transactionObject != null )
				if ( imade == 1 )
					transactionObject.rollback();

			if ( transactionObject != null )
				WdoTransaction.ReturnTransactionObject(transactionObject);
		}
	}

	/**
	 * Inserts the given audit trail as a new row under the next sequence id.
	 * @param auditTrail the audit trail to store
	 * @return the new unique id
	 */ 

	public static long Create( AuditTrail auditTrail ) throws WdoBaseException
	{
		Connection theConnection = null;
		PreparedStatement thePS = null;

		WdoTransaction transactionObject = null;

		int imade = 0;
		long seqid = 0;

		try
		{
			transactionObject = WdoTransaction.GetTransactionObject();

			theConnection = transactionObject.getConnection("sdainternal", "development");

			// The id is taken from the sequence before the insert, so a failed insert still uses
			// up one sequence value.
			seqid = WdoSeq.GetNextSequence(transactionObject.getServiceName(), "ilsdb.AuditTrail");

			if ( transactionObject.getCount() ==  1)
				imade = 1;

			auditTrail.checkState();

			thePS = theConnection.prepareStatement("insert into t_AuditTrail ( auditTrailId, eventDate, eventTs, userName, domainName, productName, machineName, source, category, severity, viewAuthLevel, viewDetailLevel, subcategory, eventCode, eventStatusCode, eventStatusMsg, cmd, requestMsg, responseMsg ) values ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
			new WdoStmt("insert into t_AuditTrail ( auditTrailId, eventDate, eventTs, userName, domainName, productName, machineName, source, category, severity, viewAuthLevel, viewDetailLevel, subcategory, eventCode, eventStatusCode, eventStatusMsg, cmd, requestMsg, responseMsg ) values ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", thePS);
			int offset = 1;
			thePS.setLong(offset++, seqid);
			thePS.setTimestamp(offset++, auditTrail.eventDate);
			// eventTs, severity, viewAuthLevel, viewDetailLevel, eventCode and eventStatusCode are
			// unboxed directly, so each must be non-null or this throws NullPointerException.
			// eventTs and severity start as null and must be set before Create. The other four
			// start at 1, 5, 0 and 0.
			thePS.setLong(offset++, auditTrail.eventTs.longValue());
			thePS.setString(offset++, auditTrail.userName);
			thePS.setString(offset++, auditTrail.domainName);
			thePS.setString(offset++, auditTrail.productName);
			thePS.setString(offset++, auditTrail.machineName);
			thePS.setString(offset++, auditTrail.source);
			thePS.setString(offset++, auditTrail.category);
			thePS.setInt(offset++, auditTrail.severity.intValue());
			thePS.setInt(offset++, auditTrail.viewAuthLevel.intValue());
			thePS.setInt(offset++, auditTrail.viewDetailLevel.intValue());
			// Only subcategory, eventStatusMsg, requestMsg and responseMsg fall back to SQL NULL
			// when undefined.
			if ( !auditTrail.subcategoryIsDefined() )
				thePS.setNull(offset++, java.sql.Types.VARCHAR);
			else
				thePS.setString(offset++, auditTrail.subcategory);
			thePS.setInt(offset++, auditTrail.eventCode.intValue());
			thePS.setInt(offset++, auditTrail.eventStatusCode.intValue());
			if ( !auditTrail.eventStatusMsgIsDefined() )
				thePS.setNull(offset++, java.sql.Types.VARCHAR);
			else
				thePS.setString(offset++, auditTrail.eventStatusMsg);
			thePS.setString(offset++, auditTrail.cmd);
			if ( !auditTrail.requestMsgIsDefined() )
				thePS.setNull(offset++, java.sql.Types.VARCHAR);
			else
				thePS.setString(offset++, auditTrail.requestMsg);
			if ( !auditTrail.responseMsgIsDefined() )
				thePS.setNull(offset++, java.sql.Types.VARCHAR);
			else
				thePS.setString(offset++, auditTrail.responseMsg);

			thePS.execute();
			transactionObject.inTransaction();

			offset = 1;

			auditTrail.setId(seqid);

			thePS.close();
			thePS = null;

			if ( imade == 1 )
				transactionObject.commit();

			WdoTransaction.ReturnTransactionObject(transactionObject);

			transactionObject = null;
			// The new object is marked as matching its row only after the insert has run and the
			// id has been stored.
			auditTrail.setIsValid(true);
			auditTrail.setIsDirty(false);
			auditTrail.cleanState();
		}
		catch( SQLException e)
		{
			WdoBaseException.ThrowJdbcDbException(e);
		}
		finally
		{
			if ( thePS != null )
			{
				try {	thePS.close();	} catch ( Exception ex ) {}
			}

			if ( transactionObject != null )
				if ( imade == 1 )
					transactionObject.rollback();

			if ( transactionObject != null )
				WdoTransaction.ReturnTransactionObject(transactionObject);
		}

		return(seqid);
	}


	public static void Drop( long key ) throws WdoBaseException 
	{
		Connection theConnection = null;
		PreparedStatement thePS = null;
		WdoTransaction transactionObject = null;

		int imade = 0;

		try
		{
			transactionObject = WdoTransaction.GetTransactionObject();
			theConnection = transactionObject.getConnection("sdainternal", "development");

			if ( transactionObject.getCount() ==  1)
				imade = 1;

			thePS = theConnection.prepareStatement("delete from t_AuditTrail where auditTrailId  = ?");
			new WdoStmt("delete from t_AuditTrail where auditTrailId  = ?", thePS);

			thePS.setLong(1, key);

			// The affected-row count is not checked, so dropping a key that has no row completes
			// without error.
			thePS.execute();
			transactionObject.inTransaction();

			thePS.close();
			thePS = null;

			if ( imade == 1 )
				transactionObject.commit();

			WdoTransaction.ReturnTransactionObject(transactionObject);

			transactionObject = null;
		}
		catch( SQLException e)
		{
			WdoBaseException.ThrowJdbcDbException(e);
		}
		finally
		{
			if ( thePS != null )
			{
				try {	thePS.close();	} catch ( Exception ex ) {}
			}

			if ( transactionObject != null )
				if ( imade == 1 )
					transactionObject.rollback();

			if ( transactionObject != null )
				WdoTransaction.ReturnTransactionObject(transactionObject);
		}
	}


	public static WdoReadIterator GetList() throws WdoBaseException
	{
		WdoReadIterator theIterator = null;

		Connection theConnection = null;
		PreparedStatement thePS = null;

		WdoTransaction transactionObject = null;

		try
		{
			transactionObject = WdoTransaction.GetTransactionObject();

			theConnection = transactionObject.getConnection("sdainternal", "development");

			// The iterator reads rows after this method returns, but an implicit transaction would
			// end as soon as the transaction object is returned below, so an explicit outer
			// transaction is required.
			if ( transactionObject.getCount() == 1)
				WdoBaseException.ThrowProxyWdoException(10, "Cannot execute a method in an implicit transaction if it returns collections.  Use vectors instead.");

			thePS = theConnection.prepareStatement( 
			"select auditTrailId, eventDate, eventTs, userName, domainName, productName, machineName, source, category, severity, viewAuthLevel, viewDetailLevel, subcategory, eventCode, eventStatusCode, eventStatusMsg, cmd, requestMsg, responseMsg from t_AuditTrail" );
			// Caps the result at one million rows; JDBC drops any rows past the limit without an
			// error.
			thePS.setMaxRows(1000000);
			WdoStmt wstmt = new WdoStmt("select auditTrailId, eventDate, eventTs, userName, domainName, productName, machineName, source, category, severity, viewAuthLevel, viewDetailLevel, subcategory, eventCode, eventStatusCode, eventStatusMsg, cmd, requestMsg, responseMsg from t_AuditTrail", thePS);
			ResultSet theResultX = wstmt.executeQuery() ;
			theIterator = new WdoReadIterator(theResultX, thePS)
			{
				protected Object makeObject() throws SQLException, WdoBaseException
				{
					int param = 1;
	
					AuditTrail auditTrail = null;
					try
					{
						auditTrail = new AuditTrail();
					}
					catch(Exception meErr)
					{
						WdoBaseException.ThrowProxyWdoException ( 10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes." ) ;
					}
	
					auditTrail.setIsValid(true);
					// The column order here starts with auditTrailId, one ahead of readState, so
					// parameter indexes differ from that method.
					auditTrail.setAuditTrailId( theResultSet.getLong(param++) );
					auditTrail.setEventDate( theResultSet.getTimestamp(param++) );
					auditTrail.setEventTs( theResultSet.getLong(param++) );
					auditTrail.setUserName( theResultSet.getString(param++) );
					auditTrail.setDomainName( theResultSet.getString(param++) );
					auditTrail.setProductName( theResultSet.getString(param++) );
					auditTrail.setMachineName( theResultSet.getString(param++) );
					auditTrail.setSource( theResultSet.getString(param++) );
					auditTrail.setCategory( theResultSet.getString(param++) );
					auditTrail.setSeverity( theResultSet.getInt(param++) );
					auditTrail.setViewAuthLevel( theResultSet.getInt(param++) );
					auditTrail.setViewDetailLevel( theResultSet.getInt(param++) );
					auditTrail.setSubcategory( theResultSet.getString(param++) );
					auditTrail.setEventCode( theResultSet.getInt(param++) );
					auditTrail.setEventStatusCode( theResultSet.getInt(param++) );
					auditTrail.setEventStatusMsg( theResultSet.getString(param++) );
					auditTrail.setCmd( theResultSet.getString(param++) );
					auditTrail.setRequestMsg( theResultSet.getString(param++) );
					auditTrail.setResponseMsg( theResultSet.getString(param++) );
	
					// Rows built from the result set start out valid and clean, so they are not
					// written back unless changed afterwards.
					auditTrail.setIsDirty(false);
					auditTrail.cleanState();
	
					return auditTrail ;
				}
			};
			// Registering the iterator ties the open result set and statement to the transaction
			// rather than to this call.
			transactionObject.addObject(theIterator);

			// the iterator now owns the statement
			thePS = null;
		}
		catch( SQLException e)
		{
			WdoBaseException.ThrowJdbcDbException(e);
		}
		finally
		{
			if ( thePS != null )
			{
				try {	thePS.close();	} catch ( Exception ex ) {}
			}

			if ( transactionObject != null )
				WdoTransaction.ReturnTransactionObject(transactionObject);
		}

		return(theIterator);
	}

	/**
	 * Sets whether the object holds the same values as the DB.  Should be called when the value
	 * for the object is read from the DB.
	 */
	public void setIsValid ( boolean isValid )
	{
	    this.isValid = isValid ;
	}

	/**
	 * 
	 * @return boolean, which is true if the object is valid (same as the DB) false otherwise.
	 */
	public boolean getIsValid ()
	{
	    return this.isValid ;
	}

	/**
	 * Set method to set the value of the object as dirty.  Should be called when any field
	 * in the object that pertains to the database is set.
	 * 
	 * If the objects dirty flag is set to true it needs to be commited to the DB.
	 */
	public void setIsDirty ( boolean isDirty )
	{
	    this.isDirty = isDirty ;
	}

	/**
	 * 
	 * @return boolean if the object is dirty (true means it is dirty).
	 * Only a dirty object is written to the DB on flush.
	 */
	public boolean getIsDirty ( )
	{
	    return this.isDirty ;
	}

	/**
	 * 
	 * @param cacheContainer
	 * 
	 * This sets the cache container for this object
	 */
	public void setCacheContainer ( WdoCacheContainer cacheContainer )
	{
		this.cacheContainer = cacheContainer ;
	}

	/**
	 * 
	 * @return WdoCacheContainer the cache container set for this object
	 */
	public WdoCacheContainer getCacheContainer ( )
	{
		return this.cacheContainer ;
	}

	/** 
	 * 
	 * @return boolean value whether this object has a transaction reference to it
	 * 
	 */
	public boolean hasTransaction()
	{
	    if ( this.transactionObject != null )
	        return true ;
	    else
	        return false ;
	}

	public final void readStateSync() throws WdoBaseException
	{
	    // A valid object is never re-read. Only forget, undo or a failed read forces a fresh read
	    // from the table.
	    if ( getIsValid() )
	    {
	        return ;
	    }
	    else
	    {
	        readState() ;
	    }
	}

	public final void writeStateSync() throws WdoBaseException
	{
	    // Writes unconditionally. flush is the path that skips clean objects.
	    writeState() ;
	}

	protected WdoTransaction transactionObject = null ;

	public void removeTransaction()
	{
	        // Unlike dispose, this drops the reference without handing it back through
	        // ReturnTransactionObjectRef.
	        transactionObject = null ;
	}

	public WdoTransaction getTransaction()
	{
		// The transaction reference is fetched and this object registered with it once. Later
		// calls reuse it until dispose or removeTransaction clears it.
		if ( transactionObject == null )
		{
			transactionObject = WdoTransaction.GetTransactionObjectRef() ;
			transactionObject.addObject(this);
		}

		return transactionObject ;
	}

	public void dispose() throws WdoBaseException
	{
		// Guarded so that a second dispose, or one with no reference, does nothing.
		if ( this.transactionObject != null )
		{
			WdoTransaction.ReturnTransactionObjectRef(this.transactionObject);
			this.transactionObject = null ;
		}
	}

	/**
 	 * flush() writes an outstanding change to the DB.
	 */
	public void flush() throws WdoBaseException
	{
		if ( isDirty == true )
			writeStateSync() ;
	}


	/**
	 * forget() flushes any outstanding change to the DB, then clears
	 * the contents of memory. Then, it sets the validity flag to false.
	 */
	public void forget() throws WdoBaseException
	{
		// Flushing first keeps a pending change from being lost when memory is cleared.
		flush();
		clearStatePartial() ;
		isValid = false ;
	}


	/**
 	 * undo() erases any outstanding change to the DB, then
	 * clears the contents of memory.
	 */
	public void undo() throws WdoBaseException
	{
		// A clean object keeps its values and validity; only a dirty one is cleared and marked for
		// re-reading.
		if ( isDirty == true )
		{
			isValid = false ;
			clearStatePartial() ;
			isDirty = false ;
		}
	}

	/**
	 * This method is called before the WdoTransaction ends. It will allow
	 * the object an opportunity to change its state. 
	 * 
	 * @param typeOfEvent 1 on commit, 2 on rollback.
	 */
	public void preTransactionEvent(int typeOfEvent) throws WdoBaseException
	{
		switch(typeOfEvent)
		{
			case 1: // commit
				// Flushing before the transaction ends lets the write be part of the commit.
				flush();
				break;
			case 2: // rollback
				undo();
				break;
			default:
				break;
		}
	}

	/**
	 * This method is called after the WdoTransaction ends. It will allow
	 * the object an opportunity to change its state. 
	 * 
	 * @param typeOfEvent 1 on commit, 2 on rollback.
	 */
	public void postTransactionEvent(int typeOfEvent) throws WdoBaseException
	{
		switch(typeOfEvent)
		{
			case 1: // commit
				// After either commit or rollback the object lets go of its transaction reference,
				// so the next getTransaction obtains a new one.
				dispose();
				break;
			case 2: // rollback
				dispose();
				break;
			default:
				break;
		}
	}

	// Instance Variables
    protected boolean isValid = false ;
    protected boolean isDirty = false ;
    protected WdoCacheContainer cacheContainer = null ;

}
