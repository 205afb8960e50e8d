package com.vs.ils.ilsdb;

import com.vs.wdo.rtl.WdoBaseException;
import com.vs.wdo.rtl.WdoBaseFirstClass;
import com.vs.wdo.rtl.WdoCacheContainer;
import com.vs.wdo.rtl.WdoObjectChangedOrDeletedException;
import com.vs.wdo.rtl.WdoReadIterator;
import com.vs.wdo.rtl.WdoTransaction;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

/**
 * Persistent view of one row in t_job. Attribute fields start at the column defaults and are only
 * reliable once isValid is true. A null field means the attribute is undefined.
 */
public class Job implements WdoBaseFirstClass, Cloneable
{

  /**
   * Returns the job with the given name, creating it when it does not exist, and on a first run
   * also creating the table and its sequence row. An existing name yields the loaded row. A new
   * name yields a new row whose other columns all hold their defaults.
   */
  static public Job GetTheJob (final String pJobName) throws WdoBaseException {
    Job jobObj = null;

    boolean tryInitTable = false;
    boolean tryCreateJob = false;
    try
    {
      jobObj = FindByName (pJobName);
      // invoke a get
      jobObj.getJobName();
    }
    catch (WdoObjectChangedOrDeletedException er)
    {
      // This is ok, object does not exist
      tryCreateJob = true;
    }
    catch (WdoBaseException errObj)
    {
      // Any failure other than "changed or deleted", such as a missing t_job table, is taken to
      // mean the schema is not set up yet. If the table does exist, CreateJobEntity fails and that
      // error leaves this method instead of a job.
      tryInitTable = true;
      tryCreateJob = true;
    }

    // The table must exist before its sequence row is inserted, and both must exist before Create,
    // which draws the new id from the sequence.
    if (tryInitTable == true) {
      Job.CreateJobEntity();
      // InitJobSeq is a plain insert with no existence check, so it runs only on this first-setup
      // path.
      Job.InitJobSeq();
    }

    // Two callers creating the same name at once are kept apart by the unique constraint on
    // jobName, so the second insert fails inside Create.
    if (tryCreateJob == true) {
      // GetJob() gives id 0 and isValid true, so the setter below does not try to read a row that
      // does not exist yet. Every other attribute keeps its default, which already satisfies
      // checkState in Create.
      jobObj = GetJob();
      jobObj.setJobName( pJobName );
      // Create inserts the row and returns its new id. GetJob(id) builds a fresh, unloaded
      // instance holding only that id, so the getJobName call below reads the row back and leaves
      // jobObj loaded, just as FindByName would.
      jobObj = GetJob ( Job.Create(jobObj) );
      // invoke a get to mimic the 'habit' of how the FindByName works
      jobObj.getJobName();
    }

    return jobObj;
  }

  static public final String SCHEDULE_NEVER = "Never";
  static public final String SCHEDULE_NOW = "Now";
  static public final String SCHEDULE_INTERVAL = "Every Interval";

  static public final String EVENT_TRIGGER_NONE = "None";
  static public final String EVENT_TRIGGER_SCHEDULE = "Schedule";
  static public final String EVENT_TRIGGER_COMMAND = "User Command";
  static public final String EVENT_TRIGGER_ADMIN = "Administration Command";
  static public final String EVENT_TRIGGER_LICENSE = "Licensing Error";
  static public final String EVENT_TRIGGER_LICENSEWARN = "Licensing Warning";
  static public final String EVENT_TRIGGER_SYSTEM = "System Error";
  static public final String EVENT_TRIGGER_CONFIG = "Configuration Error";
  static public final String EVENT_TRIGGER_AUTH = "Authorization Error";
  static public final String EVENT_TRIGGER_OTHERERROR = "General Error";
  static public final String EVENT_TRIGGER_OTHERWARN = "General Warning";
  static public final String EVENT_TRIGGER_INFO = "Informational Message";
  static public final String EVENT_TRIGGER_CUSTOM = "Custom Command";

  // same as above but these match up to the codes.
  static public final String EVENT_TRIGCODE_NONE = "NONE";
  static public final String EVENT_TRIGCODE_SCHEDULE = "SCHEDULE";
  static public final String EVENT_TRIGCODE_COMMAND = "COMMAND";
  static public final String EVENT_TRIGCODE_ADMIN = "ADMIN";
  static public final String EVENT_TRIGCODE_LICENSE = "LICENSE";
  static public final String EVENT_TRIGCODE_LICENSEWARN = "LICENSEWARN";
  static public final String EVENT_TRIGCODE_SYSTEM = "SYSTEM";
  static public final String EVENT_TRIGCODE_CONFIG = "CONFIG";
  static public final String EVENT_TRIGCODE_AUTH = "AUTH";
  static public final String EVENT_TRIGCODE_OTHERERROR = "OTHERERROR";
  static public final String EVENT_TRIGCODE_OTHERWARN = "OTHERWARN";
  static public final String EVENT_TRIGCODE_INFO = "INFO";
  static public final String EVENT_TRIGCODE_CUSTOM = "CUSTOM";

  /************************** Private Attributes *****************************/

  /**
   * Job Id
   * DataType: long
   * @see public long getJobId() throws WdoBaseException
   */
  protected Long jobId = null;

  /**
   * Job Name
   * DataType: String
   * @see public String getJobName() throws WdoBaseException
   */
  protected String jobName = null;
  /**
   * Per-attribute dirty flag, set by the setter and cleared by cleanState, clearState and
   * clearStatePartial. jobId has no such flag because writeState uses it only in the where clause.
   */
  protected boolean jobName_isDirty = false;

  /**
   * Schedule
   * DataType: String
   * @see public String getSchedule() throws WdoBaseException
   */
  protected String schedule = SCHEDULE_NEVER;
  protected boolean schedule_isDirty = false;

  /**
   * Schedule Start Time
   * DataType: long
   * @see public long getScheduleStartTs() throws WdoBaseException
   */
  protected Long scheduleStartTs = new Long (0);
  protected boolean scheduleStartTs_isDirty = false;

  /**
   * Schedule Interval for recurring schedules
   * DataType: long
   * @see public long getScheduleInterval() throws WdoBaseException
   */
  protected Long scheduleInterval = new Long (0);
  protected boolean scheduleInterval_isDirty = false;

  /**
   * Trigger Events
   * DataType: String
   * @see public String getEventTriggers() throws WdoBaseException
   */
  protected String eventTriggers = EVENT_TRIGGER_NONE;
  protected boolean eventTriggers_isDirty = false;

  /**
   * Parameter 1
   * DataType: String
   * @see public String getParam1() throws WdoBaseException
   */
  protected String param1 = null;
  protected boolean param1_isDirty = false;

  /**
   * Parameter 2
   * DataType: String
   * @see public String getParam2() throws WdoBaseException
   */
  protected String param2 = null;
  protected boolean param2_isDirty = false;

  /**
   * Parameter 3
   * DataType: String
   * @see public String getParam3() throws WdoBaseException
   */
  protected String param3 = null;
  protected boolean param3_isDirty = false;

  /**
   * Parameter 4
   * DataType: String
   * @see public String getParam4() throws WdoBaseException
   */
  protected String param4 = null;
  protected boolean param4_isDirty = false;

  /**
   * Parameter 5
   * DataType: String
   * @see public String getParam5() throws WdoBaseException
   */
  protected String param5 = null;
  protected boolean param5_isDirty = false;

  /**
   * Parameter 6
   * DataType: String
   * @see public String getParam6() throws WdoBaseException
   */
  protected String param6 = null;
  protected boolean param6_isDirty = false;

  /**
   * NextSeq
   * DataType: long
   * @see public long getNextSeq() throws WdoBaseException
   */
  protected Long nextSeq = new Long (1);
  protected boolean nextSeq_isDirty = false;

  /**
   * Last Time
   * DataType: long
   * @see public long getLastTime() throws WdoBaseException
   */
  protected Long lastTime = new Long (0);
  protected boolean lastTime_isDirty = false;

  /**
   * Last Status
   * DataType: int
   * @see public int getLastStatus() throws WdoBaseException
   */
  protected Integer lastStatus = new Integer (0);
  protected boolean lastStatus_isDirty = false;

  /**
   * Last Status Message
   * DataType: String
   * @see public String getLastStatusMsg() throws WdoBaseException
   */
  protected String lastStatusMsg = null;
  protected boolean lastStatusMsg_isDirty = false;

  /**
   * Last Event
   * DataType: String
   * @see public String getLastEvent() throws WdoBaseException
   */
  protected String lastEvent = null;
  protected boolean lastEvent_isDirty = false;

  /**
   * Last Evend Data
   * DataType: String
   * @see public String getLastEventData() throws WdoBaseException
   */
  protected String lastEventData = null;
  protected boolean lastEventData_isDirty = false;

  /**
   * Next Time
   * DataType: long
   * @see public long getNextTime() throws WdoBaseException
   */
  protected Long nextTime = new Long (0);
  protected boolean nextTime_isDirty = false;

  /************************** Public Attribute Accessors *****************************/

  /**
   * Job Id
   * DataType: long
   * @see public long getJobId() throws WdoBaseException
   */
  public long getJobId () throws WdoBaseException {
    // On an unloaded object with no id, readStateSync fails with "Unique id must be defined",
    // because the row can only be looked up by id.
    if (jobId == null && !getIsValid()) { readStateSync(); }
    if ( this.jobId == null )
    {
      WdoBaseException.ThrowProxyWdoException( 10,
        "Attempt to access undefined attribute 'jobId' of class 'Job'");
    }
    return jobId.longValue();
  }

  /**
   * Job Id
   * DataType: long
   * @see public void setJobId (long newValue) throws WdoBaseException
   */
  public void setJobId (long newValue) throws WdoBaseException {
     // The id may be assigned while it is undefined or zero, the states that GetJob() and
     // clearState leave. Once it holds a non-zero value, any further assignment throws.
     if ( jobId != null && jobId.intValue() != 0 )
     {
       WdoBaseException.ThrowProxyWdoException( 10,
         "Attempt to mutate defined and non-updateable unique attribute 'jobId' of class 'Job'");
     }
     this.jobId = new Long (newValue);
  }

  /**
   * Job Id
   * DataType: long
   * @see public boolean jobIdIsDefined () throws WdoBaseException
   */
  public boolean jobIdIsDefined () throws WdoBaseException {
    // not updatable
    return (jobId != null);
  }

  /**
   * Job Id
   * DataType: long
   * @see public void jobIdUndefine () throws WdoBaseException
   */
  public void jobIdUndefine () throws WdoBaseException {
     // Only the field is cleared. No dirty flag is raised, and checkState rejects the object until
     // an id is assigned again.
     this.jobId = null;
  }

  /**
   * Job Name
   * DataType: String
   * @see public String getJobName () throws WdoBaseException
   */
  public String getJobName () throws WdoBaseException {
    // Only a null field on an unloaded object triggers the read. A loaded object whose name is
    // null throws the "undefined attribute" error below.
    if (jobName == null && !getIsValid()) { readStateSync(); }
    if ( jobName == null )
    {
      WdoBaseException.ThrowProxyWdoException( 10,
        "Attempt to access undefined attribute 'jobName' of class 'Job'");
    }
    return this.jobName;
  }

  /**
   * Job Name
   * DataType: String
   * @see public void setJobName (String newValue) throws WdoBaseException
   */
  public void setJobName (String newValue) throws WdoBaseException {
    // Load the row first. readState clears and overwrites every attribute, so a value set on an
    // unloaded object would otherwise be lost at the next lazy read.
    if (!getIsValid()) { readStateSync(); }
    this.jobName = newValue;
    jobName_isDirty = true;
    // getTransaction attaches this object to the current transaction on first use, so the pre- and
    // post-transaction events later reach it.
    WdoTransaction trans = getTransaction();
    /**
     * Although this is not ideal, we must make the dependent first class
     * belong to the current transaction, in case the attribute setting is
     * in a transaction different from the transaction in which the object
     * was instantiated.  (Quasi-Multi-Tenancy)
     */
    trans.inTransaction();
    WdoTransaction.ReturnTransactionObjectRef(trans);
    // This marks the object for flush(). The per-attribute flag above does not cause a write on
    // its own.
    this.setIsDirty(true);
  }

  /**
   * Job Name
   * DataType: String
   * @see public boolean jobNameIsDefined () throws WdoBaseException
   */
  public boolean jobNameIsDefined () throws WdoBaseException {
    // Reading first means "defined" reflects the stored row, not the initial null of an unloaded
    // object.
    if (!getIsValid()) { readStateSync(); }
    return (this.jobName != null);
  }

  /**
   * Job Name
   * DataType: String
   * @see public void jobNameUndefine () throws WdoBaseException
   */
  public void jobNameUndefine () throws WdoBaseException {
     // Only the field is cleared and no dirty flag is raised, so nothing is written unless a
     // setter also marks the object dirty. On an unloaded object, the next get reloads the value.
     this.jobName = null;
  }

  /**
   * Job Name
   * DataType: String
   * @see public boolean jobNameIsDirty ()
   */
  public boolean jobNameIsDirty () {
    return jobName_isDirty;
  }

  /**
   * Schedule
   * DataType: String
   * @see public String getSchedule () throws WdoBaseException
   */
  public String getSchedule () throws WdoBaseException {
    // An unloaded object holds the default "Never" rather than null, so the default also counts as
    // "maybe not loaded" and triggers a read. Once isValid is true, a stored "Never" is returned
    // without another read.
    if (((schedule == null) || (schedule.equals(SCHEDULE_NEVER))) && !getIsValid()) { readStateSync(); }
    if ( schedule == null )
    {
      WdoBaseException.ThrowProxyWdoException( 10,
        "Attempt to access undefined attribute 'schedule' of class 'Job'");
    }
    return this.schedule;
  }

  /**
   * Schedule
   * DataType: String
   * @see public void setSchedule (String newValue) throws WdoBaseException
   */
  public void setSchedule (String newValue) throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    this.schedule = newValue;
    schedule_isDirty = true;
    WdoTransaction trans = getTransaction();
    /**
     * Although this is not ideal, we must make the dependent first class
     * belong to the current transaction, in case the attribute setting is
     * in a transaction different from the transaction in which the object
     * was instantiated.  (Quasi-Multi-Tenancy)
     */
    trans.inTransaction();
    WdoTransaction.ReturnTransactionObjectRef(trans);
    this.setIsDirty(true);
  }

  /**
   * Schedule
   * DataType: String
   * @see public boolean scheduleIsDefined () throws WdoBaseException
   */
  public boolean scheduleIsDefined () throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    return (this.schedule != null);
  }

  /**
   * Schedule
   * DataType: String
   * @see public void scheduleUndefine () throws WdoBaseException
   */
  public void scheduleUndefine () throws WdoBaseException {
     this.schedule = null;
  }

  /**
   * Schedule
   * DataType: String
   * @see public boolean scheduleIsDirty ()
   */
  public boolean scheduleIsDirty () {
    return schedule_isDirty;
  }

  /**
   * Schedule Start Time
   * DataType: long
   * @see public long getScheduleStartTs () throws WdoBaseException
   */
  public long getScheduleStartTs () throws WdoBaseException {
    // The same rule with the default 0: on an unloaded object, a field that is null or 0 causes a
    // read of the row.
    if (((scheduleStartTs == null) || (scheduleStartTs.equals(new Long (0)))) && !getIsValid()) { readStateSync(); }
    if ( scheduleStartTs == null )
    {
      WdoBaseException.ThrowProxyWdoException( 10,
        "Attempt to access undefined attribute 'scheduleStartTs' of class 'Job'");
    }
    return scheduleStartTs.longValue();
  }

  /**
   * Schedule Start Time
   * DataType: long
   * @see public void setScheduleStartTs (long newValue) throws WdoBaseException
   */
  public void setScheduleStartTs (long newValue) throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    this.scheduleStartTs = new Long (newValue);
    scheduleStartTs_isDirty = true;
    WdoTransaction trans = getTransaction();
    /**
     * Although this is not ideal, we must make the dependent first class
     * belong to the current transaction, in case the attribute setting is
     * in a transaction different from the transaction in which the object
     * was instantiated.  (Quasi-Multi-Tenancy)
     */
    trans.inTransaction();
    WdoTransaction.ReturnTransactionObjectRef(trans);
    this.setIsDirty(true);
  }

  /**
   * Schedule Start Time
   * DataType: long
   * @see public boolean scheduleStartTsIsDefined () throws WdoBaseException
   */
  public boolean scheduleStartTsIsDefined () throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    return (this.scheduleStartTs != null);
  }

  /**
   * Schedule Start Time
   * DataType: long
   * @see public void scheduleStartTsUndefine () throws WdoBaseException
   */
  public void scheduleStartTsUndefine () throws WdoBaseException {
     this.scheduleStartTs = null;
  }

  /**
   * Schedule Start Time
   * DataType: long
   * @see public boolean scheduleStartTsIsDirty ()
   */
  public boolean scheduleStartTsIsDirty () {
    return scheduleStartTs_isDirty;
  }

  /**
   * Schedule Interval for recurring schedules
   * DataType: long
   * @see public long getScheduleInterval () throws WdoBaseException
   */
  public long getScheduleInterval () throws WdoBaseException {
    // The default 0 triggers the lazy read on an unloaded object. A loaded interval of 0 is
    // returned as it is.
    if (((scheduleInterval == null) || (scheduleInterval.equals(new Long (0)))) && !getIsValid()) { readStateSync(); }
    if ( scheduleInterval == null )
    {
      WdoBaseException.ThrowProxyWdoException( 10,
        "Attempt to access undefined attribute 'scheduleInterval' of class 'Job'");
    }
    return scheduleInterval.longValue();
  }

  /**
   * Schedule Interval for recurring schedules
   * DataType: long
   * @see public void setScheduleInterval (long newValue) throws WdoBaseException
   */
  public void setScheduleInterval (long newValue) throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    this.scheduleInterval = new Long (newValue);
    scheduleInterval_isDirty = true;
    WdoTransaction trans = getTransaction();
    /**
     * Although this is not ideal, we must make the dependent first class
     * belong to the current transaction, in case the attribute setting is
     * in a transaction different from the transaction in which the object
     * was instantiated.  (Quasi-Multi-Tenancy)
     */
    trans.inTransaction();
    WdoTransaction.ReturnTransactionObjectRef(trans);
    this.setIsDirty(true);
  }

  /**
   * Schedule Interval for recurring schedules
   * DataType: long
   * @see public boolean scheduleIntervalIsDefined () throws WdoBaseException
   */
  public boolean scheduleIntervalIsDefined () throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    return (this.scheduleInterval != null);
  }

  /**
   * Schedule Interval for recurring schedules
   * DataType: long
   * @see public void scheduleIntervalUndefine () throws WdoBaseException
   */
  public void scheduleIntervalUndefine () throws WdoBaseException {
     this.scheduleInterval = null;
  }

  /**
   * Schedule Interval for recurring schedules
   * DataType: long
   * @see public boolean scheduleIntervalIsDirty ()
   */
  public boolean scheduleIntervalIsDirty () {
    return scheduleInterval_isDirty;
  }

  /**
   * Trigger Events
   * DataType: String
   * @see public String getEventTriggers () throws WdoBaseException
   */
  public String getEventTriggers () throws WdoBaseException {
    // The unloaded default is "None", so that value also triggers the read. The column default in
    // CreateJobEntity is different: "None;Schedule".
    if (((eventTriggers == null) || (eventTriggers.equals(EVENT_TRIGGER_NONE))) && !getIsValid()) { readStateSync(); }
    if ( eventTriggers == null )
    {
      WdoBaseException.ThrowProxyWdoException( 10,
        "Attempt to access undefined attribute 'eventTriggers' of class 'Job'");
    }
    return this.eventTriggers;
  }

  /**
   * Trigger Events
   * DataType: String
   * @see public void setEventTriggers (String newValue) throws WdoBaseException
   */
  public void setEventTriggers (String newValue) throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    this.eventTriggers = newValue;
    eventTriggers_isDirty = true;
    WdoTransaction trans = getTransaction();
    /**
     * Although this is not ideal, we must make the dependent first class
     * belong to the current transaction, in case the attribute setting is
     * in a transaction different from the transaction in which the object
     * was instantiated.  (Quasi-Multi-Tenancy)
     */
    trans.inTransaction();
    WdoTransaction.ReturnTransactionObjectRef(trans);
    this.setIsDirty(true);
  }

  /**
   * Trigger Events
   * DataType: String
   * @see public boolean eventTriggersIsDefined () throws WdoBaseException
   */
  public boolean eventTriggersIsDefined () throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    return (this.eventTriggers != null);
  }

  /**
   * Trigger Events
   * DataType: String
   * @see public void eventTriggersUndefine () throws WdoBaseException
   */
  public void eventTriggersUndefine () throws WdoBaseException {
     this.eventTriggers = null;
  }

  /**
   * Trigger Events
   * DataType: String
   * @see public boolean eventTriggersIsDirty ()
   */
  public boolean eventTriggersIsDirty () {
    return eventTriggers_isDirty;
  }

  /**
   * Parameter 1
   * DataType: String
   * @see public String getParam1 () throws WdoBaseException
   */
  public String getParam1 () throws WdoBaseException {
    // This column is optional. A loaded object with no stored value throws here, so callers test
    // param1IsDefined first, as toXML does.
    if (param1 == null && !getIsValid()) { readStateSync(); }
    if ( param1 == null )
    {
      WdoBaseException.ThrowProxyWdoException( 10,
        "Attempt to access undefined attribute 'param1' of class 'Job'");
    }
    return this.param1;
  }

  /**
   * Parameter 1
   * DataType: String
   * @see public void setParam1 (String newValue) throws WdoBaseException
   */
  public void setParam1 (String newValue) throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    this.param1 = newValue;
    param1_isDirty = true;
    WdoTransaction trans = getTransaction();
    /**
     * Although this is not ideal, we must make the dependent first class
     * belong to the current transaction, in case the attribute setting is
     * in a transaction different from the transaction in which the object
     * was instantiated.  (Quasi-Multi-Tenancy)
     */
    trans.inTransaction();
    WdoTransaction.ReturnTransactionObjectRef(trans);
    this.setIsDirty(true);
  }

  /**
   * Parameter 1
   * DataType: String
   * @see public boolean param1IsDefined () throws WdoBaseException
   */
  public boolean param1IsDefined () throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    return (this.param1 != null);
  }

  /**
   * Parameter 1
   * DataType: String
   * @see public void param1Undefine () throws WdoBaseException
   */
  public void param1Undefine () throws WdoBaseException {
     this.param1 = null;
  }

  /**
   * Parameter 1
   * DataType: String
   * @see public boolean param1IsDirty ()
   */
  public boolean param1IsDirty () {
    return param1_isDirty;
  }

  /**
   * Parameter 2
   * DataType: String
   * @see public String getParam2 () throws WdoBaseException
   */
  public String getParam2 () throws WdoBaseException {
    if (param2 == null && !getIsValid()) { readStateSync(); }
    if ( param2 == null )
    {
      WdoBaseException.ThrowProxyWdoException( 10,
        "Attempt to access undefined attribute 'param2' of class 'Job'");
    }
    return this.param2;
  }

  /**
   * Parameter 2
   * DataType: String
   * @see public void setParam2 (String newValue) throws WdoBaseException
   */
  public void setParam2 (String newValue) throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    this.param2 = newValue;
    param2_isDirty = true;
    WdoTransaction trans = getTransaction();
    /**
     * Although this is not ideal, we must make the dependent first class
     * belong to the current transaction, in case the attribute setting is
     * in a transaction different from the transaction in which the object
     * was instantiated.  (Quasi-Multi-Tenancy)
     */
    trans.inTransaction();
    WdoTransaction.ReturnTransactionObjectRef(trans);
    this.setIsDirty(true);
  }

  /**
   * Parameter 2
   * DataType: String
   * @see public boolean param2IsDefined () throws WdoBaseException
   */
  public boolean param2IsDefined () throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    return (this.param2 != null);
  }

  /**
   * Parameter 2
   * DataType: String
   * @see public void param2Undefine () throws WdoBaseException
   */
  public void param2Undefine () throws WdoBaseException {
     this.param2 = null;
  }

  /**
   * Parameter 2
   * DataType: String
   * @see public boolean param2IsDirty ()
   */
  public boolean param2IsDirty () {
    return param2_isDirty;
  }

  /**
   * Parameter 3
   * DataType: String
   * @see public String getParam3 () throws WdoBaseException
   */
  public String getParam3 () throws WdoBaseException {
    if (param3 == null && !getIsValid()) { readStateSync(); }
    if ( param3 == null )
    {
      WdoBaseException.ThrowProxyWdoException( 10,
        "Attempt to access undefined attribute 'param3' of class 'Job'");
    }
    return this.param3;
  }

  /**
   * Parameter 3
   * DataType: String
   * @see public void setParam3 (String newValue) throws WdoBaseException
   */
  public void setParam3 (String newValue) throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    this.param3 = newValue;
    param3_isDirty = true;
    WdoTransaction trans = getTransaction();
    /**
     * Although this is not ideal, we must make the dependent first class
     * belong to the current transaction, in case the attribute setting is
     * in a transaction different from the transaction in which the object
     * was instantiated.  (Quasi-Multi-Tenancy)
     */
    trans.inTransaction();
    WdoTransaction.ReturnTransactionObjectRef(trans);
    this.setIsDirty(true);
  }

  /**
   * Parameter 3
   * DataType: String
   * @see public boolean param3IsDefined () throws WdoBaseException
   */
  public boolean param3IsDefined () throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    return (this.param3 != null);
  }

  /**
   * Parameter 3
   * DataType: String
   * @see public void param3Undefine () throws WdoBaseException
   */
  public void param3Undefine () throws WdoBaseException {
     this.param3 = null;
  }

  /**
   * Parameter 3
   * DataType: String
   * @see public boolean param3IsDirty ()
   */
  public boolean param3IsDirty () {
    return param3_isDirty;
  }

  /**
   * Parameter 4
   * DataType: String
   * @see public String getParam4 () throws WdoBaseException
   */
  public String getParam4 () throws WdoBaseException {
    if (param4 == null && !getIsValid()) { readStateSync(); }
    if ( param4 == null )
    {
      WdoBaseException.ThrowProxyWdoException( 10,
        "Attempt to access undefined attribute 'param4' of class 'Job'");
    }
    return this.param4;
  }

  /**
   * Parameter 4
   * DataType: String
   * @see public void setParam4 (String newValue) throws WdoBaseException
   */
  public void setParam4 (String newValue) throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    this.param4 = newValue;
    param4_isDirty = true;
    WdoTransaction trans = getTransaction();
    /**
     * Although this is not ideal, we must make the dependent first class
     * belong to the current transaction, in case the attribute setting is
     * in a transaction different from the transaction in which the object
     * was instantiated.  (Quasi-Multi-Tenancy)
     */
    trans.inTransaction();
    WdoTransaction.ReturnTransactionObjectRef(trans);
    this.setIsDirty(true);
  }

  /**
   * Parameter 4
   * DataType: String
   * @see public boolean param4IsDefined () throws WdoBaseException
   */
  public boolean param4IsDefined () throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    return (this.param4 != null);
  }

  /**
   * Parameter 4
   * DataType: String
   * @see public void param4Undefine () throws WdoBaseException
   */
  public void param4Undefine () throws WdoBaseException {
     this.param4 = null;
  }

  /**
   * Parameter 4
   * DataType: String
   * @see public boolean param4IsDirty ()
   */
  public boolean param4IsDirty () {
    return param4_isDirty;
  }

  /**
   * Parameter 5
   * DataType: String
   * @see public String getParam5 () throws WdoBaseException
   */
  public String getParam5 () throws WdoBaseException {
    if (param5 == null && !getIsValid()) { readStateSync(); }
    if ( param5 == null )
    {
      WdoBaseException.ThrowProxyWdoException( 10,
        "Attempt to access undefined attribute 'param5' of class 'Job'");
    }
    return this.param5;
  }

  /**
   * Parameter 5
   * DataType: String
   * @see public void setParam5 (String newValue) throws WdoBaseException
   */
  public void setParam5 (String newValue) throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    this.param5 = newValue;
    param5_isDirty = true;
    WdoTransaction trans = getTransaction();
    /**
     * Although this is not ideal, we must make the dependent first class
     * belong to the current transaction, in case the attribute setting is
     * in a transaction different from the transaction in which the object
     * was instantiated.  (Quasi-Multi-Tenancy)
     */
    trans.inTransaction();
    WdoTransaction.ReturnTransactionObjectRef(trans);
    this.setIsDirty(true);
  }

  /**
   * Parameter 5
   * DataType: String
   * @see public boolean param5IsDefined () throws WdoBaseException
   */
  public boolean param5IsDefined () throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    return (this.param5 != null);
  }

  /**
   * Parameter 5
   * DataType: String
   * @see public void param5Undefine () throws WdoBaseException
   */
  public void param5Undefine () throws WdoBaseException {
     this.param5 = null;
  }

  /**
   * Parameter 5
   * DataType: String
   * @see public boolean param5IsDirty ()
   */
  public boolean param5IsDirty () {
    return param5_isDirty;
  }

  /**
   * Parameter 6
   * DataType: String
   * @see public String getParam6 () throws WdoBaseException
   */
  public String getParam6 () throws WdoBaseException {
    if (param6 == null && !getIsValid()) { readStateSync(); }
    if ( param6 == null )
    {
      WdoBaseException.ThrowProxyWdoException( 10,
        "Attempt to access undefined attribute 'param6' of class 'Job'");
    }
    return this.param6;
  }

  /**
   * Parameter 6
   * DataType: String
   * @see public void setParam6 (String newValue) throws WdoBaseException
   */
  public void setParam6 (String newValue) throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    this.param6 = newValue;
    param6_isDirty = true;
    WdoTransaction trans = getTransaction();
    /**
     * Although this is not ideal, we must make the dependent first class
     * belong to the current transaction, in case the attribute setting is
     * in a transaction different from the transaction in which the object
     * was instantiated.  (Quasi-Multi-Tenancy)
     */
    trans.inTransaction();
    WdoTransaction.ReturnTransactionObjectRef(trans);
    this.setIsDirty(true);
  }

  /**
   * Parameter 6
   * DataType: String
   * @see public boolean param6IsDefined () throws WdoBaseException
   */
  public boolean param6IsDefined () throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    return (this.param6 != null);
  }

  /**
   * Parameter 6
   * DataType: String
   * @see public void param6Undefine () throws WdoBaseException
   */
  public void param6Undefine () throws WdoBaseException {
     this.param6 = null;
  }

  /**
   * Parameter 6
   * DataType: String
   * @see public boolean param6IsDirty ()
   */
  public boolean param6IsDirty () {
    return param6_isDirty;
  }

  /**
   * NextSeq
   * DataType: long
   * @see public long getNextSeq () throws WdoBaseException
   */
  public long getNextSeq () throws WdoBaseException {
    // Here the default, and so the trigger for a lazy read, is 1, not 0.
    if (((nextSeq == null) || (nextSeq.equals(new Long (1)))) && !getIsValid()) { readStateSync(); }
    if ( nextSeq == null )
    {
      WdoBaseException.ThrowProxyWdoException( 10,
        "Attempt to access undefined attribute 'nextSeq' of class 'Job'");
    }
    return nextSeq.longValue();
  }

  /**
   * NextSeq
   * DataType: long
   * @see public void setNextSeq (long newValue) throws WdoBaseException
   */
  public void setNextSeq (long newValue) throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    this.nextSeq = new Long (newValue);
    nextSeq_isDirty = true;
    WdoTransaction trans = getTransaction();
    /**
     * Although this is not ideal, we must make the dependent first class
     * belong to the current transaction, in case the attribute setting is
     * in a transaction different from the transaction in which the object
     * was instantiated.  (Quasi-Multi-Tenancy)
     */
    trans.inTransaction();
    WdoTransaction.ReturnTransactionObjectRef(trans);
    this.setIsDirty(true);
  }

  /**
   * NextSeq
   * DataType: long
   * @see public boolean nextSeqIsDefined () throws WdoBaseException
   */
  public boolean nextSeqIsDefined () throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    return (this.nextSeq != null);
  }

  /**
   * NextSeq
   * DataType: long
   * @see public void nextSeqUndefine () throws WdoBaseException
   */
  public void nextSeqUndefine () throws WdoBaseException {
     this.nextSeq = null;
  }

  /**
   * NextSeq
   * DataType: long
   * @see public boolean nextSeqIsDirty ()
   */
  public boolean nextSeqIsDirty () {
    return nextSeq_isDirty;
  }

  /**
   * Last Time
   * DataType: long
   * @see public long getLastTime () throws WdoBaseException
   */
  public long getLastTime () throws WdoBaseException {
    // The default 0 triggers the lazy read on an unloaded object.
    if (((lastTime == null) || (lastTime.equals(new Long (0)))) && !getIsValid()) { readStateSync(); }
    if ( lastTime == null )
    {
      WdoBaseException.ThrowProxyWdoException( 10,
        "Attempt to access undefined attribute 'lastTime' of class 'Job'");
    }
    return lastTime.longValue();
  }

  /**
   * Last Time
   * DataType: long
   * @see public void setLastTime (long newValue) throws WdoBaseException
   */
  public void setLastTime (long newValue) throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    this.lastTime = new Long (newValue);
    lastTime_isDirty = true;
    WdoTransaction trans = getTransaction();
    /**
     * Although this is not ideal, we must make the dependent first class
     * belong to the current transaction, in case the attribute setting is
     * in a transaction different from the transaction in which the object
     * was instantiated.  (Quasi-Multi-Tenancy)
     */
    trans.inTransaction();
    WdoTransaction.ReturnTransactionObjectRef(trans);
    this.setIsDirty(true);
  }

  /**
   * Last Time
   * DataType: long
   * @see public boolean lastTimeIsDefined () throws WdoBaseException
   */
  public boolean lastTimeIsDefined () throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    return (this.lastTime != null);
  }

  /**
   * Last Time
   * DataType: long
   * @see public void lastTimeUndefine () throws WdoBaseException
   */
  public void lastTimeUndefine () throws WdoBaseException {
     this.lastTime = null;
  }

  /**
   * Last Time
   * DataType: long
   * @see public boolean lastTimeIsDirty ()
   */
  public boolean lastTimeIsDirty () {
    return lastTime_isDirty;
  }

  /**
   * Last Status
   * DataType: int
   * @see public int getLastStatus () throws WdoBaseException
   */
  public int getLastStatus () throws WdoBaseException {
    // The same rule for the int status: null or 0 on an unloaded object causes a read.
    if (((lastStatus == null) || (lastStatus.equals(new Integer (0)))) && !getIsValid()) { readStateSync(); }
    if ( lastStatus == null )
    {
      WdoBaseException.ThrowProxyWdoException( 10,
        "Attempt to access undefined attribute 'lastStatus' of class 'Job'");
    }
    return lastStatus.intValue();
  }

  /**
   * Last Status
   * DataType: int
   * @see public void setLastStatus (int newValue) throws WdoBaseException
   */
  public void setLastStatus (int newValue) throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    this.lastStatus = new Integer (newValue);
    lastStatus_isDirty = true;
    WdoTransaction trans = getTransaction();
    /**
     * Although this is not ideal, we must make the dependent first class
     * belong to the current transaction, in case the attribute setting is
     * in a transaction different from the transaction in which the object
     * was instantiated.  (Quasi-Multi-Tenancy)
     */
    trans.inTransaction();
    WdoTransaction.ReturnTransactionObjectRef(trans);
    this.setIsDirty(true);
  }

  /**
   * Last Status
   * DataType: int
   * @see public boolean lastStatusIsDefined () throws WdoBaseException
   */
  public boolean lastStatusIsDefined () throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    return (this.lastStatus != null);
  }

  /**
   * Last Status
   * DataType: int
   * @see public void lastStatusUndefine () throws WdoBaseException
   */
  public void lastStatusUndefine () throws WdoBaseException {
     this.lastStatus = null;
  }

  /**
   * Last Status
   * DataType: int
   * @see public boolean lastStatusIsDirty ()
   */
  public boolean lastStatusIsDirty () {
    return lastStatus_isDirty;
  }

  /**
   * Last Status Message
   * DataType: String
   * @see public String getLastStatusMsg () throws WdoBaseException
   */
  public String getLastStatusMsg () throws WdoBaseException {
    if (lastStatusMsg == null && !getIsValid()) { readStateSync(); }
    if ( lastStatusMsg == null )
    {
      WdoBaseException.ThrowProxyWdoException( 10,
        "Attempt to access undefined attribute 'lastStatusMsg' of class 'Job'");
    }
    return this.lastStatusMsg;
  }

  /**
   * Last Status Message
   * DataType: String
   * @see public void setLastStatusMsg (String newValue) throws WdoBaseException
   */
  public void setLastStatusMsg (String newValue) throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    this.lastStatusMsg = newValue;
    lastStatusMsg_isDirty = true;
    WdoTransaction trans = getTransaction();
    /**
     * Although this is not ideal, we must make the dependent first class
     * belong to the current transaction, in case the attribute setting is
     * in a transaction different from the transaction in which the object
     * was instantiated.  (Quasi-Multi-Tenancy)
     */
    trans.inTransaction();
    WdoTransaction.ReturnTransactionObjectRef(trans);
    this.setIsDirty(true);
  }

  /**
   * Last Status Message
   * DataType: String
   * @see public boolean lastStatusMsgIsDefined () throws WdoBaseException
   */
  public boolean lastStatusMsgIsDefined () throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    return (this.lastStatusMsg != null);
  }

  /**
   * Last Status Message
   * DataType: String
   * @see public void lastStatusMsgUndefine () throws WdoBaseException
   */
  public void lastStatusMsgUndefine () throws WdoBaseException {
     this.lastStatusMsg = null;
  }

  /**
   * Last Status Message
   * DataType: String
   * @see public boolean lastStatusMsgIsDirty ()
   */
  public boolean lastStatusMsgIsDirty () {
    return lastStatusMsg_isDirty;
  }

  /**
   * Last Event
   * DataType: String
   * @see public String getLastEvent () throws WdoBaseException
   */
  public String getLastEvent () throws WdoBaseException {
    if (lastEvent == null && !getIsValid()) { readStateSync(); }
    if ( lastEvent == null )
    {
      WdoBaseException.ThrowProxyWdoException( 10,
        "Attempt to access undefined attribute 'lastEvent' of class 'Job'");
    }
    return this.lastEvent;
  }

  /**
   * Last Event
   * DataType: String
   * @see public void setLastEvent (String newValue) throws WdoBaseException
   */
  public void setLastEvent (String newValue) throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    this.lastEvent = newValue;
    lastEvent_isDirty = true;
    WdoTransaction trans = getTransaction();
    /**
     * Although this is not ideal, we must make the dependent first class
     * belong to the current transaction, in case the attribute setting is
     * in a transaction different from the transaction in which the object
     * was instantiated.  (Quasi-Multi-Tenancy)
     */
    trans.inTransaction();
    WdoTransaction.ReturnTransactionObjectRef(trans);
    this.setIsDirty(true);
  }

  /**
   * Last Event
   * DataType: String
   * @see public boolean lastEventIsDefined () throws WdoBaseException
   */
  public boolean lastEventIsDefined () throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    return (this.lastEvent != null);
  }

  /**
   * Last Event
   * DataType: String
   * @see public void lastEventUndefine () throws WdoBaseException
   */
  public void lastEventUndefine () throws WdoBaseException {
     this.lastEvent = null;
  }

  /**
   * Last Event
   * DataType: String
   * @see public boolean lastEventIsDirty ()
   */
  public boolean lastEventIsDirty () {
    return lastEvent_isDirty;
  }

  /**
   * Last Evend Data
   * DataType: String
   * @see public String getLastEventData () throws WdoBaseException
   */
  public String getLastEventData () throws WdoBaseException {
    if (lastEventData == null && !getIsValid()) { readStateSync(); }
    if ( lastEventData == null )
    {
      WdoBaseException.ThrowProxyWdoException( 10,
        "Attempt to access undefined attribute 'lastEventData' of class 'Job'");
    }
    return this.lastEventData;
  }

  /**
   * Last Evend Data
   * DataType: String
   * @see public void setLastEventData (String newValue) throws WdoBaseException
   */
  public void setLastEventData (String newValue) throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    this.lastEventData = newValue;
    lastEventData_isDirty = true;
    WdoTransaction trans = getTransaction();
    /**
     * Although this is not ideal, we must make the dependent first class
     * belong to the current transaction, in case the attribute setting is
     * in a transaction different from the transaction in which the object
     * was instantiated.  (Quasi-Multi-Tenancy)
     */
    trans.inTransaction();
    WdoTransaction.ReturnTransactionObjectRef(trans);
    this.setIsDirty(true);
  }

  /**
   * Last Evend Data
   * DataType: String
   * @see public boolean lastEventDataIsDefined () throws WdoBaseException
   */
  public boolean lastEventDataIsDefined () throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    return (this.lastEventData != null);
  }

  /**
   * Last Evend Data
   * DataType: String
   * @see public void lastEventDataUndefine () throws WdoBaseException
   */
  public void lastEventDataUndefine () throws WdoBaseException {
     this.lastEventData = null;
  }

  /**
   * Last Evend Data
   * DataType: String
   * @see public boolean lastEventDataIsDirty ()
   */
  public boolean lastEventDataIsDirty () {
    return lastEventData_isDirty;
  }

  /**
   * Next Time
   * DataType: long
   * @see public long getNextTime () throws WdoBaseException
   */
  public long getNextTime () throws WdoBaseException {
    // The default 0 triggers the lazy read on an unloaded object.
    if (((nextTime == null) || (nextTime.equals(new Long (0)))) && !getIsValid()) { readStateSync(); }
    if ( nextTime == null )
    {
      WdoBaseException.ThrowProxyWdoException( 10,
        "Attempt to access undefined attribute 'nextTime' of class 'Job'");
    }
    return nextTime.longValue();
  }

  /**
   * Next Time
   * DataType: long
   * @see public void setNextTime (long newValue) throws WdoBaseException
   */
  public void setNextTime (long newValue) throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    this.nextTime = new Long (newValue);
    nextTime_isDirty = true;
    WdoTransaction trans = getTransaction();
    /**
     * Although this is not ideal, we must make the dependent first class
     * belong to the current transaction, in case the attribute setting is
     * in a transaction different from the transaction in which the object
     * was instantiated.  (Quasi-Multi-Tenancy)
     */
    trans.inTransaction();
    WdoTransaction.ReturnTransactionObjectRef(trans);
    this.setIsDirty(true);
  }

  /**
   * Next Time
   * DataType: long
   * @see public boolean nextTimeIsDefined () throws WdoBaseException
   */
  public boolean nextTimeIsDefined () throws WdoBaseException {
    if (!getIsValid()) { readStateSync(); }
    return (this.nextTime != null);
  }

  /**
   * Next Time
   * DataType: long
   * @see public void nextTimeUndefine () throws WdoBaseException
   */
  public void nextTimeUndefine () throws WdoBaseException {
     this.nextTime = null;
  }

  /**
   * Next Time
   * DataType: long
   * @see public boolean nextTimeIsDirty ()
   */
  public boolean nextTimeIsDirty () {
    return nextTime_isDirty;
  }


  /************************************ Static Find By Attributes *********************************/

  /**
   * Job Name
   * DataType: String
   * @see public static Job FindByName (String pJobName) throws WdoBaseException
   */
  private static final String FindByNameSqlText = "select jobId, jobName, schedule, scheduleStartTs, " +
    "scheduleInterval, eventTriggers, param1, param2, param3, param4, param5, " +
    "param6, nextSeq, lastTime, lastStatus, lastStatusMsg, lastEvent, lastEventData, nextTime" +
    " from t_job where jobName = ? ";

  /**
   * Loads the single row whose jobName equals pJobName. No match raises error 6, a second match
   * raises error 9, and a JDBC failure is converted by ThrowJdbcDbException.
   */
  static public Job FindByName (
    final String pJobName)
  throws WdoBaseException {
    /**
     * Local variable declarations
     */
    Job jobInstance = null;
    ResultSet resultSet = null;
    WdoTransaction transaction = null;
    boolean goodTrans = false;
    PreparedStatement pstatement = null;
    try
    {
      transaction = WdoTransaction.GetTransactionObject();
      Connection connection = transaction.getConnection("sdainternal", "development");
      // A count of 1 means this call opened an implicit transaction of its own, so it commits that
      // transaction itself. Inside a caller's transaction, committing is left to the caller.
      goodTrans = transaction.getCount()==1?true:false;

      pstatement = connection.prepareStatement (FindByNameSqlText);
      com.vs.wdo.rtl.WdoStmt statement = new com.vs.wdo.rtl.WdoStmt (FindByNameSqlText, pstatement);
      int idx = 1;
      pstatement.setString (idx++, pJobName);
      resultSet = statement.executeQuery();
      int cidx = 1;
      if ( resultSet.next() )
      {
        // object exists
        // We need to allow the attribute sets to cause update control info
        // to be grabbed for the attribute.
        // We do that by setting the object to belong to the current
        // transaction.
        transaction.inTransaction();
        jobInstance = new Job();
        // The instance is marked valid before the setters run, so no setter starts a lazy read of
        // the row it is filling in.
        jobInstance.setIsValid(true);
        // clearState resets jobId to null, which lets setJobId accept the stored id.
        jobInstance.clearState();
        // cidx walks FindByNameSqlText's select list from jobId to nextTime, so the setter order
        // must match it. The dirty flags the setters raise are cleared once the whole row has
        // been copied in.
        jobInstance.setJobId( resultSet.getLong(cidx++) );
        jobInstance.setJobName( resultSet.getString(cidx++) );

        jobInstance.setSchedule( resultSet.getString(cidx++) );

        jobInstance.setScheduleStartTs( resultSet.getLong(cidx++) );

        jobInstance.setScheduleInterval( resultSet.getLong(cidx++) );

        jobInstance.setEventTriggers( resultSet.getString(cidx++) );

        jobInstance.setParam1( resultSet.getString(cidx++) );

        jobInstance.setParam2( resultSet.getString(cidx++) );

        jobInstance.setParam3( resultSet.getString(cidx++) );

        jobInstance.setParam4( resultSet.getString(cidx++) );

        jobInstance.setParam5( resultSet.getString(cidx++) );

        jobInstance.setParam6( resultSet.getString(cidx++) );

        jobInstance.setNextSeq( resultSet.getLong(cidx++) );

        jobInstance.setLastTime( resultSet.getLong(cidx++) );

        jobInstance.setLastStatus( resultSet.getInt(cidx++) );

        jobInstance.setLastStatusMsg( resultSet.getString(cidx++) );

        jobInstance.setLastEvent( resultSet.getString(cidx++) );

        jobInstance.setLastEventData( resultSet.getString(cidx++) );

        jobInstance.setNextTime( resultSet.getLong(cidx++) );
        jobInstance.setIsDirty(false);
        jobInstance.cleanState();


        // A second row with the same name raises error 9 instead of the first row being returned.
        if ( resultSet.next() )
        {
          WdoBaseException.ThrowProxyWdoException( 9 );
        }
        resultSet.close();
        pstatement.close();
        pstatement = null;
        if (goodTrans)
        {
          // Commit Transaction
          transaction.commit();
        }
        // Returning the transaction and clearing the local tells the finally block that the call
        // succeeded, so the block neither rolls back nor returns the transaction a second time.
        WdoTransaction.ReturnTransactionObject (transaction);
        transaction = null;
      }
      else
      {
        WdoBaseException.ThrowProxyWdoException( 6 );
      }
    }
    catch ( java.sql.SQLException errobj )
    {
      WdoBaseException.ThrowJdbcDbException (errobj);
    }
    finally
    {
      try
      {
        if ( pstatement != null )
          pstatement.close ();
      }
      catch ( Exception errobj2 )
      {
        // do nothing
      }
      // transaction is still set here only after a failure. Only an implicit transaction owned by
      // this call is rolled back.
      if ((transaction != null) && goodTrans)
      {
        transaction.rollback();
      }
      if (transaction != null)
      {
        WdoTransaction.ReturnTransactionObject (transaction);
      }
    }
    return jobInstance;
  }


  /**************************** Static Create Table *******************************/

  /**
   * Create Job Table
   * @see public static void CreateJobEntity() throws WdoBaseException
   */

  private static final String CreateJobEntitySqlText =
  "create table t_job( " +
  "\t\tjobId bigint not null,  " +
  "\t\tjobName varchar(100) not null, " +
  "        schedule varchar(100) default '"+SCHEDULE_NEVER+"' not null, " +
  "        scheduleStartTs bigint default 0 not null, " +
  "        scheduleInterval bigint default 0 not null,  " +
  "\t\teventTriggers varchar(200) default '"+EVENT_TRIGGER_NONE+";"+EVENT_TRIGGER_SCHEDULE+"' not null,  " +
  "\t\tparam1 varchar(100),  " +
  "\t\tparam2 varchar(100),  " +
  "\t\tparam3 varchar(100),  " +
  "\t\tparam4 varchar(100),  " +
  "\t\tparam5 varchar(100),  " +
  "\t\tparam6 varchar(100), " +
  "        nextSeq bigint default 1 not null,  " +
  "\t\tlastTime bigint default 0 not null,  " +
  "\t\tlastStatus int default 0 not null,  " +
  "\t\tlastStatusMsg varchar(150),  " +
  "\t\tlastEvent varchar(150),  " +
  "\t\tlastEventData varchar(150),  " +
  "\t\tnextTime bigint default 0 not null,  " +
  "\t\tconstraint pk_t_job primary key (jobId), " +
  "        constraint uk_t_job unique (jobName)) ";

  /**
   * Creates t_job with the primary key on jobId and a unique constraint on jobName. It fails if
   * the table already exists, which is why GetTheJob calls it only after a lookup has failed.
   */
  static public void CreateJobEntity() throws WdoBaseException {
    /**
     * Local variable declarations
     */
    ResultSet resultSet = null;
    WdoTransaction transaction = null;
    boolean goodTrans = false;
    PreparedStatement pstatement = null;
    try
    {
      transaction = WdoTransaction.GetTransactionObject();
      Connection connection = transaction.getConnection("sdainternal", "development");
      // The DDL follows the same commit rule: it is committed here only when this call opened the
      // transaction.
      goodTrans = transaction.getCount()==1?true:false;

      // The column defaults match the Java field defaults, except eventTriggers. There the
      // constants join into "None;Schedule", a ';'-separated list of trigger names.
      pstatement = connection.prepareStatement (CreateJobEntitySqlText);
      new com.vs.wdo.rtl.WdoStmt (CreateJobEntitySqlText, pstatement);
      pstatement.execute();
      transaction.inTransaction();
      pstatement.close();
      pstatement = null;
      if (goodTrans)
      {
        // Commit Transaction
        transaction.commit();
      }
      WdoTransaction.ReturnTransactionObject (transaction);
      transaction = null;
    }
    catch ( java.sql.SQLException errobj )
    {
      WdoBaseException.ThrowJdbcDbException (errobj);
    }
    finally
    {
      try
      {
        if ( pstatement != null )
          pstatement.close ();
      }
      catch ( Exception errobj2 )
      {
        // do nothing
      }
      if ((transaction != null) && goodTrans)
      {
        transaction.rollback();
      }
      if (transaction != null)
      {
        WdoTransaction.ReturnTransactionObject (transaction);
      }
    }
  }


  /**************************** Static Create Table Sequence *******************************/

  /**
   * Sequence Initialization
   * @see public static void InitJobSeq() throws WdoBaseException
   */

  private static final String InitJobSeqSqlText =
  "insert into t_seq_ilsdb values('Job',1,1,1,10)";
  
  /**
   * Inserts the sequence row for this class into t_seq_ilsdb. There is no existence check, so it
   * is meant to run once, right after CreateJobEntity.
   */
  static public void InitJobSeq() throws WdoBaseException {
    /**
     * Local variable declarations
     */
    ResultSet resultSet = null;
    WdoTransaction transaction = null;
    boolean goodTrans = false;
    PreparedStatement pstatement = null;
    try
    {
      transaction = WdoTransaction.GetTransactionObject();
      Connection connection = transaction.getConnection("sdainternal", "development");
      goodTrans = transaction.getCount()==1?true:false;

      pstatement = connection.prepareStatement (InitJobSeqSqlText);
      new com.vs.wdo.rtl.WdoStmt (InitJobSeqSqlText, pstatement);
      pstatement.execute();
      transaction.inTransaction();
      pstatement.close();
      pstatement = null;
      if (goodTrans)
      {
        // Commit Transaction
        transaction.commit();
      }
      WdoTransaction.ReturnTransactionObject (transaction);
      transaction = null;
    }
    catch ( java.sql.SQLException errobj )
    {
      WdoBaseException.ThrowJdbcDbException (errobj);
    }
    finally
    {
      try
      {
        if ( pstatement != null )
          pstatement.close ();
      }
      catch ( Exception errobj2 )
      {
        // do nothing
      }
      if ((transaction != null) && goodTrans)
      {
        transaction.rollback();
      }
      if (transaction != null)
      {
        WdoTransaction.ReturnTransactionObject (transaction);
      }
    }
  }


// ------------------- Long Attribute get/set proxies --------------------------

  public long getId () throws WdoBaseException
  {
    return getJobId();
  }

  public void setId (long lvalue) throws WdoBaseException
  {
    setJobId(lvalue);
  }


  /** ------------------- Long Generic Proxies --------------------------
   * Instantiate a new eXoDy first class and initialize the Unique attribute.
   * No database access takes place.
   * @param long Unique id
   * @return eXoDy first class reference
   * @exception WdoBaseException
   */
  static public Job GetJob (final long pId)
  throws WdoBaseException
  {
    Job retobj = null;
    try
    {
    retobj = new Job ();
    // No database access happens here. The instance stays unloaded, so the first getter reads the
    // row for pId and raises error 6 if there is none.
    retobj.setId (pId);
    }
    catch (Exception e)
    {
      WdoBaseException.ThrowProxyWdoException( 10,
      "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes." );
    }

    return retobj;
  }


  /**
   * Instantiate a new eXoDy first class and initialize the Unique attribute.
   * No database access takes place.
   * @param long Unique id
   * @return eXoDy first class reference
   * @exception WdoBaseException
   */
  static public WdoBaseFirstClass Get (final long pId)
  throws WdoBaseException
  {
    Job retobj = null;
    try
    {
    retobj = new Job ();
    retobj.setId (pId);
    }
    catch (Exception e)
    {
      WdoBaseException.ThrowProxyWdoException( 10,
      "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes." );
    }

    return retobj;
  }

  /**
   * Instantiate a new eXoDy first class without specifying the Unique attribute.
   * The id is set to 0 and the instance is marked valid.
   * @param none
   * @return eXoDy first class
   * @exception WdoBaseException
   */
  static public Job GetJob ()
  throws WdoBaseException
  {
    Job retobj = null;
    try
    {
    retobj = new Job ();
    // Id 0 with isValid true describes a new object. Getters return the defaults without reading,
    // and Create accepts it because checkState needs a defined id and setId later accepts the new
    // one.
    retobj.setId (0);
    retobj.setIsValid (true);
    }
    catch (Exception e)
    {
      WdoBaseException.ThrowProxyWdoException( 10,
      "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes." );
    }

    return retobj;
  }

  /**
   * Instantiate a new eXoDy first class without specifying the Unique attribute.
   * The id is set to 0 and the instance is marked valid.
   * @param none
   * @return eXoDy first class
   * @exception WdoBaseException
   */
  static public WdoBaseFirstClass Get ()
  throws WdoBaseException
  {
    Job retobj = null;
    try
    {
    retobj = new Job ();
    retobj.setId (0);
    retobj.setIsValid (true);
    }
    catch (Exception e)
    {
      WdoBaseException.ThrowProxyWdoException( 10,
      "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes." );
    }

    return retobj;
  }

  /**
   * Instantiate the named eXoDy first class and initialize the Unique attribute.
   * No database access takes place.
   * @param long Unique id
   * @param String Class name
   * @return eXoDy first class reference
   * @exception WdoBaseException
   */
  static public Job Get (final long pId, final String ClassName)
  throws WdoBaseException
  {
    Job retobj = null;
    Class classObj = null;
    try
    {
      // ClassName must name Job or a subclass with a public no-argument constructor. An unknown
      // name, a failed instantiation, or a class that is not a Job all end in error 10.
      classObj = Class.forName(ClassName);
    }
    catch (ClassNotFoundException err)
    {
      WdoBaseException.ThrowProxyWdoException( 10,
        "Invalid class name '"+ClassName+"' specified for Get() factory method.");
    }
    try
    {
    // The cast is inside the try, so a class of the wrong type is reported as a failed
    // instantiation.
    retobj = (Job) classObj.newInstance();
    retobj.setId (pId);
    }
    catch (Exception e)
    {
      WdoBaseException.ThrowProxyWdoException( 10,
      "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes." );
    }

    return retobj;
  }

  /**
   * Instantiate the named eXoDy first class without specifying the Unique attribute.
   * The id is set to 0 and the instance is marked valid.
   * The specified class must be Job or a subclass of it.
   * @param String class name
   * @return eXoDy first class
   * @exception WdoBaseException
   */
  static public Job Get (final String ClassName)
  throws WdoBaseException
  {
    Job retobj = null;
    Class classObj = null;
    try
    {
      classObj = Class.forName(ClassName);
    }
    catch (ClassNotFoundException err)
    {
      WdoBaseException.ThrowProxyWdoException( 10,
        "Invalid class name '"+ClassName+"' specified for Get() factory method.");
    }
    try
    {
    retobj = (Job) classObj.newInstance();
    retobj.setId (0);
    retobj.setIsValid (true);
    }
    catch (Exception e)
    {
      WdoBaseException.ThrowProxyWdoException( 10,
      "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes." );
    }

    return retobj;
  }

//====================== Generated Java eXoDy Objects =========================

  /**
   * This method resets the state of all Job
   * attributes, including the unique id, to their defaults
   * and sets the dirty bits to false.
   * @return void
   * @exception none
   */
  public void clearState ()
  {
              // The id is reset too, so the object no longer refers to any row. isValid and
              // isDirty are left as they are.
              this.jobId = null;
      
                this.jobName_isDirty = false;
              this.jobName = null;
      
                this.schedule_isDirty = false;
              this.schedule = SCHEDULE_NEVER;
      
                this.scheduleStartTs_isDirty = false;
              this.scheduleStartTs = new Long (0);
  
                this.scheduleInterval_isDirty = false;
              this.scheduleInterval = new Long (0);
  
                this.eventTriggers_isDirty = false;
              this.eventTriggers = EVENT_TRIGGER_NONE;

                this.param1_isDirty = false;
              this.param1 = null;

                this.param2_isDirty = false;
              this.param2 = null;

                this.param3_isDirty = false;
              this.param3 = null;

                this.param4_isDirty = false;
              this.param4 = null;

                this.param5_isDirty = false;
              this.param5 = null;

                this.param6_isDirty = false;
              this.param6 = null;
              
                this.nextSeq_isDirty = false;
              this.nextSeq = new Long (1);

                this.lastTime_isDirty = false;
              this.lastTime = new Long (0);

                this.lastStatus_isDirty = false;
              this.lastStatus = new Integer (0);

                this.lastStatusMsg_isDirty = false;
              this.lastStatusMsg = null;
      
                this.lastEvent_isDirty = false;
              this.lastEvent = null;

                this.lastEventData_isDirty = false;
              this.lastEventData = null;

                this.nextTime_isDirty = false;
              this.nextTime = new Long (0);

      }

  /**
   * This method resets the state of all Job
   * attributes except the unique id to their defaults
   * and sets the dirty bits to false.
   * @return void
   * @exception none
   */
  public void clearStatePartial ()
  {
              // The id is kept so readState can fetch the same row again after this reset.
              this.jobName_isDirty = false;
              this.jobName = null;
      
                this.schedule_isDirty = false;
              this.schedule = SCHEDULE_NEVER;
      
                this.scheduleStartTs_isDirty = false;
              this.scheduleStartTs = new Long (0);
  
                this.scheduleInterval_isDirty = false;
              this.scheduleInterval = new Long (0);
  
                this.eventTriggers_isDirty = false;
              this.eventTriggers = EVENT_TRIGGER_NONE;

                this.param1_isDirty = false;
              this.param1 = null;

                this.param2_isDirty = false;
              this.param2 = null;

                this.param3_isDirty = false;
              this.param3 = null;

                this.param4_isDirty = false;
              this.param4 = null;

                this.param5_isDirty = false;
              this.param5 = null;

                this.param6_isDirty = false;
              this.param6 = null;
              
                this.nextSeq_isDirty = false;
              this.nextSeq = new Long (1);

                this.lastTime_isDirty = false;
              this.lastTime = new Long (0);

                this.lastStatus_isDirty = false;
              this.lastStatus = new Integer (0);

                this.lastStatusMsg_isDirty = false;
              this.lastStatusMsg = null;
      
                this.lastEvent_isDirty = false;
              this.lastEvent = null;

                this.lastEventData_isDirty = false;
              this.lastEventData = null;

                this.nextTime_isDirty = false;
              this.nextTime = new Long (0);

      }

  /**
   * The required attributes here are exactly the not-null columns of t_job. The params,
   * lastStatusMsg, lastEvent and lastEventData may stay undefined. Each IsDefined check may first
   * read the row if the object is not loaded.
   */
  public void checkState ()
  throws WdoBaseException
  {
        if (!jobIdIsDefined()) {
      WdoBaseException.ThrowProxyWdoException( 2, "Undefined attribute: jobId");
    }   
      if (!jobNameIsDefined()) {
      WdoBaseException.ThrowProxyWdoException( 2, "Undefined attribute: jobName");
    }
    if (!scheduleIsDefined()) {
      WdoBaseException.ThrowProxyWdoException( 2, "Undefined attribute: schedule");
    }
    if (!scheduleStartTsIsDefined()) {
      WdoBaseException.ThrowProxyWdoException( 2, "Undefined attribute: scheduleStartTs");
    }
    if (!scheduleIntervalIsDefined()) {
      WdoBaseException.ThrowProxyWdoException( 2, "Undefined attribute: scheduleInterval");
    }
    if (!eventTriggersIsDefined()) {
      WdoBaseException.ThrowProxyWdoException( 2, "Undefined attribute: eventTriggers");
    }
    if (!nextSeqIsDefined()) {
      WdoBaseException.ThrowProxyWdoException( 2, "Undefined attribute: nextSeq");
    }
    if (!lastTimeIsDefined()) {
      WdoBaseException.ThrowProxyWdoException( 2, "Undefined attribute: lastTime");
    }
    if (!lastStatusIsDefined()) {
      WdoBaseException.ThrowProxyWdoException( 2, "Undefined attribute: lastStatus");
    }
    if (!nextTimeIsDefined()) {
      WdoBaseException.ThrowProxyWdoException( 2, "Undefined attribute: nextTime");
    }
  }

  /**
   * Clears only the per-attribute flags. The values and the object-level isDirty are left
   * untouched.
   */
  public void cleanState ()
  {
                this.jobName_isDirty = false;
          
                this.schedule_isDirty = false;

                this.scheduleStartTs_isDirty = false;

                this.scheduleInterval_isDirty = false;

                this.eventTriggers_isDirty = false;

                this.param1_isDirty = false;

                this.param2_isDirty = false;

                this.param3_isDirty = false;

                this.param4_isDirty = false;

                this.param5_isDirty = false;

                this.param6_isDirty = false;
              
                this.nextSeq_isDirty = false;

                this.lastTime_isDirty = false;

                this.lastStatus_isDirty = false;

                this.lastStatusMsg_isDirty = false;
          
                this.lastEvent_isDirty = false;

                this.lastEventData_isDirty = false;

                this.nextTime_isDirty = false;

      }

  //------------------------------- clone

  /**
   * This method takes a shallow snapshot of an object.
   * Two instances of the same object will contain the same
   * primitive data.
   * @see java.lang.Cloneable, java.lang.Object
   * @return the copy, or null if cloning fails
   * @exception none
   */
  public Object clone ()
  {
    Job retobj = null;
    try
    {
      // Shallow copy. The clone shares the transaction and cache container references and copies
      // isValid and isDirty, so both instances point at the same transaction object.
      retobj = (Job) super.clone ();
    }
    catch (Exception ee)
    {
      // cloning failed, null is returned
    }
    return retobj;
  }


// ===================== eXoDy extended by Java =========================

protected boolean isValid = false;
protected boolean isDirty = false;
protected WdoCacheContainer cacheContainer = null;
protected WdoTransaction transactionObject = null;

public void setIsValid (boolean pIsValid)
{
  this.isValid = pIsValid;
}

public boolean getIsValid ()
{
  return this.isValid;
}

public void setIsDirty (boolean pIsDirty)
{
  this.isDirty = pIsDirty;
}

public boolean getIsDirty ()
{
  return this.isDirty;
}

public void setCacheContainer (WdoCacheContainer cacheCont)
{
  this.cacheContainer = cacheCont;
}

public WdoCacheContainer getCacheContainer ()
{
  return this.cacheContainer;
}

public boolean hasTransaction ()
{
  return (this.transactionObject != null);
}

/**
 * Read the State from the DLP
 * @exception com.vs.wdo.rtl.WdoBaseException
 * @return void
 */
public final void readStateSync ()
throws com.vs.wdo.rtl.WdoBaseException
{
  // A loaded object is never read again. forget() or undo() clear isValid so the next access
  // reloads.
  if (getIsValid()) { return; } // well its all ready valid
  readState ();
}

/**
 * Write out the state immediately
 * called from flush
 * @exception WdoBaseException
 * @return void
 */
public final void writeStateSync ()
throws com.vs.wdo.rtl.WdoBaseException
{
  writeState ();
}

public void removeTransaction ()
{
  transactionObject = null;
}

public com.vs.wdo.rtl.WdoTransaction getTransaction ()
{
  com.vs.wdo.rtl.WdoTransaction transObj = null;
  if (this.transactionObject == null)
  {
    // The object attaches once. Later calls reuse the same reference, so addObject registers it
    // only a single time.
    this.transactionObject = com.vs.wdo.rtl.WdoTransaction.GetTransactionObjectRef ();
    this.transactionObject.addObject (this);
  }
  transObj = this.transactionObject;

  return transObj;
}

public void dispose () throws WdoBaseException
{
  // Releases the transaction reference. The next setter attaches the object to whatever
  // transaction is current at that time.
  if (this.transactionObject != null)
  {
    WdoTransaction.ReturnTransactionObjectRef (this.transactionObject);
    this.transactionObject = null;
  }
}

public void flush ()
throws WdoBaseException
{
  // Only the object-level flag is tested. The per-attribute flags do not decide whether or what
  // gets written.
  if (this.isDirty)
  {
    writeStateSync ();
  }
}

public void forget ()
throws WdoBaseException
{
  // Pending changes are written before the state is dropped, so a set value is not lost. The next
  // get reloads from the row.
  flush ();
  clearStatePartial ();
  this.isValid = false;
}

public void undo ()
throws WdoBaseException
{
  // Unsaved changes are discarded by marking the object unloaded, so the next get reads the stored
  // row again. A clean object is left untouched.
  if (this.isDirty)
  {
    this.isValid = false;
    clearStatePartial ();
    this.isDirty = false;
  }
}

public void preTransactionEvent (int event)
throws WdoBaseException
{
  // Event 1 writes pending changes and event 2 discards them. Any other code is ignored.
  switch (event)
  {
  case 1:
    flush ();
    break;
  case 2:
    undo ();
    break;
  default:
    break;
  }
}

public void postTransactionEvent (int event)
throws WdoBaseException
{
  // After either event the object releases its transaction reference.
  switch (event)
  {
  case 1:
    dispose ();
    break;
  case 2:
    dispose ();
    break;
  default:
    break;
  }
}


// -----------------------------------------------------------------------
// JDBC
// -----------------------------------------------------------------------

private static final String readStateSqlText = "select jobName, schedule, " +
  "scheduleStartTs, scheduleInterval, eventTriggers, param1, param2, param3, param4, param5, " +
  "param6, nextSeq, lastTime, lastStatus, lastStatusMsg, lastEvent, lastEventData, nextTime from t_Job where jobId = ? ";

/**
 * Read the State from the DLP
 * called from readStateSync
 * @exception com.vs.wdo.rtl.WdoBaseException
 * @return void
 */
protected void readState ()
throws com.vs.wdo.rtl.WdoBaseException
{
  // Reloads every attribute except the id from the row with this jobId. A missing row raises error
  // 6. An SQLException resets isValid to false before it is converted.
  ResultSet resultSet = null;

  WdoTransaction transaction = null;
  PreparedStatement pstatement = null;
  try
  {
    transaction = WdoTransaction.GetTransactionObject();
    Connection connection = transaction.getConnection("sdainternal", "development");

    // The row can only be found by its id, so an unloaded object without one cannot be read.
    if ( jobIdIsDefined() == false )
    {
      WdoBaseException.ThrowProxyWdoException( 10,
        "Unique id must be defined: jobId");
    }
    pstatement = connection.prepareStatement (readStateSqlText);
    com.vs.wdo.rtl.WdoStmt statement = new com.vs.wdo.rtl.WdoStmt (readStateSqlText, pstatement);
    int pos = 1;
    /**
     * we set the isValid bit and clear all the old state
     * for the attributes
     */
    setIsValid( true );
    // isValid was set just above, so each setter below returns from readStateSync at once instead
    // of entering readState again.
    clearStatePartial();
    pstatement.setLong(pos++, this.jobId.longValue());
    resultSet = statement.executeQuery();
    /**
     * Throw if the record does not exist
     */
    if (!resultSet.next())
    {
      setIsValid( false );
      WdoBaseException.ThrowProxyWdoException( 6 );
    }

    // cidx follows readStateSqlText, which starts at jobName because jobId is the key this object
    // already holds.
    int cidx = 1;
    setJobName( resultSet.getString(cidx++) );

    setSchedule( resultSet.getString(cidx++) );

    setScheduleStartTs( resultSet.getLong(cidx++) );

    setScheduleInterval( resultSet.getLong(cidx++) );

    setEventTriggers( resultSet.getString(cidx++) );

    setParam1( resultSet.getString(cidx++) );

    setParam2( resultSet.getString(cidx++) );

    setParam3( resultSet.getString(cidx++) );

    setParam4( resultSet.getString(cidx++) );

    setParam5( resultSet.getString(cidx++) );

    setParam6( resultSet.getString(cidx++) );

    setNextSeq( resultSet.getLong(cidx++) );

    setLastTime( resultSet.getLong(cidx++) );

    setLastStatus( resultSet.getInt(cidx++) );

    setLastStatusMsg( resultSet.getString(cidx++) );

    setLastEvent( resultSet.getString(cidx++) );

    setLastEventData( resultSet.getString(cidx++) );

    setNextTime( resultSet.getLong(cidx++) );


    pstatement.close();
    pstatement = null;
    // The setters above marked every attribute and the object dirty. State that was just read is
    // clean, so both levels of flag are cleared.
    this.setIsDirty (false);
    cleanState ();
  }
  catch ( java.sql.SQLException exceptObj )
  {
    // Only a JDBC failure marks the object as unloaded again, so the next get retries the read.
    this.setIsValid( false );
    WdoBaseException.ThrowJdbcDbException (exceptObj);
  }
  finally
  {
    try
    {
      if ( pstatement != null )
        pstatement.close ();
    }
    catch ( Exception exceptObj3 )
    {
      // do nothing
    }

    // readState never commits or rolls back. It only returns the transaction it borrowed.
    if (transaction != null)
    {
      WdoTransaction.ReturnTransactionObject (transaction);
    }
  }
}

private static final String writeStateSqlText = "update t_Job set " +
  "jobName = ?, schedule = ?, scheduleStartTs = ?, scheduleInterval = ?, eventTriggers = ?, " +
  "param1 = ?, param2 = ?, param3 = ?, param4 = ?, param5 = ?, " +
  "param6 = ?, nextSeq = ?, lastTime = ?, lastStatus = ?, lastStatusMsg = ?, " +
  "lastEvent = ?, lastEventData = ?, nextTime = ? where jobId = ? ";

/**
 * Write out the state immediately
 * called from writeStateSync
 * @exception WdoBaseException
 * @return void
 */
protected void writeState ()
throws com.vs.wdo.rtl.WdoBaseException
{
  // Rewrites every column of the row by id, not only the dirty ones. checkState runs first, so the
  // setNull branches below can only apply to the optional columns. No matching row raises error 6,
  // and more than one raises error 9.
  long updateCount = 0;
  WdoTransaction transaction = null;
  PreparedStatement pstatement = null;
  boolean goodTrans = false;
  try
  {
    transaction = WdoTransaction.GetTransactionObject();
    Connection connection = transaction.getConnection("sdainternal", "development");
    goodTrans = transaction.getCount()==1?true:false;

    /**
     * final check on state
     */
    checkState ();
    /*********** First we try an update ***************/
    pstatement = connection.prepareStatement (writeStateSqlText);
    com.vs.wdo.rtl.WdoStmt statement = new com.vs.wdo.rtl.WdoStmt (writeStateSqlText, pstatement);
    // pos follows writeStateSqlText: the eighteen set columns in order, then jobId as parameter 19
    // for the where clause.
    int pos = 1;


        if (jobNameIsDefined()) {
      pstatement.setString(pos++, this.jobName);
    } else {
      pstatement.setNull(pos++, java.sql.Types.VARCHAR);
    }
    
        if (scheduleIsDefined()) {
      pstatement.setString(pos++, this.schedule);
    } else {
      pstatement.setNull(pos++, java.sql.Types.VARCHAR);
    }
    
        if (scheduleStartTsIsDefined()) {
      pstatement.setLong(pos++, this.scheduleStartTs.longValue());
    } else {
      pstatement.setNull(pos++, java.sql.Types.INTEGER);
    }
    
        if (scheduleIntervalIsDefined()) {
      pstatement.setLong(pos++, this.scheduleInterval.longValue());
    } else {
      pstatement.setNull(pos++, java.sql.Types.INTEGER);
    }
    
        if (eventTriggersIsDefined()) {
      pstatement.setString(pos++, this.eventTriggers);
    } else {
      pstatement.setNull(pos++, java.sql.Types.VARCHAR);
    }
    
        if (param1IsDefined()) {
      pstatement.setString(pos++, this.param1);
    } else {
      pstatement.setNull(pos++, java.sql.Types.VARCHAR);
    }
    
        if (param2IsDefined()) {
      pstatement.setString(pos++, this.param2);
    } else {
      pstatement.setNull(pos++, java.sql.Types.VARCHAR);
    }
    
        if (param3IsDefined()) {
      pstatement.setString(pos++, this.param3);
    } else {
      pstatement.setNull(pos++, java.sql.Types.VARCHAR);
    }
    
        if (param4IsDefined()) {
      pstatement.setString(pos++, this.param4);
    } else {
      pstatement.setNull(pos++, java.sql.Types.VARCHAR);
    }
    
        if (param5IsDefined()) {
      pstatement.setString(pos++, this.param5);
    } else {
      pstatement.setNull(pos++, java.sql.Types.VARCHAR);
    }
    
        if (param6IsDefined()) {
      pstatement.setString(pos++, this.param6);
    } else {
      pstatement.setNull(pos++, java.sql.Types.VARCHAR);
    }
    
        if (nextSeqIsDefined()) {
      pstatement.setLong(pos++, this.nextSeq.longValue());
    } else {
      pstatement.setNull(pos++, java.sql.Types.INTEGER);
    }
    
        if (lastTimeIsDefined()) {
      pstatement.setLong(pos++, this.lastTime.longValue());
    } else {
      pstatement.setNull(pos++, java.sql.Types.INTEGER);
    }
    
        if (lastStatusIsDefined()) {
      pstatement.setInt(pos++, this.lastStatus.intValue());
    } else {
      pstatement.setNull(pos++, java.sql.Types.INTEGER);
    }
    
        if (lastStatusMsgIsDefined()) {
      pstatement.setString(pos++, this.lastStatusMsg);
    } else {
      pstatement.setNull(pos++, java.sql.Types.VARCHAR);
    }
    
        if (lastEventIsDefined()) {
      pstatement.setString(pos++, this.lastEvent);
    } else {
      pstatement.setNull(pos++, java.sql.Types.VARCHAR);
    }
    
        if (lastEventDataIsDefined()) {
      pstatement.setString(pos++, this.lastEventData);
    } else {
      pstatement.setNull(pos++, java.sql.Types.VARCHAR);
    }
    
        if (nextTimeIsDefined()) {
      pstatement.setLong(pos++, this.nextTime.longValue());
    } else {
      pstatement.setNull(pos++, java.sql.Types.INTEGER);
    }
    
            // Parameter 19, the row key. It is read from the field directly, since checkState has
            // already ensured it is defined.
            pstatement.setLong(pos++, jobId.longValue());
    updateCount = statement.executeUpdate();

    /**
     * We insist that update of record exist
     */
    if ( updateCount == 0L )
    {
      WdoBaseException.ThrowProxyWdoException( 6 );
    }
    else if (updateCount > 1L)
    {
      WdoBaseException.ThrowProxyWdoException( 9 );
    }
    transaction.inTransaction();

    pstatement.close();
    pstatement = null;
    if (goodTrans)
    {
      // Commit Transaction
      transaction.commit();
    }
    WdoTransaction.ReturnTransactionObject (transaction);
    transaction = null;
    /**
     * clear down dirty bit
     */
    this.setIsDirty (false);
    // The dirty flags are cleared only after a successful update. On failure the object stays
    // dirty, and a later flush writes it again.
    cleanState ();
  }
  catch ( java.sql.SQLException exceptObj )
  {
    WdoBaseException.ThrowJdbcDbException (exceptObj);
  }
  finally
  {
    try
    {
      if ( pstatement != null )
        pstatement.close ();
    }
    catch ( Exception exceptObj2 )
    {
      // do nothing
    }
    if ((transaction != null) && goodTrans)
    {
      transaction.rollback();
    }
    if (transaction != null)
    {
      WdoTransaction.ReturnTransactionObject (transaction);
    }
  }
}

/**
 * Inserts the object and returns the new
 * unique id instead of the object.
 */

private static final String CreateSqlText = "insert into t_Job ( " +
  "jobId, jobName, schedule, scheduleStartTs, scheduleInterval, eventTriggers, param1, param2, param3, param4, " +
  "param5, param6, nextSeq, lastTime, lastStatus, lastStatusMsg, lastEvent, lastEventData, nextTime ) values ( " +
  "?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

/**
 * Inserts newObj as a new row and returns its id. The id comes from the sequence, not from newObj.
 * newObj must hold id 0, as GetJob() leaves it: checkState needs a defined id, and setId at the
 * end accepts only a null or zero one. Required attributes are bound without null checks because
 * checkState has already rejected undefined ones.
 */
static public long Create (final Job newObj)
throws WdoBaseException
{
  Long lvalObj = null;
  long newUniqueLong = 0;
  WdoTransaction transaction = null;
  PreparedStatement pstatement = null;
  boolean goodTrans = false;
  try
  {
    transaction = WdoTransaction.GetTransactionObject();
    Connection connection = transaction.getConnection("sdainternal", "development");
    // The new id is drawn before the insert and used in place of newObj's own id.
    newUniqueLong = com.vs.wdo.rtl.WdoSeq.GetNextSequence( transaction.getServiceName(), "ilsdb.Job" );
    goodTrans = transaction.getCount()==1?true:false;

    /**
     * final check on state
     */
    newObj.checkState ();
    pstatement = connection.prepareStatement (CreateSqlText);
    new com.vs.wdo.rtl.WdoStmt (CreateSqlText,pstatement);
    int pos = 1;
        // Binding order follows CreateSqlText's column list, starting with the new id.
        pstatement.setLong(pos++, newUniqueLong);

            pstatement.setString(pos++, newObj.jobName );
    
            pstatement.setString(pos++, newObj.schedule );
    
            pstatement.setLong(pos++, newObj.scheduleStartTs.longValue());
    
            pstatement.setLong(pos++, newObj.scheduleInterval.longValue());
    
            pstatement.setString(pos++, newObj.eventTriggers );
    
                    if (!newObj.param1IsDefined()) {
      pstatement.setNull(pos++, java.sql.Types.VARCHAR);
    } else {
      pstatement.setString(pos++, newObj.param1);
    }

                    if (!newObj.param2IsDefined()) {
      pstatement.setNull(pos++, java.sql.Types.VARCHAR);
    } else {
      pstatement.setString(pos++, newObj.param2);
    }

                    if (!newObj.param3IsDefined()) {
      pstatement.setNull(pos++, java.sql.Types.VARCHAR);
    } else {
      pstatement.setString(pos++, newObj.param3);
    }

                    if (!newObj.param4IsDefined()) {
      pstatement.setNull(pos++, java.sql.Types.VARCHAR);
    } else {
      pstatement.setString(pos++, newObj.param4);
    }

                    if (!newObj.param5IsDefined()) {
      pstatement.setNull(pos++, java.sql.Types.VARCHAR);
    } else {
      pstatement.setString(pos++, newObj.param5);
    }

                    if (!newObj.param6IsDefined()) {
      pstatement.setNull(pos++, java.sql.Types.VARCHAR);
    } else {
      pstatement.setString(pos++, newObj.param6);
    }

            pstatement.setLong(pos++, newObj.nextSeq.longValue());
    
            pstatement.setLong(pos++, newObj.lastTime.longValue());
    
            pstatement.setInt(pos++, newObj.lastStatus.intValue());
    
                    if (!newObj.lastStatusMsgIsDefined()) {
      pstatement.setNull(pos++, java.sql.Types.VARCHAR);
    } else {
      pstatement.setString(pos++, newObj.lastStatusMsg);
    }

                    if (!newObj.lastEventIsDefined()) {
      pstatement.setNull(pos++, java.sql.Types.VARCHAR);
    } else {
      pstatement.setString(pos++, newObj.lastEvent);
    }

                    if (!newObj.lastEventDataIsDefined()) {
      pstatement.setNull(pos++, java.sql.Types.VARCHAR);
    } else {
      pstatement.setString(pos++, newObj.lastEventData);
    }


            pstatement.setLong(pos++, newObj.nextTime.longValue());
    
    pstatement.execute();
    transaction.inTransaction();
    /**
     * Return Unique Id of new object.
     */
    int cidx = 1;
    // newObj's id must still be 0 at this point. A non-zero id makes setId throw, and by then the
    // row has already been inserted.
    newObj.setId (newUniqueLong);

    pstatement.close();
    pstatement = null;
    if (goodTrans)
    {
      // Commit Transaction
      transaction.commit();
    }
    WdoTransaction.ReturnTransactionObject (transaction);
    transaction = null;
    /**
     * clear down dirty bit and set valid
     */
    newObj.setIsValid (true);
    // newObj now matches the stored row: it is valid and all its dirty flags are clear.
    newObj.setIsDirty (false);
    newObj.cleanState();
  }
  catch ( java.sql.SQLException exceptObj )
  {
    WdoBaseException.ThrowJdbcDbException (exceptObj);
  }
  finally
  {
    try
    {
      if ( pstatement != null )
        pstatement.close ();
    }
    catch ( Exception exceptObj3 )
    {
      // do nothing
    }
    if ((transaction != null) && goodTrans)
    {
      transaction.rollback();
    }
    if (transaction != null)
    {
      WdoTransaction.ReturnTransactionObject (transaction);
    }
  }
  return newUniqueLong;
}

private static final String DropSqlText = "delete from t_Job where jobId  = ?";

/**
 * Remove an Job
 * @param jobId - Unique Id of Job
 * @return void
 */
static public void Drop (final long jobId)
throws WdoBaseException
{
  WdoTransaction transaction = null;
  PreparedStatement pstatement = null;
  boolean goodTrans = false;
  try
  {
    transaction = WdoTransaction.GetTransactionObject();
    Connection connection = transaction.getConnection("sdainternal", "development");
    goodTrans = transaction.getCount()==1?true:false;

    pstatement = connection.prepareStatement (DropSqlText);
    new com.vs.wdo.rtl.WdoStmt (DropSqlText, pstatement);
    int pos = 1;
    pstatement.setLong(pos++, jobId);
    // The affected-row count is not checked, so dropping an id that has no row completes without
    // error.
    pstatement.execute();
    transaction.inTransaction();
    pstatement.close();
    pstatement = null;
    if (goodTrans)
    {
      // Commit Transaction
      transaction.commit();
    }
    WdoTransaction.ReturnTransactionObject (transaction);
    transaction = null;
  }
  catch ( java.sql.SQLException exceptObj )
  {
    WdoBaseException.ThrowJdbcDbException (exceptObj);
  }
  finally
  {
    try
    {
      if ( pstatement != null )
        pstatement.close ();
    }
    catch ( Exception exceptObj3 )
    {
      // do nothing
    }
    if ((transaction != null) && goodTrans)
    {
      transaction.rollback();
    }
    if (transaction != null)
    {
      WdoTransaction.ReturnTransactionObject (transaction);
    }
  }
}

private static final String GetListSqlText = "select jobId, " +
  "jobName, schedule, scheduleStartTs, scheduleInterval, " +
  "eventTriggers, param1, param2, param3, param4, " +
  "param5, param6, nextSeq, lastTime, lastStatus, " +
  "lastStatusMsg, lastEvent, lastEventData, nextTime from t_Job";

/**
 * Returns an iterator over every row of t_Job. It needs an explicit transaction: under an implicit
 * one it throws error 10, because that transaction would end before the caller reads the rows.
 */
static public WdoReadIterator GetList()
throws WdoBaseException
{
  WdoReadIterator readIteratorObj = null;
  ResultSet resultSet = null;
  WdoTransaction transaction = null;
  PreparedStatement pstatement = null;
  try
  {
    transaction = WdoTransaction.GetTransactionObject();
    Connection connection = transaction.getConnection("sdainternal", "development");
    // if we are in a transactional situation, ie. not
    // implicit, then we can return a read iterator
    // If we are in an implicit transaction, and return
    // an iterator to the caller, then the transaction
    // will be closed and no more records will come back.
    if (transaction.getCount() == 1)
    {
      WdoBaseException.ThrowProxyWdoException( 10,
        "Cannot execute a method in an implicit transaction if it returns collections.  Use vectors instead." );
    }
    pstatement = connection.prepareStatement (GetListSqlText);
    // Caps the result at 1,000,000 rows. Any further rows are not returned.
    pstatement.setMaxRows (1000000);
    com.vs.wdo.rtl.WdoStmt statement = new com.vs.wdo.rtl.WdoStmt (GetListSqlText, pstatement);
    resultSet = statement.executeQuery();
    readIteratorObj = new WdoReadIterator (resultSet, pstatement)
    {
      // builds a Job from the current row
      protected Object makeObject () throws SQLException, WdoBaseException
      {
        int cidx = 1;
        Job jobInstance = null;
        try
        {
          jobInstance = new Job ();
        }
        catch (Exception e)
        {
          WdoBaseException.ThrowProxyWdoException( 10,
          "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes." );
        }
        // The instance is valid before the setters so none of them starts a lazy read. The dirty
        // flags are cleared afterwards because the values came straight from the row.
        jobInstance.setIsValid(true);
        jobInstance.setJobId( theResultSet.getLong(cidx++) );
        jobInstance.setJobName( theResultSet.getString(cidx++) );
        jobInstance.setSchedule( theResultSet.getString(cidx++) );
        jobInstance.setScheduleStartTs( theResultSet.getLong(cidx++) );
        jobInstance.setScheduleInterval( theResultSet.getLong(cidx++) );
        jobInstance.setEventTriggers( theResultSet.getString(cidx++) );
        jobInstance.setParam1( theResultSet.getString(cidx++) );
        jobInstance.setParam2( theResultSet.getString(cidx++) );
        jobInstance.setParam3( theResultSet.getString(cidx++) );
        jobInstance.setParam4( theResultSet.getString(cidx++) );
        jobInstance.setParam5( theResultSet.getString(cidx++) );
        jobInstance.setParam6( theResultSet.getString(cidx++) );
        jobInstance.setNextSeq( theResultSet.getLong(cidx++) );
        jobInstance.setLastTime( theResultSet.getLong(cidx++) );
        jobInstance.setLastStatus( theResultSet.getInt(cidx++) );
        jobInstance.setLastStatusMsg( theResultSet.getString(cidx++) );
        jobInstance.setLastEvent( theResultSet.getString(cidx++) );
        jobInstance.setLastEventData( theResultSet.getString(cidx++) );
        jobInstance.setNextTime( theResultSet.getLong(cidx++) );
        jobInstance.setIsDirty(false);
        jobInstance.cleanState();
        return jobInstance;
      }
    };
    // The transaction now holds the iterator, which keeps the open result set and statement.
    transaction.addObject (readIteratorObj);
    // Cleared so the finally block does not close the statement the iterator still reads from.
    pstatement = null;
  }
  catch ( java.sql.SQLException exceptObj )
  {
    WdoBaseException.ThrowJdbcDbException (exceptObj);
  }
  finally
  {
    try
    {
      if ( pstatement != null )
        pstatement.close ();
    }
    catch ( Exception exceptObj3 )
    {
      // do nothing
    }
    if (transaction != null)
    {
      WdoTransaction.ReturnTransactionObject (transaction);
    }
  }
  return readIteratorObj;
}

/************************************ XML Processing *********************************/

public static Object FromXML (org.w3c.dom.Element elemObj, boolean nullFlag)
throws WdoBaseException
{
  // Only an element named Job is accepted. The new object is not marked valid, so a getter on an
  // attribute left at its default tries to read the row by the jobId taken from the XML.
  if ( !elemObj.getTagName().equals("Job"))
  {
    WdoBaseException.ThrowProxyWdoException( 10,
    "Attempt to instantiate eXoDy class Job from mismatched DOM tree element "+elemObj.getTagName());
  }

  Job retObj = new Job ();
  retObj.setAttrsFromXML (elemObj, nullFlag);

  return retObj;
}

/**
 * Fields are assigned directly: no dirty flags are set and nothing is attached to a transaction. A
 * missing child element leaves that attribute at its current value.
 */
void setAttrsFromXML (org.w3c.dom.Element elemObj, boolean nullFlag)
throws WdoBaseException
{
  // Set attribute values into object
  HashMap map = com.vs.wdo.rtl.WdoXmlUtil.MakeElementMap (elemObj, nullFlag);

  org.w3c.dom.Element subelem = null;

  if ( ((subelem = (org.w3c.dom.Element)map.get ("jobId")) != null) )
  {
    com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(subelem,"long" );
    // Non-numeric text makes new Long throw NumberFormatException, which is not a
    // WdoBaseException.
    this.jobId = new Long( com.vs.wdo.rtl.WdoXmlUtil.GetElementString(subelem) );
  }

  if ( ((subelem = (org.w3c.dom.Element)map.get ("jobName")) != null) )
  {
    com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(subelem,"String" );
    // The XML form limits jobName to 50 characters.
    com.vs.wdo.rtl.WdoXmlUtil.CheckDimensionAttr (subelem, 50);
    this.jobName = com.vs.wdo.rtl.WdoXmlUtil.GetElementString(subelem);
  }

  if ( ((subelem = (org.w3c.dom.Element)map.get ("schedule")) != null) )
  {
    com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(subelem,"String" );
    com.vs.wdo.rtl.WdoXmlUtil.CheckDimensionAttr (subelem, 50);
    this.schedule = com.vs.wdo.rtl.WdoXmlUtil.GetElementString(subelem);
  }

  if ( ((subelem = (org.w3c.dom.Element)map.get ("scheduleStartTs")) != null) )
  {
    com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(subelem,"long" );
    this.scheduleStartTs = new Long( com.vs.wdo.rtl.WdoXmlUtil.GetElementString(subelem) );
  }

  if ( ((subelem = (org.w3c.dom.Element)map.get ("scheduleInterval")) != null) )
  {
    com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(subelem,"long" );
    this.scheduleInterval = new Long( com.vs.wdo.rtl.WdoXmlUtil.GetElementString(subelem) );
  }

  if ( ((subelem = (org.w3c.dom.Element)map.get ("eventTriggers")) != null) )
  {
    com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(subelem,"String" );
    com.vs.wdo.rtl.WdoXmlUtil.CheckDimensionAttr (subelem, 150);
    this.eventTriggers = com.vs.wdo.rtl.WdoXmlUtil.GetElementString(subelem);
  }

  if ( ((subelem = (org.w3c.dom.Element)map.get ("param1")) != null) )
  {
    com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(subelem,"String" );
    com.vs.wdo.rtl.WdoXmlUtil.CheckDimensionAttr (subelem, 150);
    this.param1 = com.vs.wdo.rtl.WdoXmlUtil.GetElementString(subelem);
  }

  if ( ((subelem = (org.w3c.dom.Element)map.get ("param2")) != null) )
  {
    com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(subelem,"String" );
    com.vs.wdo.rtl.WdoXmlUtil.CheckDimensionAttr (subelem, 150);
    this.param2 = com.vs.wdo.rtl.WdoXmlUtil.GetElementString(subelem);
  }

  if ( ((subelem = (org.w3c.dom.Element)map.get ("param3")) != null) )
  {
    com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(subelem,"String" );
    com.vs.wdo.rtl.WdoXmlUtil.CheckDimensionAttr (subelem, 150);
    this.param3 = com.vs.wdo.rtl.WdoXmlUtil.GetElementString(subelem);
  }

  if ( ((subelem = (org.w3c.dom.Element)map.get ("param4")) != null) )
  {
    com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(subelem,"String" );
    com.vs.wdo.rtl.WdoXmlUtil.CheckDimensionAttr (subelem, 150);
    this.param4 = com.vs.wdo.rtl.WdoXmlUtil.GetElementString(subelem);
  }

  if ( ((subelem = (org.w3c.dom.Element)map.get ("param5")) != null) )
  {
    com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(subelem,"String" );
    com.vs.wdo.rtl.WdoXmlUtil.CheckDimensionAttr (subelem, 150);
    this.param5 = com.vs.wdo.rtl.WdoXmlUtil.GetElementString(subelem);
  }

  if ( ((subelem = (org.w3c.dom.Element)map.get ("param6")) != null) )
  {
    com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(subelem,"String" );
    com.vs.wdo.rtl.WdoXmlUtil.CheckDimensionAttr (subelem, 150);
    this.param6 = com.vs.wdo.rtl.WdoXmlUtil.GetElementString(subelem);
  }

  if ( ((subelem = (org.w3c.dom.Element)map.get ("nextSeq")) != null) )
  {
    com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(subelem,"long" );
    this.nextSeq = new Long( com.vs.wdo.rtl.WdoXmlUtil.GetElementString(subelem) );
  }

  if ( ((subelem = (org.w3c.dom.Element)map.get ("lastTime")) != null) )
  {
    com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(subelem,"long" );
    this.lastTime = new Long( com.vs.wdo.rtl.WdoXmlUtil.GetElementString(subelem) );
  }

  if ( ((subelem = (org.w3c.dom.Element)map.get ("lastStatus")) != null) )
  {
    com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(subelem,"int" );
    this.lastStatus = new Integer( com.vs.wdo.rtl.WdoXmlUtil.GetElementString(subelem) );
  }

  if ( ((subelem = (org.w3c.dom.Element)map.get ("lastStatusMsg")) != null) )
  {
    com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(subelem,"String" );
    com.vs.wdo.rtl.WdoXmlUtil.CheckDimensionAttr (subelem, 150);
    this.lastStatusMsg = com.vs.wdo.rtl.WdoXmlUtil.GetElementString(subelem);
  }

  if ( ((subelem = (org.w3c.dom.Element)map.get ("lastEvent")) != null) )
  {
    com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(subelem,"String" );
    com.vs.wdo.rtl.WdoXmlUtil.CheckDimensionAttr (subelem, 150);
    this.lastEvent = com.vs.wdo.rtl.WdoXmlUtil.GetElementString(subelem);
  }

  if ( ((subelem = (org.w3c.dom.Element)map.get ("lastEventData")) != null) )
  {
    com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(subelem,"String" );
    com.vs.wdo.rtl.WdoXmlUtil.CheckDimensionAttr (subelem, 150);
    this.lastEventData = com.vs.wdo.rtl.WdoXmlUtil.GetElementString(subelem);
  }

  if ( ((subelem = (org.w3c.dom.Element)map.get ("nextTime")) != null) )
  {
    com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(subelem,"long" );
    this.nextTime = new Long( com.vs.wdo.rtl.WdoXmlUtil.GetElementString(subelem) );
  }

}


/**
 * Streams this job as SAX events. Required attributes go through their getters, which throw if
 * undefined and may first read the row. Optional ones are written as empty text.
 */
public void toXML (org.xml.sax.ContentHandler outStream, String ns, int level, String instName)
throws WdoBaseException, org.xml.sax.SAXException
{
  // A level of 0 or less emits nothing at all.
  if (level <= 0) { return; } //break out

  if (instName == null) { instName = ""; }
  if (ns == null) { ns = ""; }

  String elemStr = null;
  org.xml.sax.helpers.AttributesImpl attrObj = new org.xml.sax.helpers.AttributesImpl();

  // An instName of "..." suppresses the enclosing Job element and emits only the fields. Any other
  // non-empty instName becomes the element's name attribute.
  if ( !instName.equals( "...") )
  {
    // start parent first class
    if ( !instName.equals("") )
    {
      attrObj.addAttribute (ns, "name", "name", "CDATA", instName);
    }
    outStream.startElement (ns, "Job", "Job", attrObj);
  }

  //Object Defined jobId
  attrObj.clear();
  attrObj.addAttribute (ns, "datatype", "datatype", "CDATA", "long");
  attrObj.addAttribute( ns, "unique", "unique", "CDATA", "yes" );
  outStream.startElement (ns, "jobId", "jobId", attrObj);
  elemStr = String.valueOf (getJobId());
  outStream.characters (elemStr.toCharArray(), 0, elemStr.length());
  outStream.endElement (ns, "jobId", "jobId");


  //Object Defined jobName
  attrObj.clear();
  attrObj.addAttribute (ns, "datatype", "datatype", "CDATA", "String");
  attrObj.addAttribute (ns, "dimension", "dimension", "CDATA", "50");
  attrObj.addAttribute( ns, "altunique", "altunique", "CDATA", "yes" );
  outStream.startElement (ns, "jobName", "jobName", attrObj);
  elemStr = getJobName();
  outStream.characters (elemStr.toCharArray(), 0, elemStr.length());
  outStream.endElement (ns, "jobName", "jobName");


  //Object Defined schedule
  attrObj.clear();
  attrObj.addAttribute (ns, "datatype", "datatype", "CDATA", "String");
  attrObj.addAttribute (ns, "dimension", "dimension", "CDATA", "50");
  outStream.startElement (ns, "schedule", "schedule", attrObj);
  elemStr = getSchedule();
  outStream.characters (elemStr.toCharArray(), 0, elemStr.length());
  outStream.endElement (ns, "schedule", "schedule");


  //Object Defined scheduleStartTs
  attrObj.clear();
  attrObj.addAttribute (ns, "datatype", "datatype", "CDATA", "long");
  outStream.startElement (ns, "scheduleStartTs", "scheduleStartTs", attrObj);
  elemStr = String.valueOf (getScheduleStartTs());
  outStream.characters (elemStr.toCharArray(), 0, elemStr.length());
  outStream.endElement (ns, "scheduleStartTs", "scheduleStartTs");


  //Object Defined scheduleInterval
  attrObj.clear();
  attrObj.addAttribute (ns, "datatype", "datatype", "CDATA", "long");
  outStream.startElement (ns, "scheduleInterval", "scheduleInterval", attrObj);
  elemStr = String.valueOf (getScheduleInterval());
  outStream.characters (elemStr.toCharArray(), 0, elemStr.length());
  outStream.endElement (ns, "scheduleInterval", "scheduleInterval");


  //Object Defined eventTriggers
  attrObj.clear();
  attrObj.addAttribute (ns, "datatype", "datatype", "CDATA", "String");
  attrObj.addAttribute (ns, "dimension", "dimension", "CDATA", "150");
  outStream.startElement (ns, "eventTriggers", "eventTriggers", attrObj);
  elemStr = getEventTriggers();
  outStream.characters (elemStr.toCharArray(), 0, elemStr.length());
  outStream.endElement (ns, "eventTriggers", "eventTriggers");


  //Object Defined param1
  attrObj.clear();
  attrObj.addAttribute (ns, "datatype", "datatype", "CDATA", "String");
  attrObj.addAttribute (ns, "dimension", "dimension", "CDATA", "150");
  outStream.startElement (ns, "param1", "param1", attrObj);
  // An undefined optional attribute is written as empty text instead of failing in the getter.
  elemStr = (param1IsDefined())? getParam1() : "";
  outStream.characters (elemStr.toCharArray(), 0, elemStr.length());
  outStream.endElement (ns, "param1", "param1");


  //Object Defined param2
  attrObj.clear();
  attrObj.addAttribute (ns, "datatype", "datatype", "CDATA", "String");
  attrObj.addAttribute (ns, "dimension", "dimension", "CDATA", "150");
  outStream.startElement (ns, "param2", "param2", attrObj);
  elemStr = (param2IsDefined())? getParam2() : "";
  outStream.characters (elemStr.toCharArray(), 0, elemStr.length());
  outStream.endElement (ns, "param2", "param2");


  //Object Defined param3
  attrObj.clear();
  attrObj.addAttribute (ns, "datatype", "datatype", "CDATA", "String");
  attrObj.addAttribute (ns, "dimension", "dimension", "CDATA", "150");
  outStream.startElement (ns, "param3", "param3", attrObj);
  elemStr = (param3IsDefined())? getParam3() : "";
  outStream.characters (elemStr.toCharArray(), 0, elemStr.length());
  outStream.endElement (ns, "param3", "param3");


  //Object Defined param4
  attrObj.clear();
  attrObj.addAttribute (ns, "datatype", "datatype", "CDATA", "String");
  attrObj.addAttribute (ns, "dimension", "dimension", "CDATA", "150");
  outStream.startElement (ns, "param4", "param4", attrObj);
  elemStr = (param4IsDefined())? getParam4() : "";
  outStream.characters (elemStr.toCharArray(), 0, elemStr.length());
  outStream.endElement (ns, "param4", "param4");


  //Object Defined param5
  attrObj.clear();
  attrObj.addAttribute (ns, "datatype", "datatype", "CDATA", "String");
  attrObj.addAttribute (ns, "dimension", "dimension", "CDATA", "150");
  outStream.startElement (ns, "param5", "param5", attrObj);
  elemStr = (param5IsDefined())? getParam5() : "";
  outStream.characters (elemStr.toCharArray(), 0, elemStr.length());
  outStream.endElement (ns, "param5", "param5");


  //Object Defined param6
  attrObj.clear();
  attrObj.addAttribute (ns, "datatype", "datatype", "CDATA", "String");
  attrObj.addAttribute (ns, "dimension", "dimension", "CDATA", "150");
  outStream.startElement (ns, "param6", "param6", attrObj);
  elemStr = (param6IsDefined())? getParam6() : "";
  outStream.characters (elemStr.toCharArray(), 0, elemStr.length());
  outStream.endElement (ns, "param6", "param6");


  //Object Defined nextSeq
  attrObj.clear();
  attrObj.addAttribute (ns, "datatype", "datatype", "CDATA", "long");
  outStream.startElement (ns, "nextSeq", "nextSeq", attrObj);
  elemStr = String.valueOf (getNextSeq());
  outStream.characters (elemStr.toCharArray(), 0, elemStr.length());
  outStream.endElement (ns, "nextSeq", "nextSeq");


  //Object Defined lastTime
  attrObj.clear();
  attrObj.addAttribute (ns, "datatype", "datatype", "CDATA", "long");
  outStream.startElement (ns, "lastTime", "lastTime", attrObj);
  elemStr = String.valueOf (getLastTime());
  outStream.characters (elemStr.toCharArray(), 0, elemStr.length());
  outStream.endElement (ns, "lastTime", "lastTime");


  //Object Defined lastStatus
  attrObj.clear();
  attrObj.addAttribute (ns, "datatype", "datatype", "CDATA", "int");
  outStream.startElement (ns, "lastStatus", "lastStatus", attrObj);
  elemStr = String.valueOf (getLastStatus());
  outStream.characters (elemStr.toCharArray(), 0, elemStr.length());
  outStream.endElement (ns, "lastStatus", "lastStatus");


  //Object Defined lastStatusMsg
  attrObj.clear();
  attrObj.addAttribute (ns, "datatype", "datatype", "CDATA", "String");
  attrObj.addAttribute (ns, "dimension", "dimension", "CDATA", "150");
  outStream.startElement (ns, "lastStatusMsg", "lastStatusMsg", attrObj);
  elemStr = (lastStatusMsgIsDefined())? getLastStatusMsg() : "";
  outStream.characters (elemStr.toCharArray(), 0, elemStr.length());
  outStream.endElement (ns, "lastStatusMsg", "lastStatusMsg");


  //Object Defined lastEvent
  attrObj.clear();
  attrObj.addAttribute (ns, "datatype", "datatype", "CDATA", "String");
  attrObj.addAttribute (ns, "dimension", "dimension", "CDATA", "150");
  outStream.startElement (ns, "lastEvent", "lastEvent", attrObj);
  elemStr = (lastEventIsDefined())? getLastEvent() : "";
  outStream.characters (elemStr.toCharArray(), 0, elemStr.length());
  outStream.endElement (ns, "lastEvent", "lastEvent");


  //Object Defined lastEventData
  attrObj.clear();
  attrObj.addAttribute (ns, "datatype", "datatype", "CDATA", "String");
  attrObj.addAttribute (ns, "dimension", "dimension", "CDATA", "150");
  outStream.startElement (ns, "lastEventData", "lastEventData", attrObj);
  elemStr = (lastEventDataIsDefined())? getLastEventData() : "";
  outStream.characters (elemStr.toCharArray(), 0, elemStr.length());
  outStream.endElement (ns, "lastEventData", "lastEventData");


  //Object Defined nextTime
  attrObj.clear();
  attrObj.addAttribute (ns, "datatype", "datatype", "CDATA", "long");
  outStream.startElement (ns, "nextTime", "nextTime", attrObj);
  elemStr = String.valueOf (getNextTime());
  outStream.characters (elemStr.toCharArray(), 0, elemStr.length());
  outStream.endElement (ns, "nextTime", "nextTime");


  if ( !instName.equals( "...") )
  {
    outStream.endElement(ns, "Job", "Job");
  }
}

/**
 * Builds the same content as a string. includeTags false drops the enclosing Job element but still
 * puts a newline and the offset before each field. toXML() gives a Job element without a name
 * attribute, with each field on its own line indented two spaces.
 */
public String toXML (int level, String offset, boolean includeTags, String instName)
throws WdoBaseException
{
  //-- bag out if level is invalid
  if (level <= 0) { return ""; }

  //-- fix name to empty string if invalid
  if (instName == null) { instName = ""; }

  // An instName of x gives <Job name="x">, and an empty instName gives a plain <Job>.
  String elemStr = (includeTags)?
    "\n"+offset+"<Job" + (( instName.equals( "" ))?"":" name=\""+XmlText.escape(instName)+"\"")+">" : "";

  //Object Defined jobId
  elemStr = elemStr +
      "\n" + offset + "  " +
      "<jobId datatype=\"long\" unique=\"yes\">" +
      String.valueOf( getJobId() ) + "</jobId>";


  //Object Defined jobName
  elemStr = elemStr +
      "\n" + offset + "  " +
      "<jobName datatype=\"String\" dimension=\"" + 50 + "\" altunique=\"yes\">" +
      XmlText.escape(getJobName()) + "</jobName>";


  //Object Defined schedule
  elemStr = elemStr +
      "\n" + offset + "  " +
      "<schedule datatype=\"String\" dimension=\"" + 50 + "\">" +
      XmlText.escape(getSchedule()) + "</schedule>";


  //Object Defined scheduleStartTs
  elemStr = elemStr +
      "\n" + offset + "  " +
      "<scheduleStartTs datatype=\"long\">" +
      String.valueOf( getScheduleStartTs() ) + "</scheduleStartTs>";


  //Object Defined scheduleInterval
  elemStr = elemStr +
      "\n" + offset + "  " +
      "<scheduleInterval datatype=\"long\">" +
      String.valueOf( getScheduleInterval() ) + "</scheduleInterval>";


  //Object Defined eventTriggers
  elemStr = elemStr +
      "\n" + offset + "  " +
      "<eventTriggers datatype=\"String\" dimension=\"" + 150 + "\">" +
      XmlText.escape(getEventTriggers()) + "</eventTriggers>";


  //Object Defined param1
  elemStr = elemStr +
      "\n" + offset + "  " +
      "<param1 datatype=\"String\" dimension=\"" + 150 + "\">" +
      ((param1IsDefined())? XmlText.escape(getParam1()) : "") + "</param1>";


  //Object Defined param2
  elemStr = elemStr +
      "\n" + offset + "  " +
      "<param2 datatype=\"String\" dimension=\"" + 150 + "\">" +
      ((param2IsDefined())? XmlText.escape(getParam2()) : "") + "</param2>";


  //Object Defined param3
  elemStr = elemStr +
      "\n" + offset + "  " +
      "<param3 datatype=\"String\" dimension=\"" + 150 + "\">" +
      ((param3IsDefined())? XmlText.escape(getParam3()) : "") + "</param3>";


  //Object Defined param4
  elemStr = elemStr +
      "\n" + offset + "  " +
      "<param4 datatype=\"String\" dimension=\"" + 150 + "\">" +
      ((param4IsDefined())? XmlText.escape(getParam4()) : "") + "</param4>";


  //Object Defined param5
  elemStr = elemStr +
      "\n" + offset + "  " +
      "<param5 datatype=\"String\" dimension=\"" + 150 + "\">" +
      ((param5IsDefined())? XmlText.escape(getParam5()) : "") + "</param5>";


  //Object Defined param6
  elemStr = elemStr +
      "\n" + offset + "  " +
      "<param6 datatype=\"String\" dimension=\"" + 150 + "\">" +
      ((param6IsDefined())? XmlText.escape(getParam6()) : "") + "</param6>";


  //Object Defined nextSeq
  elemStr = elemStr +
      "\n" + offset + "  " +
      "<nextSeq datatype=\"long\">" +
      String.valueOf( getNextSeq() ) + "</nextSeq>";


  //Object Defined lastTime
  elemStr = elemStr +
      "\n" + offset + "  " +
      "<lastTime datatype=\"long\">" +
      String.valueOf( getLastTime() ) + "</lastTime>";


  //Object Defined lastStatus
  elemStr = elemStr +
      "\n" + offset + "  " +
      "<lastStatus datatype=\"int\">" +
      String.valueOf( getLastStatus() ) + "</lastStatus>";


  //Object Defined lastStatusMsg
  elemStr = elemStr +
      "\n" + offset + "  " +
      "<lastStatusMsg datatype=\"String\" dimension=\"" + 150 + "\">" +
      ((lastStatusMsgIsDefined())? XmlText.escape(getLastStatusMsg()) : "") + "</lastStatusMsg>";


  //Object Defined lastEvent
  elemStr = elemStr +
      "\n" + offset + "  " +
      "<lastEvent datatype=\"String\" dimension=\"" + 150 + "\">" +
      ((lastEventIsDefined())? XmlText.escape(getLastEvent()) : "") + "</lastEvent>";


  //Object Defined lastEventData
  elemStr = elemStr +
      "\n" + offset + "  " +
      "<lastEventData datatype=\"String\" dimension=\"" + 150 + "\">" +
      ((lastEventDataIsDefined())? XmlText.escape(getLastEventData()) : "") + "</lastEventData>";


  //Object Defined nextTime
  elemStr = elemStr +
      "\n" + offset + "  " +
      "<nextTime datatype=\"long\">" +
      String.valueOf( getNextTime() ) + "</nextTime>";


  elemStr = elemStr +((includeTags)?
    "\n"+offset+"</Job>" : "");

  return elemStr;
}

public String toXML ()
throws WdoBaseException
{
  // Defaults to level 1, no offset, padded, with no name attribute.
  return toXML (1);
}

public String toXML (int level)
throws WdoBaseException
{
  return toXML (level, "");
}

public String toXML (int level, String offset)
throws WdoBaseException
{
  return toXML (level, offset, true, null);
}

}
