package com.vs.ils.ilsdb;

import com.vs.wdo.rtl.WdoBaseFirstClass;
import java.sql.Timestamp;
import com.vs.wdo.rtl.WdoBaseException;
import com.vs.wdo.rtl.WdoTransaction;
import com.vs.wdo.rtl.WdoReadIterator;
import com.vs.wdo.rtl.WdoStmt;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;
import com.vs.wdo.rtl.WdoXmlUtil;
import java.util.HashMap;
import org.w3c.dom.Element;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;
import com.vs.wdo.rtl.WdoCacheContainer;
import com.vs.wdo.rtl.WdoSeq;

@SuppressWarnings("unchecked")
public class AuditTrail implements WdoBaseFirstClass, Cloneable
{
    /**
     * Column order here matches writeStateSqlText and the tail of CreateSqlText. auditTrailId is
     * not selected, so the caller already holds it.
     */
    private static final String readStateSqlText = "select eventDate, eventTs, userName, domainName, productName, machineName, source, category, severity, viewAuthLevel, viewDetailLevel, subcategory, eventCode, eventStatusCode, eventStatusMsg, cmd, requestMsg, responseMsg from t_AuditTrail where auditTrailId = ? ";
    /**
     * Binds the 18 data columns in read order, then auditTrailId as the 19th parameter.
     */
    private static final String writeStateSqlText = "update t_AuditTrail set eventDate = ?, eventTs = ?, userName = ?, domainName = ?, productName = ?, machineName = ?, source = ?, category = ?, severity = ?, viewAuthLevel = ?, viewDetailLevel = ?, subcategory = ?, eventCode = ?, eventStatusCode = ?, eventStatusMsg = ?, cmd = ?, requestMsg = ?, responseMsg = ? where auditTrailId = ? ";
    /**
     * Unlike the update, auditTrailId is bound first, then the 18 columns in read order. The id
     * comes from the caller, not from this statement.
     */
    private static final String CreateSqlText = "insert into t_AuditTrail ( auditTrailId, eventDate, eventTs, userName, domainName, productName, machineName, source, category, severity, viewAuthLevel, viewDetailLevel, subcategory, eventCode, eventStatusCode, eventStatusMsg, cmd, requestMsg, responseMsg ) values ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    private static final String DropSqlText = "delete from t_AuditTrail where auditTrailId  = ?";
    /**
     * Has no where clause and no order by: it returns every row, in an order the database chooses,
     * with auditTrailId as the first column.
     */
    private static final String GetListSqlText = "select auditTrailId, eventDate, eventTs, userName, domainName, productName, machineName, source, category, severity, viewAuthLevel, viewDetailLevel, subcategory, eventCode, eventStatusCode, eventStatusMsg, cmd, requestMsg, responseMsg from t_AuditTrail";
    /**
     * Returns ids only, at most the cap given by the first parameter, newest id first. Both time
     * bounds are strict, so an entry stamped exactly at either bound is left out. Every LIKE uses
     * backslash as its escape character (the Java "\\" is one backslash in SQL), so a literal % or
     * _ in a filter must be sent as \% or \_. Severity is a minimum here, while auth and detail
     * levels are maxima.
     */
    private static final String FindEntriesSqlText = " select limit 0 ? auditTrailId"
        +" from t_auditTrail"
        +" where eventTs > /* p_newerThanTs  */ ?"
        +" and eventTs < /* p_olderThanTs */ ?"
        +" and userName like /* p_user */ ? escape '\\'" 
        +" and domainName like /* p_domain */ ? escape '\\'" 
        +" and productName like /* p_product */ ? escape '\\'" 
        +" and machineName like /* p_machine */ ? escape '\\'" 
        +" and source like /* p_source */ ? escape '\\'" 
        +" and category like /* p_category */ ? escape '\\'" 
        +" and severity >= /* p_severity */ ?"
        +" and viewAuthLevel <= /* p_authLevel */ ?"
        +" and viewDetailLevel <= /* p_detailLevel */ ?"
        + " order by auditTrailId desc";
    /**
     * Backward keyset page: after the cap, the first parameter is an id ceiling and rows come
     * newest id first. Pass the smallest id of the current page to get the next older page. There
     * are 13 parameters: cap, id ceiling, two timestamps, six patterns, minimum severity, maximum
     * auth level, maximum detail level.
     */
    private static final String FindEntriesScrollByIdSqlText = " select limit 0 ? "
        + " \t\tauditTrailId, "
        + " \t\teventDate, "
        + " \t\teventTs, "
        + " \t\tuserName, "
        + " \t\tdomainName, "
        + " \t\tproductName, "
        + " \t\tmachineName, "
        + " \t\tsource, "
        + " \t\tcategory, "
        + " \t\tseverity, "
        + " \t\tviewAuthLevel, "
        + " \t\tviewDetailLevel, "
        + " \t\tsubcategory, "
        + " \t\teventCode, "
        + " \t\teventStatusCode, "
        + " \t\teventStatusMsg, "
        + " \t\tcmd, "
        + " \t\trequestMsg, "
        + " \t\tresponseMsg "
        + "    from t_auditTrail where "
        + "        auditTrailId < ? and "
        + "        eventTs > ? and eventTs < ? and "
        + "        userName like ? escape '\\' and "
        + "        domainName like ? escape '\\' and "
        + "        productName like ? escape '\\' and "
        + "        machineName like ? escape '\\' and "
        + "        source like ? escape '\\' and "
        + "        category like ? escape '\\' and "
        + "        severity >= ? and "
        + "        viewAuthLevel <= ? and "
        + "        viewDetailLevel <= ? "
        + "    order by auditTrailId desc ";
    /**
     * Same as FindEntriesScrollByIdSqlText with two more LIKE filters, on cmd and requestMsg,
     * bound last (15 parameters). A row whose cmd or requestMsg is null never matches, even with
     * "%".
     */
    private static final String FindEntriesXScrollByIdSqlText = " select limit 0 ? "
        + " \t\tauditTrailId, "
        + " \t\teventDate, "
        + " \t\teventTs, "
        + " \t\tuserName, "
        + " \t\tdomainName, "
        + " \t\tproductName, "
        + " \t\tmachineName, "
        + " \t\tsource, "
        + " \t\tcategory, "
        + " \t\tseverity, "
        + " \t\tviewAuthLevel, "
        + " \t\tviewDetailLevel, "
        + " \t\tsubcategory, "
        + " \t\teventCode, "
        + " \t\teventStatusCode, "
        + " \t\teventStatusMsg, "
        + " \t\tcmd, "
        + " \t\trequestMsg, "
        + " \t\tresponseMsg "
        + "    from t_auditTrail where "
        + "        auditTrailId < ? and "
        + "        eventTs > ? and eventTs < ? and "
        + "        userName like ? escape '\\' and "
        + "        domainName like ? escape '\\' and "
        + "        productName like ? escape '\\' and "
        + "        machineName like ? escape '\\' and "
        + "        source like ? escape '\\' and "
        + "        category like ? escape '\\' and "
        + "        severity >= ? and "
        + "        viewAuthLevel <= ? and "
        + "        viewDetailLevel <= ? and "
        + "        cmd like ? escape '\\' and "
        + "        requestMsg like ? escape '\\' "
        + "    order by auditTrailId desc ";
    /**
     * Forward page with no order by, so the database picks which rows fill the cap and in what
     * order. To continue from a page, pass the highest auditTrailId seen on it, not the id of its
     * last row. There are 15 parameters: cap, id floor, two timestamps, six patterns, severity,
     * auth level, detail level, cmd and requestMsg.
     */
    private static final String FindEntriesXScrollByIdAscNoSortSqlText = " select limit 0 ? "
        + " \t\tauditTrailId, "
        + " \t\teventDate, "
        + " \t\teventTs, "
        + " \t\tuserName, "
        + " \t\tdomainName, "
        + " \t\tproductName, "
        + " \t\tmachineName, "
        + " \t\tsource, "
        + " \t\tcategory, "
        + " \t\tseverity, "
        + " \t\tviewAuthLevel, "
        + " \t\tviewDetailLevel, "
        + " \t\tsubcategory, "
        + " \t\teventCode, "
        + " \t\teventStatusCode, "
        + " \t\teventStatusMsg, "
        + " \t\tcmd, "
        + " \t\trequestMsg, "
        + " \t\tresponseMsg "
        + "    from t_auditTrail where "
        + "        auditTrailId > ? and "
        + "        eventTs > ? and eventTs < ? and "
        + "        userName like ? escape '\\' and "
        + "        domainName like ? escape '\\' and "
        + "        productName like ? escape '\\' and "
        + "        machineName like ? escape '\\' and "
        + "        source like ? escape '\\' and "
        + "        category like ? escape '\\' and "
        + "        severity >= ? and "
        + "        viewAuthLevel <= ? and "
        + "        viewDetailLevel <= ? and "
        + "        cmd like ? escape '\\' and "
        + "        requestMsg like ? escape '\\' ";
    /**
     * Forward keyset page: pass the last id of the previous page to get the next N rows in
     * ascending id order. The parameters are the same 13, in the same order, as
     * FindEntriesScrollByIdSqlText.
     */
    private static final String FindEntriesScrollByIdAscSqlText = " select limit 0 ? "
        + " \t\tauditTrailId, "
        + " \t\teventDate, "
        + " \t\teventTs, "
        + " \t\tuserName, "
        + " \t\tdomainName, "
        + " \t\tproductName, "
        + " \t\tmachineName, "
        + " \t\tsource, "
        + " \t\tcategory, "
        + " \t\tseverity, "
        + " \t\tviewAuthLevel, "
        + " \t\tviewDetailLevel, "
        + " \t\tsubcategory, "
        + " \t\teventCode, "
        + " \t\teventStatusCode, "
        + " \t\teventStatusMsg, "
        + " \t\tcmd, "
        + " \t\trequestMsg, "
        + " \t\tresponseMsg "
        + "    from t_auditTrail where "
        + "        auditTrailId > ? and "
        + "        eventTs > ? and eventTs < ? and "
        + "        userName like ? escape '\\' and "
        + "        domainName like ? escape '\\' and "
        + "        productName like ? escape '\\' and "
        + "        machineName like ? escape '\\' and "
        + "        source like ? escape '\\' and "
        + "        category like ? escape '\\' and "
        + "        severity >= ? and "
        + "        viewAuthLevel <= ? and "
        + "        viewDetailLevel <= ? "
        + "    order by auditTrailId asc ";
    /**
     * Purge filters run the other way from the find queries: severity is an upper bound and
     * viewDetailLevel a lower bound. The same values therefore select different rows than
     * FindEntriesSqlText. There is only an older-than time bound, with no newer-than bound. There
     * are 10 parameters.
     */
    private static final String PurgeLogSqlText = " delete from t_auditTrail"
        +" where eventTs < /* p_olderThanTs */ ?"
        +" and userName like /* p_user */ ? escape '\\'" 
        +" and domainName like /* p_domain */ ? escape '\\'" 
        +" and productName like /* p_product */ ? escape '\\'" 
        +" and machineName like /* p_machine */ ? escape '\\'" 
        +" and source like /* p_source */ ? escape '\\'" 
        +" and category like /* p_category */ ? escape '\\'" 
        +" and severity <= /* p_severity */ ?"
        +" and viewAuthLevel <= /* p_authLevel */ ?"
        +" and viewDetailLevel >= /* p_detailLevel */ ? ";
    /**
     * Adds cmd and requestMsg patterns at the end, 12 parameters in all. The cmd LIKE has no
     * escape clause, so a backslash in that pattern is an ordinary character, unlike in the other
     * patterns.
     */
    private static final String PurgeLogExtSqlText = " delete from t_auditTrail"
        +" where eventTs < /* p_olderThanTs */ ?"
        +" and userName like /* p_user */ ? escape '\\'" 
        +" and domainName like /* p_domain */ ? escape '\\'" 
        +" and productName like /* p_product */ ? escape '\\'" 
        +" and machineName like /* p_machine */ ? escape '\\'" 
        +" and source like /* p_source */ ? escape '\\'" 
        +" and category like /* p_category */ ? escape '\\'" 
        +" and severity <= /* p_severity */ ?"
        +" and viewAuthLevel <= /* p_authLevel */ ?"
        +" and viewDetailLevel >= /* p_detailLevel */ ?"
        +" and cmd like ?" 
        +" and requestMsg like ? escape '\\' ";
    /**
     * Adds an id ceiling as the first parameter, 11 in all. A row is deleted only if both its id
     * and its eventTs are below their bounds.
     */
    private static final String PurgeLogXSqlText = " delete from t_auditTrail"
        +" where auditTrailId < /* p_olderThanId */ ?"
        +" and eventTs < /* p_olderThanTs */ ?"
        +" and userName like /* p_user */ ? escape '\\'" 
        +" and domainName like /* p_domain */ ? escape '\\'" 
        +" and productName like /* p_product */ ? escape '\\'" 
        +" and machineName like /* p_machine */ ? escape '\\'" 
        +" and source like /* p_source */ ? escape '\\'" 
        +" and category like /* p_category */ ? escape '\\'" 
        +" and severity <= /* p_severity */ ?"
        +" and viewAuthLevel <= /* p_authLevel */ ?"
        +" and viewDetailLevel >= /* p_detailLevel */ ? ";
    /**
     * Returns up to N rows older than the given timestamp. Ordering is commented out, so the
     * database decides which rows come back, and they are not necessarily the oldest.
     */
    private static final String FindOldestEntriesSqlText = " select limit 0 ? "
        + " \t\tauditTrailId, "
        + " \t\teventDate, "
        + " \t\teventTs, "
        + " \t\tuserName, "
        + " \t\tdomainName, "
        + " \t\tproductName, "
        + " \t\tmachineName, "
        + " \t\tsource, "
        + " \t\tcategory, "
        + " \t\tseverity, "
        + " \t\tviewAuthLevel, "
        + " \t\tviewDetailLevel, "
        + " \t\tsubcategory, "
        + " \t\teventCode, "
        + " \t\teventStatusCode, "
        + " \t\teventStatusMsg, "
        + " \t\tcmd, "
        + " \t\trequestMsg, "
        + " \t\tresponseMsg "
        + "    from t_auditTrail "
        + " \twhere eventTs < ? "
        + "    /* order by auditTrailId asc */ ";
    /**
     * Yields the largest auditTrailId among at most N rows (first parameter) whose eventTs is
     * before the second parameter. ifnull turns an empty set into 0, so the caller always gets a
     * number. The inner select has no order by, so the database decides which N rows are looked
     * at. The result is the bound for PurgeOldestEntriesSqlText.
     */
    private static final String FindOldestEntriesHiWatermarkSqlText = " select ifnull(mx, 0) from "
        + "  (select max(auditTrailId) mx from "
        + "   (select limit 0 ? "
        + " \t\tauditTrailId, "
        + " \t\teventDate, "
        + " \t\teventTs, "
        + " \t\tuserName, "
        + " \t\tdomainName, "
        + " \t\tproductName, "
        + " \t\tmachineName, "
        + " \t\tsource, "
        + " \t\tcategory, "
        + " \t\tseverity, "
        + " \t\tviewAuthLevel, "
        + " \t\tviewDetailLevel, "
        + " \t\tsubcategory, "
        + " \t\teventCode, "
        + " \t\teventStatusCode, "
        + " \t\teventStatusMsg, "
        + " \t\tcmd, "
        + " \t\trequestMsg, "
        + " \t\tresponseMsg "
        + "    from t_auditTrail "
        + " \twhere eventTs < ? )"
        + ") ";
        
    /**
     * Deletes by id alone: every row with auditTrailId at or below the bound goes, whatever its
     * eventTs. A 0 from the watermark query deletes only rows whose id is 0 or less.
     */
    private static final String PurgeOldestEntriesSqlText = "delete from t_auditTrail where auditTrailId <= ? ";
    /**
     * All report statements bind the same 14 parameters in this order: count multiplier, row cap,
     * newer-than and older-than timestamps, the six LIKE patterns (user, domain, product, machine,
     * source, category), low and high severity, cmd, and the requestMsg pattern. The cap applies
     * to the innermost select, before counting, so with a cap of 1000 no count exceeds 1000 before
     * scaling. The result is count times multiplier: 40 matching rows with multiplier 3 gives 120.
     * cmd is compared with =, so % and _ in it match only literally.
     */
    private static final String ReportAbsoluteCountSqlText = ""
        +" select wcount * ?"
        +" from (select count(*) wcount from (select limit 0 ? productName"
        +" from t_auditTrail"
        +" where eventTs > /* p_newerThanTs  */ ?"
        +" and eventTs < /* p_olderThanTs */ ?"
        +" and userName like /* p_user */ ? escape '\\'" 
        +" and domainName like /* p_domain */ ? escape '\\'" 
        +" and productName like /* p_product */ ? escape '\\'" 
        +" and machineName like /* p_machine */ ? escape '\\'" 
        +" and source like /* p_source */ ? escape '\\'" 
        +" and category like /* p_category */ ? escape '\\'" 
        +" and severity >= /* p_severityLo */ ?"
        +" and severity <= /* p_severityHi */ ?"
        +" and cmd = /* p_cmd */ ?"
        +" and requestMsg like /* p_requestMsg */ ? escape '\\'" 
        +" order by eventTs desc))  ";
    // statements that return (group by) a single column (Product, Domain or Hostname)
    private static final String ReportCountByProductSqlText = ""
        +" select productName, wcount * ?"
        +" from (select productName, count(*) wcount from (select limit 0 ? productName"
        +" from t_auditTrail"
        +" where eventTs > /* p_newerThanTs  */ ?"
        +" and eventTs < /* p_olderThanTs */ ?"
        +" and userName like /* p_user */ ? escape '\\'" 
        +" and domainName like /* p_domain */ ? escape '\\'" 
        +" and productName like /* p_product */ ? escape '\\'" 
        +" and machineName like /* p_machine */ ? escape '\\'" 
        +" and source like /* p_source */ ? escape '\\'" 
        +" and category like /* p_category */ ? escape '\\'" 
        +" and severity >= /* p_severityLo */ ?"
        +" and severity <= /* p_severityHi */ ?"
        +" and cmd = /* p_cmd */ ?"
        +" and requestMsg like /* p_requestMsg */ ? escape '\\'" 
        +" order by eventTs desc) group by productName)"
        +" order by 2 desc ";
    /**
     * Same as the product count, grouped on domainName, largest count first.
     */
    private static final String ReportCountByDomainSqlText = ""
        +" select domainName, wcount * ?"
        +" from (select domainName, count(*) wcount from (select limit 0 ? domainName"
        +" from t_auditTrail"
        +" where eventTs > /* p_newerThanTs  */ ?"
        +" and eventTs < /* p_olderThanTs */ ?"
        +" and userName like /* p_user */ ? escape '\\'" 
        +" and domainName like /* p_domain */ ? escape '\\'" 
        +" and productName like /* p_product */ ? escape '\\'" 
        +" and machineName like /* p_machine */ ? escape '\\'" 
        +" and source like /* p_source */ ? escape '\\'" 
        +" and category like /* p_category */ ? escape '\\'" 
        +" and severity >= /* p_severityLo */ ?"
        +" and severity <= /* p_severityHi */ ?"
        +" and cmd = /* p_cmd */ ?"
        +" and requestMsg like /* p_requestMsg */ ? escape '\\'" 
        +" order by eventTs desc) group by domainName)"
        +" order by 2 desc";
    /**
     * Same as the product count, grouped on machineName, largest count first.
     */
    private static final String ReportCountByMachineSqlText = ""
        +" select machineName, wcount * ?"
        +" from (select machineName, count(*) wcount from (select limit 0 ? machineName"
        +" from t_auditTrail"
        +" where eventTs > /* p_newerThanTs  */ ?"
        +" and eventTs < /* p_olderThanTs */ ?"
        +" and userName like /* p_user */ ? escape '\\'" 
        +" and domainName like /* p_domain */ ? escape '\\'" 
        +" and productName like /* p_product */ ? escape '\\'" 
        +" and machineName like /* p_machine */ ? escape '\\'" 
        +" and source like /* p_source */ ? escape '\\'" 
        +" and category like /* p_category */ ? escape '\\'" 
        +" and severity >= /* p_severityLo */ ?"
        +" and severity <= /* p_severityHi */ ?"
        +" and cmd = /* p_cmd */ ?"
        +" and requestMsg like /* p_requestMsg */ ? escape '\\'" 
        +" order by eventTs desc) group by machineName)"
        +" order by 2 desc";
    /**
     * Same as the product count, grouped on userName, largest count first.
     */
    private static final String ReportCountByUserSqlText = ""
        +" select userName, wcount * ?"
        +" from (select userName, count(*) wcount from (select limit 0 ? userName"
        +" from t_auditTrail"
        +" where eventTs > /* p_newerThanTs  */ ?"
        +" and eventTs < /* p_olderThanTs */ ?"
        +" and userName like /* p_user */ ? escape '\\'" 
        +" and domainName like /* p_domain */ ? escape '\\'" 
        +" and productName like /* p_product */ ? escape '\\'" 
        +" and machineName like /* p_machine */ ? escape '\\'" 
        +" and source like /* p_source */ ? escape '\\'" 
        +" and category like /* p_category */ ? escape '\\'" 
        +" and severity >= /* p_severityLo */ ?"
        +" and severity <= /* p_severityHi */ ?"
        +" and cmd = /* p_cmd */ ?"
        +" and requestMsg like /* p_requestMsg */ ? escape '\\'" 
        +" order by eventTs desc) group by userName)"
        +" order by 2 desc";
        
    // statements that return (group by) two columns 
    private static final String ReportCountByProductAndDomainSqlText = ""
        +" select productName, domainName, wcount * ?"
        +" from (select productName, domainName, count(*) wcount from (select limit 0 ? productName, domainName"
        +" from t_auditTrail"
        +" where eventTs > /* p_newerThanTs  */ ?"
        +" and eventTs < /* p_olderThanTs */ ?"
        +" and userName like /* p_user */ ? escape '\\'" 
        +" and domainName like /* p_domain */ ? escape '\\'" 
        +" and productName like /* p_product */ ? escape '\\'" 
        +" and machineName like /* p_machine */ ? escape '\\'" 
        +" and source like /* p_source */ ? escape '\\'" 
        +" and category like /* p_category */ ? escape '\\'" 
        +" and severity >= /* p_severityLo */ ?"
        +" and severity <= /* p_severityHi */ ?"
        +" and cmd = /* p_cmd */ ?"
        +" and requestMsg like /* p_requestMsg */ ? escape '\\'" 
        +" order by eventTs desc) group by productName, domainName)"
        +" order by /* 1 asc, */ 3 desc";
    /**
     * Sorting on the first column is commented out, so rows are ordered by count only. Groups with
     * equal counts come in no defined order.
     */
    private static final String ReportCountByDomainAndMachineSqlText = ""
        +" select domainName, machineName, wcount * ?"
        +" from (select domainName, machineName, count(*) wcount from (select limit 0 ? domainName, machineName"
        +" from t_auditTrail"
        +" where eventTs > /* p_newerThanTs  */ ?"
        +" and eventTs < /* p_olderThanTs */ ?"
        +" and userName like /* p_user */ ? escape '\\'" 
        +" and domainName like /* p_domain */ ? escape '\\'" 
        +" and productName like /* p_product */ ? escape '\\'" 
        +" and machineName like /* p_machine */ ? escape '\\'" 
        +" and source like /* p_source */ ? escape '\\'" 
        +" and category like /* p_category */ ? escape '\\'" 
        +" and severity >= /* p_severityLo */ ?"
        +" and severity <= /* p_severityHi */ ?"
        +" and cmd = /* p_cmd */ ?"
        +" and requestMsg like /* p_requestMsg */ ? escape '\\'" 
        +" order by eventTs desc) group by domainName, machineName)"
        +" order by /* 1 asc, */ 3 desc";
    /**
     * Grouped on domain and user, ordered by count only.
     */
    private static final String ReportCountByDomainAndUserSqlText = ""
        +" select domainName, userName, wcount * ?"
        +" from (select domainName, userName, count(*) wcount from (select limit 0 ? domainName, userName"
        +" from t_auditTrail"
        +" where eventTs > /* p_newerThanTs  */ ?"
        +" and eventTs < /* p_olderThanTs */ ?"
        +" and userName like /* p_user */ ? escape '\\'" 
        +" and domainName like /* p_domain */ ? escape '\\'" 
        +" and productName like /* p_product */ ? escape '\\'" 
        +" and machineName like /* p_machine */ ? escape '\\'" 
        +" and source like /* p_source */ ? escape '\\'" 
        +" and category like /* p_category */ ? escape '\\'" 
        +" and severity >= /* p_severityLo */ ?"
        +" and severity <= /* p_severityHi */ ?"
        +" and cmd = /* p_cmd */ ?"
        +" and requestMsg like /* p_requestMsg */ ? escape '\\'" 
        +" order by eventTs desc) group by domainName, userName)"
        +" order by /* 1 asc, */ 3 desc";
    /**
     * Grouped on product and user, ordered by count only.
     */
    private static final String ReportCountByProductAndUserSqlText = ""
        +" select productName, userName, wcount * ?"
        +" from (select productName, userName, count(*) wcount from (select limit 0 ? productName, userName"
        +" from t_auditTrail"
        +" where eventTs > /* p_newerThanTs  */ ?"
        +" and eventTs < /* p_olderThanTs */ ?"
        +" and userName like /* p_user */ ? escape '\\'" 
        +" and domainName like /* p_domain */ ? escape '\\'" 
        +" and productName like /* p_product */ ? escape '\\'" 
        +" and machineName like /* p_machine */ ? escape '\\'" 
        +" and source like /* p_source */ ? escape '\\'" 
        +" and category like /* p_category */ ? escape '\\'" 
        +" and severity >= /* p_severityLo */ ?"
        +" and severity <= /* p_severityHi */ ?"
        +" and cmd = /* p_cmd */ ?"
        +" and requestMsg like /* p_requestMsg */ ? escape '\\'" 
        +" order by eventTs desc) group by productName, userName)"
        +" order by /* 1 asc, */ 3 desc";
    /**
     * Grouped on product and machine, ordered by count only.
     */
    private static final String ReportCountByProductAndMachineSqlText = ""
        +" select productName, machineName, wcount * ?"
        +" from (select productName, machineName, count(*) wcount from (select limit 0 ? productName, machineName"
        +" from t_auditTrail"
        +" where eventTs > /* p_newerThanTs  */ ?"
        +" and eventTs < /* p_olderThanTs */ ?"
        +" and userName like /* p_user */ ? escape '\\'" 
        +" and domainName like /* p_domain */ ? escape '\\'" 
        +" and productName like /* p_product */ ? escape '\\'" 
        +" and machineName like /* p_machine */ ? escape '\\'" 
        +" and source like /* p_source */ ? escape '\\'" 
        +" and category like /* p_category */ ? escape '\\'" 
        +" and severity >= /* p_severityLo */ ?"
        +" and severity <= /* p_severityHi */ ?"
        +" and cmd = /* p_cmd */ ?"
        +" and requestMsg like /* p_requestMsg */ ? escape '\\'" 
        +" order by eventTs desc) group by productName, machineName)"
        +" order by /* 1 asc, */ 3 desc";
        
    // statements that return (group by) three columns 
    private static final String ReportCountByProductDomainAndMachineSqlText = ""
        +" select productName, domainName, machineName, wcount * ?"
        +" from (select productName, domainName, machineName, count(*) wcount from (select limit 0 ? productName, domainName, machineName"
        +" from t_auditTrail"
        +" where eventTs > /* p_newerThanTs  */ ?"
        +" and eventTs < /* p_olderThanTs */ ?"
        +" and userName like /* p_user */ ? escape '\\'" 
        +" and domainName like /* p_domain */ ? escape '\\'" 
        +" and productName like /* p_product */ ? escape '\\'" 
        +" and machineName like /* p_machine */ ? escape '\\'" 
        +" and source like /* p_source */ ? escape '\\'" 
        +" and category like /* p_category */ ? escape '\\'" 
        +" and severity >= /* p_severityLo */ ?"
        +" and severity <= /* p_severityHi */ ?"
        +" and cmd = /* p_cmd */ ?"
        +" and requestMsg like /* p_requestMsg */ ? escape '\\'" 
        +" order by eventTs desc) group by productName, domainName, machineName)"
        +" order by /* 1 asc, 2 asc, */ 4 desc";
    /**
     * Groups on three columns and sorts only by the scaled count in column 4.
     */
    private static final String ReportCountByProductDomainAndUserSqlText = ""
        +" select productName, domainName, userName, wcount * ?"
        +" from (select productName, domainName, userName, count(*) wcount from (select limit 0 ? productName, domainName, userName"
        +" from t_auditTrail"
        +" where eventTs > /* p_newerThanTs  */ ?"
        +" and eventTs < /* p_olderThanTs */ ?"
        +" and userName like /* p_user */ ? escape '\\'" 
        +" and domainName like /* p_domain */ ? escape '\\'" 
        +" and productName like /* p_product */ ? escape '\\'" 
        +" and machineName like /* p_machine */ ? escape '\\'" 
        +" and source like /* p_source */ ? escape '\\'" 
        +" and category like /* p_category */ ? escape '\\'" 
        +" and severity >= /* p_severityLo */ ?"
        +" and severity <= /* p_severityHi */ ?"
        +" and cmd = /* p_cmd */ ?"
        +" and requestMsg like /* p_requestMsg */ ? escape '\\'" 
        +" order by eventTs desc) group by productName, domainName, userName)"
        +" order by /* 1 asc, 2 asc, */ 4 desc";
        
    // special reports by Year and Quarter
    private static final String ReportCountByYQSqlText = ""
        +" select yyyy, qq, wcount * ?"
        +" from (select yyyy, qq, count(*) wcount"
        +" from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, productName"
        +" from t_auditTrail"
        +" where eventTs > /* p_newerThanTs  */ ?"
        +" and eventTs < /* p_olderThanTs */ ?"
        +" and userName like /* p_user */ ? escape '\\'" 
        +" and domainName like /* p_domain */ ? escape '\\'" 
        +" and productName like /* p_product */ ? escape '\\'" 
        +" and machineName like /* p_machine */ ? escape '\\'" 
        +" and source like /* p_source */ ? escape '\\'" 
        +" and category like /* p_category */ ? escape '\\'" 
        +" and severity >= /* p_severityLo */ ?"
        +" and severity <= /* p_severityHi */ ?"
        +" and cmd = /* p_cmd */ ?"
        +" and requestMsg like /* p_requestMsg */ ? escape '\\'"
        +" order by eventTs desc)"
        +" group by yyyy, qq)"
        +" order by 1 asc, 2 asc, 3 desc ";
    /**
     * Buckets by year and quarter of eventDate, while the time filter applies to eventTs. Quarter
     * 1 covers January to March. Rows come out in calendar order, largest count first within a
     * quarter.
     */
    private static final String ReportCountByYQProductSqlText = ""
        +" select yyyy, qq, productName, wcount * ?"
        +" from (select yyyy, qq, productName, count(*) wcount"
        +" from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, productName"
        +" from t_auditTrail"
        +" where eventTs > /* p_newerThanTs  */ ?"
        +" and eventTs < /* p_olderThanTs */ ?"
        +" and userName like /* p_user */ ? escape '\\'" 
        +" and domainName like /* p_domain */ ? escape '\\'" 
        +" and productName like /* p_product */ ? escape '\\'" 
        +" and machineName like /* p_machine */ ? escape '\\'" 
        +" and source like /* p_source */ ? escape '\\'" 
        +" and category like /* p_category */ ? escape '\\'" 
        +" and severity >= /* p_severityLo */ ?"
        +" and severity <= /* p_severityHi */ ?"
        +" and cmd = /* p_cmd */ ?"
        +" and requestMsg like /* p_requestMsg */ ? escape '\\'"
        +" order by eventTs desc)"
        +" group by yyyy, qq, productName)"
        +" order by 1 asc, 2 asc, 4 desc ";
    /**
     * Same buckets as the product-by-quarter report, keyed on domainName instead.
     */
    private static final String ReportCountByYQDomainSqlText = ""
        +" select yyyy, qq, domainName, wcount * ?"
        +" from (select yyyy, qq, domainName, count(*) wcount"
        +" from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, domainName"
        +" from t_auditTrail"
        +" where eventTs > /* p_newerThanTs  */ ?"
        +" and eventTs < /* p_olderThanTs */ ?"
        +" and userName like /* p_user */ ? escape '\\'" 
        +" and domainName like /* p_domain */ ? escape '\\'" 
        +" and productName like /* p_product */ ? escape '\\'" 
        +" and machineName like /* p_machine */ ? escape '\\'" 
        +" and source like /* p_source */ ? escape '\\'" 
        +" and category like /* p_category */ ? escape '\\'" 
        +" and severity >= /* p_severityLo */ ?"
        +" and severity <= /* p_severityHi */ ?"
        +" and cmd = /* p_cmd */ ?"
        +" and requestMsg like /* p_requestMsg */ ? escape '\\'"
        +" order by eventTs desc)"
        +" group by yyyy, qq, domainName)"
        +" order by 1 asc, 2 asc, 4 desc";

/*
 * Cloneable lets Object.clone copy this object field by field. That copy is shallow, so a clone
 * made this way shares the same mutable Timestamp in eventDate with the original.
 */

  private final static String ReportCountByYWDomainSqlText = ""
    + " select yyyy, ww, domainName, wcount * ? from "
    + "(select yyyy, ww, domainName, count(*) wcount from "
    + "(select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, domainName from t_auditTrail "
    + "where eventTs > /* p_newerThanTs  */ ? "
    + "and eventTs < /* p_olderThanTs */ ? "
    + "and userName like /* p_user */ ? escape '\\' "
    + "and domainName like /* p_domain */ ? escape '\\' "
    + "and productName like /* p_product */ ? escape '\\' "
    + "and machineName like /* p_machine */ ? escape '\\' "
    + "and source like /* p_source */ ? escape '\\' "
    + "and category like /* p_category */ ? escape '\\' "
    + "and severity >= /* p_severityLo */ ? "
    + "and severity <= /* p_severityHi */ ? "
    + "and cmd = /* p_cmd */ ? "
    + "and requestMsg like /* p_requestMsg */ ? escape '\\' "
    + "order by eventTs desc) group by yyyy, ww, domainName) order by 1 asc, 2 asc, 4 desc";
  /**
   * Same parameters, sampling and ordering as the week-by-domain query, grouped on machineName
   * instead.
   */
  private final static String ReportCountByYWMachineSqlText = ""
    + " select yyyy, ww, machineName, wcount * ? from "
    + "(select yyyy, ww, machineName, count(*) wcount from "
    + "(select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, machineName from t_auditTrail "
    + "where eventTs > /* p_newerThanTs  */ ? "
    + "and eventTs < /* p_olderThanTs */ ? "
    + "and userName like /* p_user */ ? escape '\\' "
    + "and domainName like /* p_domain */ ? escape '\\' "
    + "and productName like /* p_product */ ? escape '\\' "
    + "and machineName like /* p_machine */ ? escape '\\' "
    + "and source like /* p_source */ ? escape '\\' "
    + "and category like /* p_category */ ? escape '\\' "
    + "and severity >= /* p_severityLo */ ? "
    + "and severity <= /* p_severityHi */ ? "
    + "and cmd = /* p_cmd */ ? "
    + "and requestMsg like /* p_requestMsg */ ? escape '\\' "
    + "order by eventTs desc) group by yyyy, ww, machineName) order by 1 asc, 2 asc, 4 desc";
  /**
   * Same parameters, sampling and ordering as the week-by-domain query, grouped on userName
   * instead.
   */
  private final static String ReportCountByYWUserSqlText = ""
    + " select yyyy, ww, userName, wcount * ? from "
    + "(select yyyy, ww, userName, count(*) wcount from "
    + "(select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, userName from t_auditTrail "
    + "where eventTs > /* p_newerThanTs  */ ? "
    + "and eventTs < /* p_olderThanTs */ ? "
    + "and userName like /* p_user */ ? escape '\\' "
    + "and domainName like /* p_domain */ ? escape '\\' "
    + "and productName like /* p_product */ ? escape '\\' "
    + "and machineName like /* p_machine */ ? escape '\\' "
    + "and source like /* p_source */ ? escape '\\' "
    + "and category like /* p_category */ ? escape '\\' "
    + "and severity >= /* p_severityLo */ ? "
    + "and severity <= /* p_severityHi */ ? "
    + "and cmd = /* p_cmd */ ? "
    + "and requestMsg like /* p_requestMsg */ ? escape '\\' "
    + "order by eventTs desc) group by yyyy, ww, userName) order by 1 asc, 2 asc, 4 desc";

  /**
   * Groups by product and domain within each week. The sort on column 3 sits inside an SQL
   * comment, so within a week rows are ordered only by the scaled count in column 5. Products with
   * equal counts therefore have no fixed order.
   */
  private final static String ReportCountByYWProductAndDomainSqlText = ""
    + " select yyyy, ww, productName, domainName, wcount * ? from "
    + "(select yyyy, ww, productName, domainName, count(*) wcount from "
    + "(select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, productName, domainName from t_auditTrail "
    + "where eventTs > /* p_newerThanTs  */ ? "
    + "and eventTs < /* p_olderThanTs */ ? "
    + "and userName like /* p_user */ ? escape '\\' "
    + "and domainName like /* p_domain */ ? escape '\\' "
    + "and productName like /* p_product */ ? escape '\\' "
    + "and machineName like /* p_machine */ ? escape '\\' "
    + "and source like /* p_source */ ? escape '\\' "
    + "and category like /* p_category */ ? escape '\\' "
    + "and severity >= /* p_severityLo */ ? "
    + "and severity <= /* p_severityHi */ ? "
    + "and cmd = /* p_cmd */ ? "
    + "and requestMsg like /* p_requestMsg */ ? escape '\\' "
    + "order by eventTs desc) group by yyyy, ww, productName, domainName) order by 1 asc, 2 asc, "
    + "/* 3 asc, */ 5 desc";

  /**
   * Weekly, grouped by domain and machine; the scaled count is column 5 and is the only sort key
   * within a week.
   */
  private final static String ReportCountByYWDomainAndMachineSqlText = ""
    + " select yyyy, ww, domainName, machineName, wcount * ? from "
    + "(select yyyy, ww, domainName, machineName, count(*) wcount from "
    + "(select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, domainName, machineName from t_auditTrail "
    + "where eventTs > /* p_newerThanTs  */ ? "
    + "and eventTs < /* p_olderThanTs */ ? "
    + "and userName like /* p_user */ ? escape '\\' "
    + "and domainName like /* p_domain */ ? escape '\\' "
    + "and productName like /* p_product */ ? escape '\\' "
    + "and machineName like /* p_machine */ ? escape '\\' "
    + "and source like /* p_source */ ? escape '\\' "
    + "and category like /* p_category */ ? escape '\\' "
    + "and severity >= /* p_severityLo */ ? "
    + "and severity <= /* p_severityHi */ ? "
    + "and cmd = /* p_cmd */ ? "
    + "and requestMsg like /* p_requestMsg */ ? escape '\\' "
    + "order by eventTs desc) group by yyyy, ww, domainName, machineName) order by 1 asc, 2 asc, "
    + "/* 3 asc, */ 5 desc";

  /**
   * Weekly, grouped by domain and user; the scaled count is column 5 and is the only sort key
   * within a week.
   */
  private final static String ReportCountByYWDomainAndUserSqlText = ""
    + " select yyyy, ww, domainName, userName, wcount * ? from "
    + "(select yyyy, ww, domainName, userName, count(*) wcount from "
    + "(select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, domainName, userName from t_auditTrail "
    + "where eventTs > /* p_newerThanTs  */ ? "
    + "and eventTs < /* p_olderThanTs */ ? "
    + "and userName like /* p_user */ ? escape '\\' "
    + "and domainName like /* p_domain */ ? escape '\\' "
    + "and productName like /* p_product */ ? escape '\\' "
    + "and machineName like /* p_machine */ ? escape '\\' "
    + "and source like /* p_source */ ? escape '\\' "
    + "and category like /* p_category */ ? escape '\\' "
    + "and severity >= /* p_severityLo */ ? "
    + "and severity <= /* p_severityHi */ ? "
    + "and cmd = /* p_cmd */ ? "
    + "and requestMsg like /* p_requestMsg */ ? escape '\\' "
    + "order by eventTs desc) group by yyyy, ww, domainName, userName) order by 1 asc, 2 asc, "
    + "/* 3 asc, */ 5 desc";

  /**
   * Weekly, grouped by product and user; the scaled count is column 5 and is the only sort key
   * within a week.
   */
  private final static String ReportCountByYWProductAndUserSqlText = ""
    + " select yyyy, ww, productName, userName, wcount * ? from "
    + "(select yyyy, ww, productName, userName, count(*) wcount from "
    + "(select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, productName, userName from t_auditTrail "
    + "where eventTs > /* p_newerThanTs  */ ? "
    + "and eventTs < /* p_olderThanTs */ ? "
    + "and userName like /* p_user */ ? escape '\\' "
    + "and domainName like /* p_domain */ ? escape '\\' "
    + "and productName like /* p_product */ ? escape '\\' "
    + "and machineName like /* p_machine */ ? escape '\\' "
    + "and source like /* p_source */ ? escape '\\' "
    + "and category like /* p_category */ ? escape '\\' "
    + "and severity >= /* p_severityLo */ ? "
    + "and severity <= /* p_severityHi */ ? "
    + "and cmd = /* p_cmd */ ? "
    + "and requestMsg like /* p_requestMsg */ ? escape '\\' "
    + "order by eventTs desc) group by yyyy, ww, productName, userName) order by 1 asc, 2 asc, "
    + "/* 3 asc, */ 5 desc";

  /**
   * Weekly, grouped by product and machine; the scaled count is column 5 and is the only sort key
   * within a week.
   */
  private final static String ReportCountByYWProductAndMachineSqlText = ""
    + " select yyyy, ww, productName, machineName, wcount * ? from "
    + "(select yyyy, ww, productName, machineName, count(*) wcount from "
    + "(select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, productName, machineName from t_auditTrail "
    + "where eventTs > /* p_newerThanTs  */ ? "
    + "and eventTs < /* p_olderThanTs */ ? "
    + "and userName like /* p_user */ ? escape '\\' "
    + "and domainName like /* p_domain */ ? escape '\\' "
    + "and productName like /* p_product */ ? escape '\\' "
    + "and machineName like /* p_machine */ ? escape '\\' "
    + "and source like /* p_source */ ? escape '\\' "
    + "and category like /* p_category */ ? escape '\\' "
    + "and severity >= /* p_severityLo */ ? "
    + "and severity <= /* p_severityHi */ ? "
    + "and cmd = /* p_cmd */ ? "
    + "and requestMsg like /* p_requestMsg */ ? escape '\\' "
    + "order by eventTs desc) group by yyyy, ww, productName, machineName) order by 1 asc, 2 asc, "
    + "/* 3 asc, */ 5 desc";

  /**
   * With three grouping columns, the scaled count moves to column 6. Columns 3 and 4 are commented
   * out of the sort, so within a week only the count orders the rows.
   */
  private final static String ReportCountByYWProductDomainAndMachineSqlText = ""
    + " select yyyy, ww, productName, domainName, machineName, wcount * ? from "
    + "(select yyyy, ww, productName, domainName, machineName, count(*) wcount from "
    + "(select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, productName, domainName, machineName from t_auditTrail "
    + "where eventTs > /* p_newerThanTs  */ ? "
    + "and eventTs < /* p_olderThanTs */ ? "
    + "and userName like /* p_user */ ? escape '\\' "
    + "and domainName like /* p_domain */ ? escape '\\' "
    + "and productName like /* p_product */ ? escape '\\' "
    + "and machineName like /* p_machine */ ? escape '\\' "
    + "and source like /* p_source */ ? escape '\\' "
    + "and category like /* p_category */ ? escape '\\' "
    + "and severity >= /* p_severityLo */ ? "
    + "and severity <= /* p_severityHi */ ? "
    + "and cmd = /* p_cmd */ ? "
    + "and requestMsg like /* p_requestMsg */ ? escape '\\' "
    + "order by eventTs desc) group by yyyy, ww, productName, domainName, machineName) order by 1 asc, 2 asc, "
    + "/* 3 asc, 4 asc, */ 6 desc";

  /**
   * Weekly, grouped by product, domain and user; the scaled count is column 6 and is the only sort
   * key within a week.
   */
  private final static String ReportCountByYWProductDomainAndUserSqlText = ""
    + " select yyyy, ww, productName, domainName, userName, wcount * ? from "
    + "(select yyyy, ww, productName, domainName, userName, count(*) wcount from "
    + "(select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, productName, domainName, userName from t_auditTrail "
    + "where eventTs > /* p_newerThanTs  */ ? "
    + "and eventTs < /* p_olderThanTs */ ? "
    + "and userName like /* p_user */ ? escape '\\' "
    + "and domainName like /* p_domain */ ? escape '\\' "
    + "and productName like /* p_product */ ? escape '\\' "
    + "and machineName like /* p_machine */ ? escape '\\' "
    + "and source like /* p_source */ ? escape '\\' "
    + "and category like /* p_category */ ? escape '\\' "
    + "and severity >= /* p_severityLo */ ? "
    + "and severity <= /* p_severityHi */ ? "
    + "and cmd = /* p_cmd */ ? "
    + "and requestMsg like /* p_requestMsg */ ? escape '\\' "
    + "order by eventTs desc) group by yyyy, ww, productName, domainName, userName) order by 1 asc, 2 asc, "
    + "/* 3 asc, 4 asc, */ 6 desc";

  /**
   * Buckets by year and day of year (1 to 366) and returns only the year, the day and the scaled
   * count, so there is one row per day. Days with no sampled rows produce no row at all, so
   * callers cannot assume consecutive days. The scaled count is column 3 here, and it is the last
   * sort key.
   */
  private final static String ReportCountByYDSqlText = ""
    + " select yyyy, dy, wcount * ? from "
    + "(select yyyy, dy, count(*) wcount from "
    + "(select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName from t_auditTrail "
    + "where eventTs > /* p_newerThanTs  */ ? "
    + "and eventTs < /* p_olderThanTs */ ? "
    + "and userName like /* p_user */ ? escape '\\' "
    + "and domainName like /* p_domain */ ? escape '\\' "
    + "and productName like /* p_product */ ? escape '\\' "
    + "and machineName like /* p_machine */ ? escape '\\' "
    + "and source like /* p_source */ ? escape '\\' "
    + "and category like /* p_category */ ? escape '\\' "
    + "and severity >= /* p_severityLo */ ? "
    + "and severity <= /* p_severityHi */ ? "
    + "and cmd = /* p_cmd */ ? "
    + "and requestMsg like /* p_requestMsg */ ? escape '\\' "
    + "order by eventTs desc) group by yyyy, dy) order by 1 asc, 2 asc, 3 desc ";

  /**
   * Daily counterpart of the week-by-product query, with the same 14 parameters. Sorting by column
   * 2 keeps the days of one year in calendar order.
   */
  private final static String ReportCountByYDProductSqlText = ""
    + " select yyyy, dy, productName, wcount * ? from "
    + "(select yyyy, dy, productName, count(*) wcount from "
    + "(select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName from t_auditTrail "
    + "where eventTs > /* p_newerThanTs  */ ? "
    + "and eventTs < /* p_olderThanTs */ ? "
    + "and userName like /* p_user */ ? escape '\\' "
    + "and domainName like /* p_domain */ ? escape '\\' "
    + "and productName like /* p_product */ ? escape '\\' "
    + "and machineName like /* p_machine */ ? escape '\\' "
    + "and source like /* p_source */ ? escape '\\' "
    + "and category like /* p_category */ ? escape '\\' "
    + "and severity >= /* p_severityLo */ ? "
    + "and severity <= /* p_severityHi */ ? "
    + "and cmd = /* p_cmd */ ? "
    + "and requestMsg like /* p_requestMsg */ ? escape '\\' "
    + "order by eventTs desc) group by yyyy, dy, productName) order by 1 asc, 2 asc, 4 desc ";

  /**
   * Daily, grouped by domain, with the same 14 parameters as the weekly queries.
   */
  private final static String ReportCountByYDDomainSqlText = ""
    + " select yyyy, dy, domainName, wcount * ? from "
    + "(select yyyy, dy, domainName, count(*) wcount from "
    + "(select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, domainName from t_auditTrail "
    + "where eventTs > /* p_newerThanTs  */ ? "
    + "and eventTs < /* p_olderThanTs */ ? "
    + "and userName like /* p_user */ ? escape '\\' "
    + "and domainName like /* p_domain */ ? escape '\\' "
    + "and productName like /* p_product */ ? escape '\\' "
    + "and machineName like /* p_machine */ ? escape '\\' "
    + "and source like /* p_source */ ? escape '\\' "
    + "and category like /* p_category */ ? escape '\\' "
    + "and severity >= /* p_severityLo */ ? "
    + "and severity <= /* p_severityHi */ ? "
    + "and cmd = /* p_cmd */ ? "
    + "and requestMsg like /* p_requestMsg */ ? escape '\\' "
    + "order by eventTs desc) group by yyyy, dy, domainName) order by 1 asc, 2 asc, 4 desc";
  /**
   * Daily, grouped by machine, with the same 14 parameters as the weekly queries.
   */
  private final static String ReportCountByYDMachineSqlText = ""
    + " select yyyy, dy, machineName, wcount * ? from "
    + "(select yyyy, dy, machineName, count(*) wcount from "
    + "(select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, machineName from t_auditTrail "
    + "where eventTs > /* p_newerThanTs  */ ? "
    + "and eventTs < /* p_olderThanTs */ ? "
    + "and userName like /* p_user */ ? escape '\\' "
    + "and domainName like /* p_domain */ ? escape '\\' "
    + "and productName like /* p_product */ ? escape '\\' "
    + "and machineName like /* p_machine */ ? escape '\\' "
    + "and source like /* p_source */ ? escape '\\' "
    + "and category like /* p_category */ ? escape '\\' "
    + "and severity >= /* p_severityLo */ ? "
    + "and severity <= /* p_severityHi */ ? "
    + "and cmd = /* p_cmd */ ? "
    + "and requestMsg like /* p_requestMsg */ ? escape '\\' "
    + "order by eventTs desc) group by yyyy, dy, machineName) order by 1 asc, 2 asc, 4 desc";
  /**
   * Daily, grouped by user, with the same 14 parameters as the weekly queries.
   */
  private final static String ReportCountByYDUserSqlText = ""
    + " select yyyy, dy, userName, wcount * ? from "
    + "(select yyyy, dy, userName, count(*) wcount from "
    + "(select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, userName from t_auditTrail "
    + "where eventTs > /* p_newerThanTs  */ ? "
    + "and eventTs < /* p_olderThanTs */ ? "
    + "and userName like /* p_user */ ? escape '\\' "
    + "and domainName like /* p_domain */ ? escape '\\' "
    + "and productName like /* p_product */ ? escape '\\' "
    + "and machineName like /* p_machine */ ? escape '\\' "
    + "and source like /* p_source */ ? escape '\\' "
    + "and category like /* p_category */ ? escape '\\' "
    + "and severity >= /* p_severityLo */ ? "
    + "and severity <= /* p_severityHi */ ? "
    + "and cmd = /* p_cmd */ ? "
    + "and requestMsg like /* p_requestMsg */ ? escape '\\' "
    + "order by eventTs desc) group by yyyy, dy, userName) order by 1 asc, 2 asc, 4 desc";

  /**
   * Daily, grouped by product and domain; only the scaled count in column 5 orders rows within a
   * day.
   */
  private final static String ReportCountByYDProductAndDomainSqlText = ""
    + " select yyyy, dy, productName, domainName, wcount * ? from "
    + "(select yyyy, dy, productName, domainName, count(*) wcount from "
    + "(select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName, domainName from t_auditTrail "
    + "where eventTs > /* p_newerThanTs  */ ? "
    + "and eventTs < /* p_olderThanTs */ ? "
    + "and userName like /* p_user */ ? escape '\\' "
    + "and domainName like /* p_domain */ ? escape '\\' "
    + "and productName like /* p_product */ ? escape '\\' "
    + "and machineName like /* p_machine */ ? escape '\\' "
    + "and source like /* p_source */ ? escape '\\' "
    + "and category like /* p_category */ ? escape '\\' "
    + "and severity >= /* p_severityLo */ ? "
    + "and severity <= /* p_severityHi */ ? "
    + "and cmd = /* p_cmd */ ? "
    + "and requestMsg like /* p_requestMsg */ ? escape '\\' "
    + "order by eventTs desc) group by yyyy, dy, productName, domainName) order by 1 asc, 2 asc, "
    + "/* 3 asc, */ 5 desc";

  /**
   * Daily, grouped by domain and machine; only the scaled count in column 5 orders rows within a
   * day.
   */
  private final static String ReportCountByYDDomainAndMachineSqlText = ""
    + " select yyyy, dy, domainName, machineName, wcount * ? from "
    + "(select yyyy, dy, domainName, machineName, count(*) wcount from "
    + "(select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, domainName, machineName from t_auditTrail "
    + "where eventTs > /* p_newerThanTs  */ ? "
    + "and eventTs < /* p_olderThanTs */ ? "
    + "and userName like /* p_user */ ? escape '\\' "
    + "and domainName like /* p_domain */ ? escape '\\' "
    + "and productName like /* p_product */ ? escape '\\' "
    + "and machineName like /* p_machine */ ? escape '\\' "
    + "and source like /* p_source */ ? escape '\\' "
    + "and category like /* p_category */ ? escape '\\' "
    + "and severity >= /* p_severityLo */ ? "
    + "and severity <= /* p_severityHi */ ? "
    + "and cmd = /* p_cmd */ ? "
    + "and requestMsg like /* p_requestMsg */ ? escape '\\' "
    + "order by eventTs desc) group by yyyy, dy, domainName, machineName) order by 1 asc, 2 asc, "
    + "/* 3 asc, */ 5 desc";

  /**
   * Daily, grouped by domain and user; only the scaled count in column 5 orders rows within a day.
   */
  private final static String ReportCountByYDDomainAndUserSqlText = ""
    + " select yyyy, dy, domainName, userName, wcount * ? from "
    + "(select yyyy, dy, domainName, userName, count(*) wcount from "
    + "(select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, domainName, userName from t_auditTrail "
    + "where eventTs > /* p_newerThanTs  */ ? "
    + "and eventTs < /* p_olderThanTs */ ? "
    + "and userName like /* p_user */ ? escape '\\' "
    + "and domainName like /* p_domain */ ? escape '\\' "
    + "and productName like /* p_product */ ? escape '\\' "
    + "and machineName like /* p_machine */ ? escape '\\' "
    + "and source like /* p_source */ ? escape '\\' "
    + "and category like /* p_category */ ? escape '\\' "
    + "and severity >= /* p_severityLo */ ? "
    + "and severity <= /* p_severityHi */ ? "
    + "and cmd = /* p_cmd */ ? "
    + "and requestMsg like /* p_requestMsg */ ? escape '\\' "
    + "order by eventTs desc) group by yyyy, dy, domainName, userName) order by 1 asc, 2 asc, "
    + "/* 3 asc, */ 5 desc";

  /**
   * Daily, grouped by product and user; only the scaled count in column 5 orders rows within a
   * day.
   */
  private final static String ReportCountByYDProductAndUserSqlText = ""
    + " select yyyy, dy, productName, userName, wcount * ? from "
    + "(select yyyy, dy, productName, userName, count(*) wcount from "
    + "(select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName, userName from t_auditTrail "
    + "where eventTs > /* p_newerThanTs  */ ? "
    + "and eventTs < /* p_olderThanTs */ ? "
    + "and userName like /* p_user */ ? escape '\\' "
    + "and domainName like /* p_domain */ ? escape '\\' "
    + "and productName like /* p_product */ ? escape '\\' "
    + "and machineName like /* p_machine */ ? escape '\\' "
    + "and source like /* p_source */ ? escape '\\' "
    + "and category like /* p_category */ ? escape '\\' "
    + "and severity >= /* p_severityLo */ ? "
    + "and severity <= /* p_severityHi */ ? "
    + "and cmd = /* p_cmd */ ? "
    + "and requestMsg like /* p_requestMsg */ ? escape '\\' "
    + "order by eventTs desc) group by yyyy, dy, productName, userName) order by 1 asc, 2 asc, "
    + "/* 3 asc, */ 5 desc";

  /**
   * Daily, grouped by product and machine; only the scaled count in column 5 orders rows within a
   * day.
   */
  private final static String ReportCountByYDProductAndMachineSqlText = ""
    + " select yyyy, dy, productName, machineName, wcount * ? from "
    + "(select yyyy, dy, productName, machineName, count(*) wcount from "
    + "(select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName, machineName from t_auditTrail "
    + "where eventTs > /* p_newerThanTs  */ ? "
    + "and eventTs < /* p_olderThanTs */ ? "
    + "and userName like /* p_user */ ? escape '\\' "
    + "and domainName like /* p_domain */ ? escape '\\' "
    + "and productName like /* p_product */ ? escape '\\' "
    + "and machineName like /* p_machine */ ? escape '\\' "
    + "and source like /* p_source */ ? escape '\\' "
    + "and category like /* p_category */ ? escape '\\' "
    + "and severity >= /* p_severityLo */ ? "
    + "and severity <= /* p_severityHi */ ? "
    + "and cmd = /* p_cmd */ ? "
    + "and requestMsg like /* p_requestMsg */ ? escape '\\' "
    + "order by eventTs desc) group by yyyy, dy, productName, machineName) order by 1 asc, 2 asc, "
    + "/* 3 asc, */ 5 desc";

  /**
   * Daily, grouped by product, domain and machine; only the scaled count in column 6 orders rows
   * within a day.
   */
  private final static String ReportCountByYDProductDomainAndMachineSqlText = ""
    + " select yyyy, dy, productName, domainName, machineName, wcount * ? from "
    + "(select yyyy, dy, productName, domainName, machineName, count(*) wcount from "
    + "(select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName, domainName, machineName from t_auditTrail "
    + "where eventTs > /* p_newerThanTs  */ ? "
    + "and eventTs < /* p_olderThanTs */ ? "
    + "and userName like /* p_user */ ? escape '\\' "
    + "and domainName like /* p_domain */ ? escape '\\' "
    + "and productName like /* p_product */ ? escape '\\' "
    + "and machineName like /* p_machine */ ? escape '\\' "
    + "and source like /* p_source */ ? escape '\\' "
    + "and category like /* p_category */ ? escape '\\' "
    + "and severity >= /* p_severityLo */ ? "
    + "and severity <= /* p_severityHi */ ? "
    + "and cmd = /* p_cmd */ ? "
    + "and requestMsg like /* p_requestMsg */ ? escape '\\' "
    + "order by eventTs desc) group by yyyy, dy, productName, domainName, machineName) order by 1 asc, 2 asc, "
    + "/* 3 asc, 4 asc, */ 6 desc";

  /**
   * Daily, grouped by product, domain and user; only the scaled count in column 6 orders rows
   * within a day.
   */
  private final static String ReportCountByYDProductDomainAndUserSqlText = ""
    + " select yyyy, dy, productName, domainName, userName, wcount * ? from "
    + "(select yyyy, dy, productName, domainName, userName, count(*) wcount from "
    + "(select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName, domainName, userName from t_auditTrail "
    + "where eventTs > /* p_newerThanTs  */ ? "
    + "and eventTs < /* p_olderThanTs */ ? "
    + "and userName like /* p_user */ ? escape '\\' "
    + "and domainName like /* p_domain */ ? escape '\\' "
    + "and productName like /* p_product */ ? escape '\\' "
    + "and machineName like /* p_machine */ ? escape '\\' "
    + "and source like /* p_source */ ? escape '\\' "
    + "and category like /* p_category */ ? escape '\\' "
    + "and severity >= /* p_severityLo */ ? "
    + "and severity <= /* p_severityHi */ ? "
    + "and cmd = /* p_cmd */ ? "
    + "and requestMsg like /* p_requestMsg */ ? escape '\\' "
    + "order by eventTs desc) group by yyyy, dy, productName, domainName, userName) order by 1 asc, 2 asc, "
    + "/* 3 asc, 4 asc, */ 6 desc";

  /**
   * These three-letter codes contain no LIKE wildcard, so passing one as the source pattern
   * matches exactly that code.
   */
  public static final String SOURCE_ADMIN = "ADM";
  public static final String SOURCE_CLIENT = "CLI";
  public static final String SOURCE_INTERNAL = "INT";

  /**
   * These category codes contain no LIKE wildcard, so passing one as the category pattern matches
   * exactly that code.
   */
  public static final String CATEGORY_DEBUG = "DBG";
  public static final String CATEGORY_SYSTEM = "SYS";
  public static final String CATEGORY_COMMAND = "CMD";
  public static final String CATEGORY_APPLICATION = "APP";

  /**
   * Severities rise with seriousness, so the inclusive severityLo and severityHi range selects a
   * band. For example, 3 to 5 keeps errors, internal errors and fatal errors, and 1 to 5 keeps all
   * five levels. Renumbering these values changes which rows an existing range selects.
   */
  public static final int SEVERITY_INFORMATION = 1;
  public static final int SEVERITY_WARNING = 2;
  public static final int SEVERITY_ERROR = 3;
  public static final int SEVERITY_INTERNAL_ERROR = 4;
  public static final int SEVERITY_FATAL_ERROR = 5;

  /**
   * Detail levels run from 1 (coarsest) to 5 (finest), so a larger number always means more
   * detail.
   */
  public static final int DETAIL_LEVEL_COARSEST = 1;
  public static final int DETAIL_LEVEL_COARSE = 2;
  public static final int DETAIL_LEVEL_MEDIUM = 3;
  public static final int DETAIL_LEVEL_FINE = 4;
  public static final int DETAIL_LEVEL_FINEST = 5;

  /**
   * This is a boxed Long that starts as null, so an unset id stays distinct from 0.
   */
	/**
	 * Null means the key is undefined. There is no dirty flag, because the key is not updated once
	 * it holds a non-zero value.
	 */
	/**
	 * The id has no dirty flag and is the only field clearStatePartial leaves untouched.
	 */
	// ~ Instance fields ----------------------------- AuditTrail,
	// Attributes ------------------------------------------------------
  protected Long auditTrailId = null;

	/**
	 * auditTrailId above has no dirty flag, so cleanState has nothing to reset for it. Every other
	 * attribute pairs a value with an _isDirty flag.
	 */
  protected Timestamp eventDate = null;
  /**
   * Starts false, so a new object does not mark eventDate as changed. Of the fields here, only
   * eventDate carries such a flag.
   */
  protected boolean eventDate_isDirty = false;

  /**
   * The report queries filter and sort on the eventTs column but take their year, week and day
   * from eventDate. A row's bucket can therefore disagree with its timestamp if the two columns
   * differ.
   */
  protected Long eventTs = null;

/*
 * Persistent audit record. Each attribute lives in a nullable field where null means undefined,
 * paired with a dirty flag set by its setter. Getters read state only when the field is null (or
 * at its initial value) and the object is not valid.
 */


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
	/**
	 * These four non-null defaults (1, 5, 0, 0) are repeated in clearState and clearStatePartial,
	 * so a change here must be made there too.
	 */
	/**
	 * viewAuthLevel, viewDetailLevel, eventCode and eventStatusCode start non-null, as 1, 5, 0 and
	 * 0. FromXML keeps these values when the element has no matching child.
	 */
	/**
	 * Non-null defaults let Create unbox this and the next three fields without the caller setting
	 * them.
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

/*
 * Repository of audit trail (Event History) records
 */

    
    /**
     * Returns a live iterator over the ids of matching records, highest id first. Rows are read
     * only as the caller advances it, so the statement and result set stay open until then.
     */
    public static WdoReadIterator FindEntries(
        int p_limit,
        long p_newerThanTs,
        long p_olderThanTs,
        String p_user,
        String p_domain,
        String p_product,
        String p_machine,
        String p_source,
        String p_category,
        int p_severity,
        int p_authLevel,
        int p_detailLevel) throws com.vs.wdo.rtl.WdoBaseException {
        WdoReadIterator _temp_iterator = null;
        Object obj= null;
        WdoTransaction	 _xact_= null;
        PreparedStatement pstmt = null;
        boolean inside_transaction=false;
        try {
            _xact_ = WdoTransaction.GetTransactionObject();
            Connection _conn_ = _xact_.getConnection("sdainternal","development");
            inside_transaction = _xact_.getCount() == 1; // beginning transaction at method scope

            // A count of 1 means this call opened the transaction itself. The commit below would
            // then run while the returned iterator still reads from the open result set, so
            // callers must already be inside an explicit transaction.
            if (_xact_.getCount() == 1){
                    WdoBaseException.ThrowProxyWdoException(10,"Cannot execute a method in an implicit transaction if it returns collections.  Use vectors instead.");
            }
            // The first placeholder is the row count of "limit 0 ?", so p_limit is bound first.
            // The rest follow left to right as named in the inline comments. Both timestamp bounds
            // are exclusive. Each text filter is a LIKE pattern with backslash as the escape: pass
            // "%" to match anything, and a backslash before % or _ to match it literally. A null
            // pattern compares as unknown, so no row matches.
            pstmt = _conn_.prepareStatement( " select limit 0 ? auditTrailId from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severity */ ? and viewAuthLevel <= /* p_authLevel */ ? and viewDetailLevel <= /* p_detailLevel */ ? order by auditTrailId desc");
            WdoStmt st = new WdoStmt(" select limit 0 ? auditTrailId from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severity */ ? and viewAuthLevel <= /* p_authLevel */ ? and viewDetailLevel <= /* p_detailLevel */ ? order by auditTrailId desc",pstmt);
            // This cap applies on top of p_limit, so no call returns more than one million rows
            // whatever p_limit is.
            pstmt.setMaxRows(1000000);
            int currentParam = 1;
            // Bind order must match the placeholder order in the SQL text. Adding a filter in the
            // middle shifts every later setter.
            pstmt.setInt(currentParam++,p_limit);
            pstmt.setLong(currentParam++,p_newerThanTs);
            pstmt.setLong(currentParam++,p_olderThanTs);
            pstmt.setString(currentParam++,p_user);
            pstmt.setString(currentParam++,p_domain);
            pstmt.setString(currentParam++,p_product);
            pstmt.setString(currentParam++,p_machine);
            pstmt.setString(currentParam++,p_source);
            pstmt.setString(currentParam++,p_category);
            pstmt.setInt(currentParam++,p_severity);
            pstmt.setInt(currentParam++,p_authLevel);
            pstmt.setInt(currentParam++,p_detailLevel);
            ResultSet rs = st.executeQuery();
            _xact_.inTransaction();
            _temp_iterator = new WdoReadIterator(rs,pstmt) {
                    protected Object makeObject() throws java.sql.SQLException,WdoBaseException {
                        int _cpos_=1;
                        Long obj = null;
                        try {
                            // Each element is a Long holding one auditTrailId, not an AuditTrail
                            // record.
                            obj = new Long(theResultSet.getLong(_cpos_++));
                        } catch (Exception e) {
                            WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
                        }
                        return obj;
                    }      
                };
            _xact_.addObject(_temp_iterator);
            // The iterator keeps using this statement after the method returns. Dropping the
            // reference here stops the finally block from closing it under the iterator.
            pstmt = null;
            // successful termination : must do commit in inside transaction
            if(inside_transaction) {
                _xact_.commit();
            }
            // Returned here and set to null at once, so the finally block does not return the same
            // transaction object a second time.
            WdoTransaction.ReturnTransactionObject(_xact_);
            _xact_ = null;
        } catch (java.sql.SQLException e) {
                // SQL errors are passed to this helper to become WdoBaseException. The finally
                // block still runs afterwards.
                WdoBaseException.ThrowJdbcDbException(e);
        }
        finally {

            // clean up transactional state
            if (pstmt != null) {
                    // Close failures are ignored so they do not hide the exception already leaving
                    // the method.
                    try {
                            pstmt.close();
                    } catch (Exception e) {
                    }
            }
            // A non-null transaction here means the success path never finished. Only a
            // transaction this method began is rolled back; an outer one is left to its owner.
            if (_xact_ != null){
                    if (inside_transaction) {
                           // error occurred : do forced rollback in implicit or inside transaction
                            _xact_.rollback();
                    }
            }
            if (_xact_ != null){
                    WdoTransaction.ReturnTransactionObject(_xact_);
            }
        }
        return _temp_iterator; 
    }

    /**
     * Pages backwards by key: returns up to p_limit full records with auditTrailId below p_lastId,
     * highest id first. For the next page, pass the id of the last element. For example, a page
     * holding ids 500 down to 451 continues with p_lastId 451. Long.MAX_VALUE as p_lastId starts
     * from the newest record.
     */
    public static java.util.Vector FindEntriesScrollById(
        int p_limit,
        long p_lastId,
        long p_newerThanTs,
        long p_olderThanTs,
        String p_user,
        String p_domain,
        String p_product,
        String p_machine,
        String p_source,
        String p_category,
        int p_severity,
        int p_authLevel,
        int p_detailLevel) throws com.vs.wdo.rtl.WdoBaseException {
        Vector _temp_vector = null;
        WdoReadIterator _temp_iterator = null;
        AuditTrail obj= null;
        WdoTransaction	 _xact_= null;
        PreparedStatement pstmt = null;
        boolean inside_transaction=false;
        try {
            _xact_ = WdoTransaction.GetTransactionObject();
            Connection _conn_ = _xact_.getConnection("sdainternal","development");
            inside_transaction = _xact_.getCount() == 1; // beginning transaction at method scope
            // Placeholders in order: limit, lastId, the two exclusive timestamp bounds, six LIKE
            // patterns with backslash escape, minimum severity, then the two maximum view levels.
            pstmt = _conn_.prepareStatement( " select limit 0 ?  \t\tauditTrailId,  \t\teventDate,  \t\teventTs,  \t\tuserName,  \t\tdomainName,  \t\tproductName,  \t\tmachineName,  \t\tsource,  \t\tcategory,  \t\tseverity,  \t\tviewAuthLevel,  \t\tviewDetailLevel,  \t\tsubcategory,  \t\teventCode,  \t\teventStatusCode,  \t\teventStatusMsg,  \t\tcmd,  \t\trequestMsg,  \t\tresponseMsg     from t_auditTrail where         auditTrailId < ? and         eventTs > ? and eventTs < ? and         userName like ? escape '\\' and         domainName like ? escape '\\' and         productName like ? escape '\\' and         machineName like ? escape '\\' and         source like ? escape '\\' and         category like ? escape '\\' and         severity >= ? and         viewAuthLevel <= ? and         viewDetailLevel <= ?     order by auditTrailId desc ");
            WdoStmt st = new WdoStmt(" select limit 0 ?  \t\tauditTrailId,  \t\teventDate,  \t\teventTs,  \t\tuserName,  \t\tdomainName,  \t\tproductName,  \t\tmachineName,  \t\tsource,  \t\tcategory,  \t\tseverity,  \t\tviewAuthLevel,  \t\tviewDetailLevel,  \t\tsubcategory,  \t\teventCode,  \t\teventStatusCode,  \t\teventStatusMsg,  \t\tcmd,  \t\trequestMsg,  \t\tresponseMsg     from t_auditTrail where         auditTrailId < ? and         eventTs > ? and eventTs < ? and         userName like ? escape '\\' and         domainName like ? escape '\\' and         productName like ? escape '\\' and         machineName like ? escape '\\' and         source like ? escape '\\' and         category like ? escape '\\' and         severity >= ? and         viewAuthLevel <= ? and         viewDetailLevel <= ?     order by auditTrailId desc ",pstmt);
            // This cap applies on top of p_limit, so no page exceeds one million rows.
            pstmt.setMaxRows(1000000);
            int currentParam = 1;
            pstmt.setInt(currentParam++,p_limit);
            pstmt.setLong(currentParam++,p_lastId);
            pstmt.setLong(currentParam++,p_newerThanTs);
            pstmt.setLong(currentParam++,p_olderThanTs);
            pstmt.setString(currentParam++,p_user);
            pstmt.setString(currentParam++,p_domain);
            pstmt.setString(currentParam++,p_product);
            pstmt.setString(currentParam++,p_machine);
            pstmt.setString(currentParam++,p_source);
            pstmt.setString(currentParam++,p_category);
            pstmt.setInt(currentParam++,p_severity);
            pstmt.setInt(currentParam++,p_authLevel);
            pstmt.setInt(currentParam++,p_detailLevel);
            ResultSet rs = st.executeQuery();
            _xact_.inTransaction();
            _temp_iterator = new WdoReadIterator(rs,pstmt) {
                    protected Object makeObject() throws java.sql.SQLException,WdoBaseException {
                        // Column positions follow the select list order. A column added to the
                        // query must be read here at the same position, or every later field
                        // shifts.
                        int _cpos_=1;
                        AuditTrail obj = null;
                        try {
                            obj = new AuditTrail();
                        } catch (Exception e) {
                            WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
                        }
                        obj.setIsValid(true);
                        obj.setAuditTrailId(theResultSet.getLong(_cpos_++));
                        obj.setEventDate(theResultSet.getTimestamp(_cpos_++));
                        obj.setEventTs(theResultSet.getLong(_cpos_++));
                        obj.setUserName(theResultSet.getString(_cpos_++));
                        obj.setDomainName(theResultSet.getString(_cpos_++));
                        obj.setProductName(theResultSet.getString(_cpos_++));
                        obj.setMachineName(theResultSet.getString(_cpos_++));
                        obj.setSource(theResultSet.getString(_cpos_++));
                        obj.setCategory(theResultSet.getString(_cpos_++));
                        obj.setSeverity(theResultSet.getInt(_cpos_++));
                        obj.setViewAuthLevel(theResultSet.getInt(_cpos_++));
                        obj.setViewDetailLevel(theResultSet.getInt(_cpos_++));
                        obj.setSubcategory(theResultSet.getString(_cpos_++));
                        obj.setEventCode(theResultSet.getInt(_cpos_++));
                        obj.setEventStatusCode(theResultSet.getInt(_cpos_++));
                        obj.setEventStatusMsg(theResultSet.getString(_cpos_++));
                        obj.setCmd(theResultSet.getString(_cpos_++));
                        obj.setRequestMsg(theResultSet.getString(_cpos_++));
                        obj.setResponseMsg(theResultSet.getString(_cpos_++));
                        // Marks the freshly loaded record as unchanged, so the setter calls above
                        // do not count as pending edits.
                        obj.setIsDirty(false);
                        obj.cleanState();
                        return obj;
                    }      
                };
            _xact_.addObject(_temp_iterator);
            // Every row is copied into the vector before the statement is closed. Nothing stays
            // open after return, so unlike FindEntries this can run in a transaction it opens
            // itself.
            _temp_vector = _temp_iterator.toVector();
            // Closed here because the vector already holds every row. Setting it to null keeps the
            // finally block from closing it again.
            pstmt.close(); 
            pstmt = null;
            // successful termination : must do commit in inside transaction
            if(inside_transaction) {
                _xact_.commit();
            }
            WdoTransaction.ReturnTransactionObject(_xact_);
            _xact_ = null;
        } catch (java.sql.SQLException e) {
                WdoBaseException.ThrowJdbcDbException(e);
        }
        finally {

            // clean up transactional state
            if (pstmt != null) {
                    try {
                            pstmt.close();
                    } catch (Exception e) {
                    }
            }
            // Reached with a non-null transaction only on failure. The rollback applies only when
            // this call opened the transaction.
            if (_xact_ != null){
                    if (inside_transaction) {
                           // error occurred : do forced rollback in implicit or inside transaction
                            _xact_.rollback();
                    }
            }
            if (_xact_ != null){
                    WdoTransaction.ReturnTransactionObject(_xact_);
            }
        }
        return _temp_vector; 
    }

    /**
     * Same as FindEntriesScrollById, plus LIKE filters on cmd and requestMsg that are bound last.
     * Paging works the same way: pass the last element's id as p_lastId.
     */
    public static java.util.Vector FindEntriesXScrollById(
        int p_limit,
        long p_lastId,
        long p_newerThanTs,
        long p_olderThanTs,
        String p_user,
        String p_domain,
        String p_product,
        String p_machine,
        String p_source,
        String p_category,
        int p_severity,
        int p_authLevel,
        int p_detailLevel,
        String p_cmd,
        String p_requestMsg) throws com.vs.wdo.rtl.WdoBaseException {
        Vector _temp_vector = null;
        WdoReadIterator _temp_iterator = null;
        AuditTrail obj= null;
        WdoTransaction	 _xact_= null;
        PreparedStatement pstmt = null;
        boolean inside_transaction=false;
        try {
            _xact_ = WdoTransaction.GetTransactionObject();
            Connection _conn_ = _xact_.getConnection("sdainternal","development");
            inside_transaction = _xact_.getCount() == 1; // beginning transaction at method scope
            // Placeholders in order: limit, lastId, the two exclusive timestamp bounds, six LIKE
            // patterns, minimum severity, the two maximum view levels, then the cmd and requestMsg
            // patterns.
            pstmt = _conn_.prepareStatement( " select limit 0 ?  \t\tauditTrailId,  \t\teventDate,  \t\teventTs,  \t\tuserName,  \t\tdomainName,  \t\tproductName,  \t\tmachineName,  \t\tsource,  \t\tcategory,  \t\tseverity,  \t\tviewAuthLevel,  \t\tviewDetailLevel,  \t\tsubcategory,  \t\teventCode,  \t\teventStatusCode,  \t\teventStatusMsg,  \t\tcmd,  \t\trequestMsg,  \t\tresponseMsg     from t_auditTrail where         auditTrailId < ? and         eventTs > ? and eventTs < ? and         userName like ? escape '\\' and         domainName like ? escape '\\' and         productName like ? escape '\\' and         machineName like ? escape '\\' and         source like ? escape '\\' and         category like ? escape '\\' and         severity >= ? and         viewAuthLevel <= ? and         viewDetailLevel <= ? and         cmd like ? escape '\\' and         requestMsg like ? escape '\\'     order by auditTrailId desc ");
            WdoStmt st = new WdoStmt(" select limit 0 ?  \t\tauditTrailId,  \t\teventDate,  \t\teventTs,  \t\tuserName,  \t\tdomainName,  \t\tproductName,  \t\tmachineName,  \t\tsource,  \t\tcategory,  \t\tseverity,  \t\tviewAuthLevel,  \t\tviewDetailLevel,  \t\tsubcategory,  \t\teventCode,  \t\teventStatusCode,  \t\teventStatusMsg,  \t\tcmd,  \t\trequestMsg,  \t\tresponseMsg     from t_auditTrail where         auditTrailId < ? and         eventTs > ? and eventTs < ? and         userName like ? escape '\\' and         domainName like ? escape '\\' and         productName like ? escape '\\' and         machineName like ? escape '\\' and         source like ? escape '\\' and         category like ? escape '\\' and         severity >= ? and         viewAuthLevel <= ? and         viewDetailLevel <= ? and         cmd like ? escape '\\' and         requestMsg like ? escape '\\'     order by auditTrailId desc ",pstmt);
            pstmt.setMaxRows(1000000);
            int currentParam = 1;
            pstmt.setInt(currentParam++,p_limit);
            pstmt.setLong(currentParam++,p_lastId);
            pstmt.setLong(currentParam++,p_newerThanTs);
            pstmt.setLong(currentParam++,p_olderThanTs);
            pstmt.setString(currentParam++,p_user);
            pstmt.setString(currentParam++,p_domain);
            pstmt.setString(currentParam++,p_product);
            pstmt.setString(currentParam++,p_machine);
            pstmt.setString(currentParam++,p_source);
            pstmt.setString(currentParam++,p_category);
            pstmt.setInt(currentParam++,p_severity);
            pstmt.setInt(currentParam++,p_authLevel);
            pstmt.setInt(currentParam++,p_detailLevel);
            pstmt.setString(currentParam++,p_cmd);
            pstmt.setString(currentParam++,p_requestMsg);
            ResultSet rs = st.executeQuery();
            _xact_.inTransaction();
            _temp_iterator = new WdoReadIterator(rs,pstmt) {
                    protected Object makeObject() throws java.sql.SQLException,WdoBaseException {
                        int _cpos_=1;
                        AuditTrail obj = null;
                        try {
                            obj = new AuditTrail();
                        } catch (Exception e) {
                            WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
                        }
                        obj.setIsValid(true);
                        obj.setAuditTrailId(theResultSet.getLong(_cpos_++));
                        obj.setEventDate(theResultSet.getTimestamp(_cpos_++));
                        obj.setEventTs(theResultSet.getLong(_cpos_++));
                        obj.setUserName(theResultSet.getString(_cpos_++));
                        obj.setDomainName(theResultSet.getString(_cpos_++));
                        obj.setProductName(theResultSet.getString(_cpos_++));
                        obj.setMachineName(theResultSet.getString(_cpos_++));
                        obj.setSource(theResultSet.getString(_cpos_++));
                        obj.setCategory(theResultSet.getString(_cpos_++));
                        obj.setSeverity(theResultSet.getInt(_cpos_++));
                        obj.setViewAuthLevel(theResultSet.getInt(_cpos_++));
                        obj.setViewDetailLevel(theResultSet.getInt(_cpos_++));
                        obj.setSubcategory(theResultSet.getString(_cpos_++));
                        obj.setEventCode(theResultSet.getInt(_cpos_++));
                        obj.setEventStatusCode(theResultSet.getInt(_cpos_++));
                        obj.setEventStatusMsg(theResultSet.getString(_cpos_++));
                        obj.setCmd(theResultSet.getString(_cpos_++));
                        obj.setRequestMsg(theResultSet.getString(_cpos_++));
                        obj.setResponseMsg(theResultSet.getString(_cpos_++));
                        obj.setIsDirty(false);
                        obj.cleanState();
                        return obj;
                    }      
                };
            _xact_.addObject(_temp_iterator);
            _temp_vector = _temp_iterator.toVector();
            pstmt.close(); 
            pstmt = null;
            // successful termination : must do commit in inside transaction
            if(inside_transaction) {
                _xact_.commit();
            }
            WdoTransaction.ReturnTransactionObject(_xact_);
            _xact_ = null;
        } catch (java.sql.SQLException e) {
                WdoBaseException.ThrowJdbcDbException(e);
        }
        finally {

            // clean up transactional state
            if (pstmt != null) {
                    try {
                            pstmt.close();
                    } catch (Exception e) {
                    }
            }
            // Reached with a non-null transaction only on failure. The rollback applies only when
            // this call opened the transaction.
            if (_xact_ != null){
                    if (inside_transaction) {
                           // error occurred : do forced rollback in implicit or inside transaction
                            _xact_.rollback();
                    }
            }
            if (_xact_ != null){
                    WdoTransaction.ReturnTransactionObject(_xact_);
            }
        }
        return _temp_vector; 
    }

    /**
     * Pages forward: returns records with auditTrailId above p_lastId. There is no order by
     * clause, so the database decides the row order and which matching rows fill the limit. Use
     * the largest id in the returned page as the next p_lastId, not the last element's id.
     */
    public static java.util.Vector FindEntriesXScrollByIdAscNoSort(
        int p_limit,
        long p_lastId,
        long p_newerThanTs,
        long p_olderThanTs,
        String p_user,
        String p_domain,
        String p_product,
        String p_machine,
        String p_source,
        String p_category,
        int p_severity,
        int p_authLevel,
        int p_detailLevel,
        String p_cmd,
        String p_requestMsg) throws com.vs.wdo.rtl.WdoBaseException {
        Vector _temp_vector = null;
        WdoReadIterator _temp_iterator = null;
        AuditTrail obj= null;
        WdoTransaction	 _xact_= null;
        PreparedStatement pstmt = null;
        boolean inside_transaction=false;
        try {
            _xact_ = WdoTransaction.GetTransactionObject();
            Connection _conn_ = _xact_.getConnection("sdainternal","development");
            inside_transaction = _xact_.getCount() == 1; // beginning transaction at method scope
            // Same placeholders and order as the descending query, but the id bound is a lower one
            // and no ordering is requested.
            pstmt = _conn_.prepareStatement( " select limit 0 ?  \t\tauditTrailId,  \t\teventDate,  \t\teventTs,  \t\tuserName,  \t\tdomainName,  \t\tproductName,  \t\tmachineName,  \t\tsource,  \t\tcategory,  \t\tseverity,  \t\tviewAuthLevel,  \t\tviewDetailLevel,  \t\tsubcategory,  \t\teventCode,  \t\teventStatusCode,  \t\teventStatusMsg,  \t\tcmd,  \t\trequestMsg,  \t\tresponseMsg     from t_auditTrail where         auditTrailId > ? and         eventTs > ? and eventTs < ? and         userName like ? escape '\\' and         domainName like ? escape '\\' and         productName like ? escape '\\' and         machineName like ? escape '\\' and         source like ? escape '\\' and         category like ? escape '\\' and         severity >= ? and         viewAuthLevel <= ? and         viewDetailLevel <= ? and         cmd like ? escape '\\' and         requestMsg like ? escape '\\' ");
            WdoStmt st = new WdoStmt(" select limit 0 ?  \t\tauditTrailId,  \t\teventDate,  \t\teventTs,  \t\tuserName,  \t\tdomainName,  \t\tproductName,  \t\tmachineName,  \t\tsource,  \t\tcategory,  \t\tseverity,  \t\tviewAuthLevel,  \t\tviewDetailLevel,  \t\tsubcategory,  \t\teventCode,  \t\teventStatusCode,  \t\teventStatusMsg,  \t\tcmd,  \t\trequestMsg,  \t\tresponseMsg     from t_auditTrail where         auditTrailId > ? and         eventTs > ? and eventTs < ? and         userName like ? escape '\\' and         domainName like ? escape '\\' and         productName like ? escape '\\' and         machineName like ? escape '\\' and         source like ? escape '\\' and         category like ? escape '\\' and         severity >= ? and         viewAuthLevel <= ? and         viewDetailLevel <= ? and         cmd like ? escape '\\' and         requestMsg like ? escape '\\' ",pstmt);
            pstmt.setMaxRows(1000000);
            int currentParam = 1;
            pstmt.setInt(currentParam++,p_limit);
            pstmt.setLong(currentParam++,p_lastId);
            pstmt.setLong(currentParam++,p_newerThanTs);
            pstmt.setLong(currentParam++,p_olderThanTs);
            pstmt.setString(currentParam++,p_user);
            pstmt.setString(currentParam++,p_domain);
            pstmt.setString(currentParam++,p_product);
            pstmt.setString(currentParam++,p_machine);
            pstmt.setString(currentParam++,p_source);
            pstmt.setString(currentParam++,p_category);
            pstmt.setInt(currentParam++,p_severity);
            pstmt.setInt(currentParam++,p_authLevel);
            pstmt.setInt(currentParam++,p_detailLevel);
            pstmt.setString(currentParam++,p_cmd);
            pstmt.setString(currentParam++,p_requestMsg);
            ResultSet rs = st.executeQuery();
            _xact_.inTransaction();
            _temp_iterator = new WdoReadIterator(rs,pstmt) {
                    protected Object makeObject() throws java.sql.SQLException,WdoBaseException {
                        int _cpos_=1;
                        AuditTrail obj = null;
                        try {
                            obj = new AuditTrail();
                        } catch (Exception e) {
                            WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
                        }
                        obj.setIsValid(true);
                        obj.setAuditTrailId(theResultSet.getLong(_cpos_++));
                        obj.setEventDate(theResultSet.getTimestamp(_cpos_++));
                        obj.setEventTs(theResultSet.getLong(_cpos_++));
                        obj.setUserName(theResultSet.getString(_cpos_++));
                        obj.setDomainName(theResultSet.getString(_cpos_++));
                        obj.setProductName(theResultSet.getString(_cpos_++));
                        obj.setMachineName(theResultSet.getString(_cpos_++));
                        obj.setSource(theResultSet.getString(_cpos_++));
                        obj.setCategory(theResultSet.getString(_cpos_++));
                        obj.setSeverity(theResultSet.getInt(_cpos_++));
                        obj.setViewAuthLevel(theResultSet.getInt(_cpos_++));
                        obj.setViewDetailLevel(theResultSet.getInt(_cpos_++));
                        obj.setSubcategory(theResultSet.getString(_cpos_++));
                        obj.setEventCode(theResultSet.getInt(_cpos_++));
                        obj.setEventStatusCode(theResultSet.getInt(_cpos_++));
                        obj.setEventStatusMsg(theResultSet.getString(_cpos_++));
                        obj.setCmd(theResultSet.getString(_cpos_++));
                        obj.setRequestMsg(theResultSet.getString(_cpos_++));
                        obj.setResponseMsg(theResultSet.getString(_cpos_++));
                        obj.setIsDirty(false);
                        obj.cleanState();
                        return obj;
                    }      
                };
            _xact_.addObject(_temp_iterator);
            _temp_vector = _temp_iterator.toVector();
            pstmt.close(); 
            pstmt = null;
            // successful termination : must do commit in inside transaction
            if(inside_transaction) {
                _xact_.commit();
            }
            WdoTransaction.ReturnTransactionObject(_xact_);
            _xact_ = null;
        } catch (java.sql.SQLException e) {
                WdoBaseException.ThrowJdbcDbException(e);
        }
        finally {

            // clean up transactional state
            if (pstmt != null) {
                    try {
                            pstmt.close();
                    } catch (Exception e) {
                    }
            }
            // Reached with a non-null transaction only on failure. The rollback applies only when
            // this call opened the transaction.
            if (_xact_ != null){
                    if (inside_transaction) {
                           // error occurred : do forced rollback in implicit or inside transaction
                            _xact_.rollback();
                    }
            }
            if (_xact_ != null){
                    WdoTransaction.ReturnTransactionObject(_xact_);
            }
        }
        return _temp_vector; 
    }


   /**
    * Returns up to p_nMaxRowCount_in rows with auditTrailId strictly above p_nAuditTrailId_in, in
    * ascending id order, so passing the last id of one page fetches the next page. Example: a page
    * ending at id 250 is followed by a call with 250, which starts at 251 or later. Timestamp
    * bounds are exclusive at both ends, and the string filters are LIKE patterns with backslash as
    * escape character.
    */
   public static Vector FindEntriesScrollByIdAsc (
      int p_nMaxRowCount_in,
      long p_nAuditTrailId_in, long p_nMinTs_in, long p_nMaxTs_in, 
      String p_nUserName_in, String p_nDomainName_in, String p_nProductName_in, String p_nMachineName_in,
      String p_nCategorySource_in, String p_nCategory_in, 
      int p_nMinSeverity_in, int p_nViewAuthLevel_in, int p_nViewDetailLevel_in)
   throws WdoBaseException
   {
      Connection p_nConn_tmp = (Connection) null;
      WdoTransaction p_nTrans_tmp = null;
      PreparedStatement p_nCmd_tmp = null;
      WdoStmt p_nWdoCmd_tmp = null;
      
      boolean p_bTransIsThere = false;
      ResultSet p_nRes_tmp = (ResultSet) null; 
      
      Vector p_vTable = null;      
      WdoReadIterator p_nIter;
      try {
         // -------------------- Enlist in transaction
         p_nTrans_tmp = WdoTransaction.GetTransactionObject();
         p_nConn_tmp = p_nTrans_tmp.getConnection("sdainternal", "development");
         // True only when this call took the transaction at count 1; only then does it commit or
         // roll back itself, otherwise the enclosing caller owns the outcome.
         p_bTransIsThere = (p_nTrans_tmp.getCount() == 1);

         // -------------------- Prepare SQL
         p_nCmd_tmp = p_nConn_tmp.prepareStatement(
             " select limit 0 ? "+
             " \t\tauditTrailId, "+
             " \t\teventDate, "+
             " \t\teventTs, "+
             " \t\tuserName, "+
             " \t\tdomainName, "+
             " \t\tproductName, "+
             " \t\tmachineName, "+
             " \t\tsource, "+
             " \t\tcategory, "+
             " \t\tseverity, "+
             " \t\tviewAuthLevel, "+
             " \t\tviewDetailLevel, "+
             " \t\tsubcategory, "+
             " \t\teventCode, "+
             " \t\teventStatusCode, "+
             " \t\teventStatusMsg, "+
             " \t\tcmd, "+
             " \t\trequestMsg, "+
             " \t\tresponseMsg "+
             "    from t_auditTrail where "+
             "        auditTrailId > ? and "+
             "        eventTs > ? and eventTs < ? and "+
             "        userName like ? escape '\\' and "+
             "        domainName like ? escape '\\' and "+
             "        productName like ? escape '\\' and "+
             "        machineName like ? escape '\\' and "+
             "        source like ? escape '\\' and "+
             "        category like ? escape '\\' and "+
             "        severity >= ? and "+
             "        viewAuthLevel <= ? and "+
             "        viewDetailLevel <= ? "+
             "    order by auditTrailId asc ");
         // Executes the statement prepared above, so both SQL texts must stay identical;
         // parameters are bound on p_nCmd_tmp in placeholder order.
         p_nWdoCmd_tmp = new WdoStmt(
             " select limit 0 ? "+
             " \t\tauditTrailId, "+
             " \t\teventDate, "+
             " \t\teventTs, "+
             " \t\tuserName, "+
             " \t\tdomainName, "+
             " \t\tproductName, "+
             " \t\tmachineName, "+
             " \t\tsource, "+
             " \t\tcategory, "+
             " \t\tseverity, "+
             " \t\tviewAuthLevel, "+
             " \t\tviewDetailLevel, "+
             " \t\tsubcategory, "+
             " \t\teventCode, "+
             " \t\teventStatusCode, "+
             " \t\teventStatusMsg, "+
             " \t\tcmd, "+
             " \t\trequestMsg, "+
             " \t\tresponseMsg "+
             "    from t_auditTrail where "+
             "        auditTrailId > ? and "+
             "        eventTs > ? and eventTs < ? and "+
             "        userName like ? escape '\\' and "+
             "        domainName like ? escape '\\' and "+
             "        productName like ? escape '\\' and "+
             "        machineName like ? escape '\\' and "+
             "        source like ? escape '\\' and "+
             "        category like ? escape '\\' and "+
             "        severity >= ? and "+
             "        viewAuthLevel <= ? and "+
             "        viewDetailLevel <= ? "+
             "    order by auditTrailId asc " ,p_nCmd_tmp);
         p_nCmd_tmp.setMaxRows(1000000);

         // -------------------- Bind parameters
         int p_nParamPos_tmp = 1;
         // The "limit 0 ?" placeholder comes before the where clause, so the row cap is bound
         // first and every later set call must follow the placeholder order in the text.
         p_nCmd_tmp.setInt(p_nParamPos_tmp++,p_nMaxRowCount_in);
         p_nCmd_tmp.setLong(p_nParamPos_tmp++,p_nAuditTrailId_in);
         p_nCmd_tmp.setLong(p_nParamPos_tmp++,p_nMinTs_in);
         p_nCmd_tmp.setLong(p_nParamPos_tmp++,p_nMaxTs_in);
         // The Java literal '\\' puts a single backslash into the SQL, so callers escape a literal
         // % or _ in these patterns as \% or \_.
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nUserName_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nDomainName_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nProductName_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nMachineName_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nCategorySource_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nCategory_in);
         // Keeps rows at or above this severity and at or below the caller's two view levels.
         p_nCmd_tmp.setInt(p_nParamPos_tmp++,p_nMinSeverity_in);
         p_nCmd_tmp.setInt(p_nParamPos_tmp++,p_nViewAuthLevel_in);
         p_nCmd_tmp.setInt(p_nParamPos_tmp++,p_nViewDetailLevel_in);

         // -------------------- Execute
         p_nRes_tmp = p_nWdoCmd_tmp.executeQuery();         

         // -------------------- Register in transaction
         p_nTrans_tmp.inTransaction();

         // -------------------- Make vector
         p_nIter = new WdoReadIterator(p_nRes_tmp, p_nCmd_tmp) {
            // Called once per row; columns are read by position, so the getters below must follow
            // the select list order from auditTrailId to responseMsg.
            protected Object makeObject()
               throws java.sql.SQLException, WdoBaseException {
              
               // -------------------- output indicator and local object
               int p_nParamPos_tmp = 1;
               AuditTrail p_nSourceTable_tmp = null;
  
               // -------------------- try to instantiate
               try {
                  p_nSourceTable_tmp = new AuditTrail();
               } catch (Exception p_nErr_tmp) {
                  // A failed constructor call is reported with the text below rather than with the
                  // caught exception.
                  WdoBaseException.ThrowProxyWdoException(
                     10, 
                     "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
               }               
               p_nSourceTable_tmp.setIsValid(true);
        
               // -------------------- fetch data
               p_nSourceTable_tmp.setAuditTrailId(theResultSet.getLong(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setEventDate(theResultSet.getTimestamp(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setEventTs(theResultSet.getLong(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setUserName(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setDomainName(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setProductName(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setMachineName(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setSource(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setCategory(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setSeverity(theResultSet.getInt(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setViewAuthLevel(theResultSet.getInt(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setViewDetailLevel(theResultSet.getInt(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setSubcategory(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setEventCode(theResultSet.getInt(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setEventStatusCode(theResultSet.getInt(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setEventStatusMsg(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setCmd(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setRequestMsg(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setResponseMsg(theResultSet.getString(p_nParamPos_tmp++));
        
               // Done after all setters, so the values just read form the object's unmodified
               // state.
               p_nSourceTable_tmp.setIsDirty(false);
               p_nSourceTable_tmp.cleanState(); // New entry ...

               return p_nSourceTable_tmp;
            }
         };
         // Registered with the transaction before reading; toVector must run while p_nCmd_tmp is
         // still open, since the iterator reads that statement's ResultSet.
         p_nTrans_tmp.addObject(p_nIter);
         p_vTable = p_nIter.toVector();
  
         // -------------------- Finish
         p_nCmd_tmp.close();
         // Nulled so the finally block does not close it again; under JDBC closing the statement
         // also closes its ResultSet.
         p_nCmd_tmp = null;
  
         // -------------------- Commit
         if (p_bTransIsThere) p_nTrans_tmp.commit();
         WdoTransaction.ReturnTransactionObject(p_nTrans_tmp);
         // Nulled only on the success path, which keeps the finally block from rolling back or
         // returning the transaction object a second time.
         p_nTrans_tmp = null;

      } catch (SQLException p_nErr_tmp) {
         WdoBaseException.ThrowJdbcDbException(p_nErr_tmp);
      } finally {
         // Close errors are dropped here so they cannot replace the exception already propagating.
         if (p_nCmd_tmp != null) try { p_nCmd_tmp.close(); } catch (Exception p_nErr_tmp1) {}
         // Reached only when an exception skipped the commit path; a transaction this call did not
         // open is left for its owner to roll back.
         if (p_nTrans_tmp != null && p_bTransIsThere) p_nTrans_tmp.rollback();
         if (p_nTrans_tmp != null) WdoTransaction.ReturnTransactionObject(p_nTrans_tmp);
      }
      
      return p_vTable;
   }

   /**
    * Deletes rows with eventTs strictly below p_nMaxTs_in that match every LIKE pattern and the
    * level bounds, and returns the number of rows deleted.
    */
   public static long PurgeLog (
      long p_nMaxTs_in,
      String p_nUserName_in, String p_nDomainName_in, String p_nProductName_in, String p_nMachineName_in,
      String p_nCategorySource_in, String p_nCategory_in, 
      int p_nMinSeverity_in, int p_nViewAuthLevel_in, int p_nViewDetailLevel_in)
   throws WdoBaseException
   {
      Long p_nRowCount = null;

      Connection p_nConn_tmp = (Connection) null;
      WdoTransaction p_nTrans_tmp = null;
      PreparedStatement p_nCmd_tmp = null;
      WdoStmt p_nWdoCmd_tmp = null;
      
      boolean p_bTransIsThere = false;
      try {
         // -------------------- Enlist in transaction
         p_nTrans_tmp = WdoTransaction.GetTransactionObject();
         p_nConn_tmp = p_nTrans_tmp.getConnection("sdainternal", "development");
         p_bTransIsThere = (p_nTrans_tmp.getCount() == 1);

         // -------------------- Prepare SQL
         p_nCmd_tmp = p_nConn_tmp.prepareStatement(
             " delete from t_auditTrail where "+
             "eventTs < /* p_olderThanTs */ ? and "+
             "userName like /* p_user */ ? escape '\\' and " +
             "domainName like /* p_domain */ ? escape '\\' and " +
             "productName like /* p_product */ ? escape '\\' and " +
             "machineName like /* p_machine */ ? escape '\\' and " +
             "source like /* p_source */ ? escape '\\' and " +
             "category like /* p_category */ ? escape '\\' and " +
             "severity <= /* p_severity */ ? and " +
             "viewAuthLevel <= /* p_authLevel */ ? and " +
             "viewDetailLevel >= /* p_detailLevel */ ? " 
         );
         p_nWdoCmd_tmp = new WdoStmt(
             " delete from t_auditTrail where "+
             "eventTs < /* p_olderThanTs */ ? and "+
             "userName like /* p_user */ ? escape '\\' and " +
             "domainName like /* p_domain */ ? escape '\\' and " +
             "productName like /* p_product */ ? escape '\\' and " +
             "machineName like /* p_machine */ ? escape '\\' and " +
             "source like /* p_source */ ? escape '\\' and " +
             "category like /* p_category */ ? escape '\\' and " +
             "severity <= /* p_severity */ ? and " +
             "viewAuthLevel <= /* p_authLevel */ ? and " +
             "viewDetailLevel >= /* p_detailLevel */ ? "             ,p_nCmd_tmp);
         // For a delete this limit applies to no ResultSet, so it does not bound how many rows are
         // removed.
         p_nCmd_tmp.setMaxRows(1000000);

         // -------------------- Bind parameters
         int p_nParamPos_tmp = 1;
         p_nCmd_tmp.setLong(p_nParamPos_tmp++,p_nMaxTs_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nUserName_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nDomainName_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nProductName_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nMachineName_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nCategorySource_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nCategory_in);
         // In this delete p_nMinSeverity_in is an upper bound (severity <=) and the detail level a
         // lower bound (viewDetailLevel >=), the reverse of the comparisons in
         // FindEntriesScrollByIdAsc.
         p_nCmd_tmp.setInt(p_nParamPos_tmp++,p_nMinSeverity_in);
         p_nCmd_tmp.setInt(p_nParamPos_tmp++,p_nViewAuthLevel_in);
         p_nCmd_tmp.setInt(p_nParamPos_tmp++,p_nViewDetailLevel_in);

         // -------------------- Execute
         p_nRowCount = new Long(p_nWdoCmd_tmp.executeUpdate());

         // -------------------- Register in transaction
         p_nTrans_tmp.inTransaction();
         
         // -------------------- Finish
         p_nCmd_tmp.close();
         p_nCmd_tmp = null;
         
         // -------------------- Commit
         if (p_bTransIsThere) p_nTrans_tmp.commit();
         WdoTransaction.ReturnTransactionObject(p_nTrans_tmp);
         p_nTrans_tmp = null;

      } catch (SQLException p_nErr_tmp) {
         WdoBaseException.ThrowJdbcDbException(p_nErr_tmp);
      } finally {
         if (p_nCmd_tmp != null) try { p_nCmd_tmp.close(); } catch (Exception p_nErr_tmp1) {}
         if (p_nTrans_tmp != null && p_bTransIsThere) p_nTrans_tmp.rollback();
         if (p_nTrans_tmp != null) WdoTransaction.ReturnTransactionObject(p_nTrans_tmp);
      }
      
      return p_nRowCount.longValue();  
   }

   /**
    * Same delete as PurgeLog with two more patterns, p_nCmd_in on cmd and p_nRequestMsg_in on
    * requestMsg.
    */
   public static long PurgeLogExt (
      long p_nMaxTs_in,
      String p_nUserName_in, String p_nDomainName_in, String p_nProductName_in, String p_nMachineName_in,
      String p_nCategorySource_in, String p_nCategory_in, 
      int p_nMinSeverity_in, int p_nViewAuthLevel_in, int p_nViewDetailLevel_in,
      String p_nCmd_in, String p_nRequestMsg_in)
   throws WdoBaseException
   {
      Long p_nRowCount = null;

      Connection p_nConn_tmp = (Connection) null;
      WdoTransaction p_nTrans_tmp = null;
      PreparedStatement p_nCmd_tmp = null;
      WdoStmt p_nWdoCmd_tmp = null;
      
      boolean p_bTransIsThere = false;
      try {
         // -------------------- Enlist in transaction
         p_nTrans_tmp = WdoTransaction.GetTransactionObject();
         p_nConn_tmp = p_nTrans_tmp.getConnection("sdainternal", "development");
         p_bTransIsThere = (p_nTrans_tmp.getCount() == 1);

         // -------------------- Prepare SQL
         p_nCmd_tmp = p_nConn_tmp.prepareStatement(
             " delete from t_auditTrail where "+
             "eventTs < /* p_olderThanTs */ ? and "+
             "userName like /* p_user */ ? escape '\\' and " +
             "domainName like /* p_domain */ ? escape '\\' and " +
             "productName like /* p_product */ ? escape '\\' and " +
             "machineName like /* p_machine */ ? escape '\\' and " +
             "source like /* p_source */ ? escape '\\' and " +
             "category like /* p_category */ ? escape '\\' and " +
             "severity <= /* p_severity */ ? and " +
             "viewAuthLevel <= /* p_authLevel */ ? and " +
             "viewDetailLevel >= /* p_detailLevel */ ? and " +
             "cmd like ? and " +
             "requestMsg like ? escape '\\' " 
         );
         // The cmd pattern is the only one in this statement written without an escape clause.
         p_nWdoCmd_tmp = new WdoStmt(
             " delete from t_auditTrail where "+
             "eventTs < /* p_olderThanTs */ ? and "+
             "userName like /* p_user */ ? escape '\\' and " +
             "domainName like /* p_domain */ ? escape '\\' and " +
             "productName like /* p_product */ ? escape '\\' and " +
             "machineName like /* p_machine */ ? escape '\\' and " +
             "source like /* p_source */ ? escape '\\' and " +
             "category like /* p_category */ ? escape '\\' and " +
             "severity <= /* p_severity */ ? and " +
             "viewAuthLevel <= /* p_authLevel */ ? and " +
             "viewDetailLevel >= /* p_detailLevel */ ? and " +
             "cmd like ? and " +
             "requestMsg like ? escape '\\' " 
             ,p_nCmd_tmp);
         p_nCmd_tmp.setMaxRows(1000000);

         // -------------------- Bind parameters
         int p_nParamPos_tmp = 1;
         p_nCmd_tmp.setLong(p_nParamPos_tmp++,p_nMaxTs_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nUserName_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nDomainName_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nProductName_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nMachineName_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nCategorySource_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nCategory_in);
         p_nCmd_tmp.setInt(p_nParamPos_tmp++,p_nMinSeverity_in);
         p_nCmd_tmp.setInt(p_nParamPos_tmp++,p_nViewAuthLevel_in);
         p_nCmd_tmp.setInt(p_nParamPos_tmp++,p_nViewDetailLevel_in);
         // The two extra binds follow their placeholders in text order: cmd first, then
         // requestMsg.
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nCmd_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nRequestMsg_in);

         // -------------------- Execute
         p_nRowCount = new Long(p_nWdoCmd_tmp.executeUpdate());

         // -------------------- Register in transaction
         p_nTrans_tmp.inTransaction();
         
         // -------------------- Finish
         p_nCmd_tmp.close();
         p_nCmd_tmp = null;
         
         // -------------------- Commit
         if (p_bTransIsThere) p_nTrans_tmp.commit();
         WdoTransaction.ReturnTransactionObject(p_nTrans_tmp);
         p_nTrans_tmp = null;

      } catch (SQLException p_nErr_tmp) {
         WdoBaseException.ThrowJdbcDbException(p_nErr_tmp);
      } finally {
         if (p_nCmd_tmp != null) try { p_nCmd_tmp.close(); } catch (Exception p_nErr_tmp1) {}
         if (p_nTrans_tmp != null && p_bTransIsThere) p_nTrans_tmp.rollback();
         if (p_nTrans_tmp != null) WdoTransaction.ReturnTransactionObject(p_nTrans_tmp);
      }
      
      return p_nRowCount.longValue();  
   }

   /**
    * Like PurgeLog with an added id bound: only rows with auditTrailId strictly below p_nMaxId_in
    * are deleted, whereas PurgeOldestEntries includes its bound.
    */
   public static long PurgeLogX (long p_nMaxId_in, long p_nTs_in,
      String p_nUser_in, String p_nDomainName_in, String p_nProductName_in, String p_nMachineName_in,
      String p_nCategorySource_in, String p_nCategory_in, 
      int p_nSeverity_in, int p_nViewAuthLevel_in, int p_nViewDetailLevel_in)
   throws WdoBaseException
   {
      Long p_nRowCount = null;

      Connection p_nConn_tmp = (Connection) null;
      WdoTransaction p_nTrans_tmp = null;
      PreparedStatement p_nCmd_tmp = null;
      WdoStmt p_nWdoCmd_tmp = null;
      
      boolean p_bTransIsThere = false;
      try {
         // -------------------- Enlist in transaction
         p_nTrans_tmp = WdoTransaction.GetTransactionObject();
         p_nConn_tmp = p_nTrans_tmp.getConnection("sdainternal", "development");
         p_bTransIsThere = (p_nTrans_tmp.getCount() == 1);

         // -------------------- Prepare SQL
         p_nCmd_tmp = p_nConn_tmp.prepareStatement(
             " delete from t_auditTrail where "+
             "auditTrailId < /* p_olderThanId */ ? and "+
             "eventTs < /* p_olderThanTs */ ? and "+
             "userName like /* p_user */ ? escape '\\' and " +
             "domainName like /* p_domain */ ? escape '\\' and " +
             "productName like /* p_product */ ? escape '\\' and " +
             "machineName like /* p_machine */ ? escape '\\' and " +
             "source like /* p_source */ ? escape '\\' and " +
             "category like /* p_category */ ? escape '\\' and " +
             "severity <= /* p_severity */ ? and " +
             "viewAuthLevel <= /* p_authLevel */ ? and " +
             "viewDetailLevel >= /* p_detailLevel */ ? " 
         );
         p_nWdoCmd_tmp = new WdoStmt(
             " delete from t_auditTrail where "+
             "auditTrailId < /* p_olderThanId */ ? and "+
             "eventTs < /* p_olderThanTs */ ? and "+
             "userName like /* p_user */ ? escape '\\' and " +
             "domainName like /* p_domain */ ? escape '\\' and " +
             "productName like /* p_product */ ? escape '\\' and " +
             "machineName like /* p_machine */ ? escape '\\' and " +
             "source like /* p_source */ ? escape '\\' and " +
             "category like /* p_category */ ? escape '\\' and " +
             "severity <= /* p_severity */ ? and " +
             "viewAuthLevel <= /* p_authLevel */ ? and " +
             "viewDetailLevel >= /* p_detailLevel */ ? "             ,p_nCmd_tmp);
         p_nCmd_tmp.setMaxRows(1000000);

         // -------------------- Bind parameters
         int p_nParamPos_tmp = 1;
         // The id bound comes before the timestamp, matching the placeholder order.
         p_nCmd_tmp.setLong(p_nParamPos_tmp++,p_nMaxId_in);
         p_nCmd_tmp.setLong(p_nParamPos_tmp++,p_nTs_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nUser_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nDomainName_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nProductName_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nMachineName_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nCategorySource_in);
         p_nCmd_tmp.setString(p_nParamPos_tmp++,p_nCategory_in);
         p_nCmd_tmp.setInt(p_nParamPos_tmp++,p_nSeverity_in);
         p_nCmd_tmp.setInt(p_nParamPos_tmp++,p_nViewAuthLevel_in);
         p_nCmd_tmp.setInt(p_nParamPos_tmp++,p_nViewDetailLevel_in);

         // -------------------- Execute
         p_nRowCount = new Long(p_nWdoCmd_tmp.executeUpdate());

         // -------------------- Register in transaction
         p_nTrans_tmp.inTransaction();
         
         // -------------------- Finish
         p_nCmd_tmp.close();
         p_nCmd_tmp = null;
         
         // -------------------- Commit
         if (p_bTransIsThere) p_nTrans_tmp.commit();
         WdoTransaction.ReturnTransactionObject(p_nTrans_tmp);
         p_nTrans_tmp = null;

      } catch (SQLException p_nErr_tmp) {
         WdoBaseException.ThrowJdbcDbException(p_nErr_tmp);
      } finally {
         if (p_nCmd_tmp != null) try { p_nCmd_tmp.close(); } catch (Exception p_nErr_tmp1) {}
         if (p_nTrans_tmp != null && p_bTransIsThere) p_nTrans_tmp.rollback();
         if (p_nTrans_tmp != null) WdoTransaction.ReturnTransactionObject(p_nTrans_tmp);
      }
      
      return p_nRowCount.longValue();  
   }

   /**
    * Returns up to p_nMaxRowCount_in rows with eventTs strictly below p_nTs_in.
    */
   public static Vector FindOldestEntries (
      int p_nMaxRowCount_in, long p_nTs_in)
   throws WdoBaseException
   {
      Connection p_nConn_tmp = (Connection) null;
      WdoTransaction p_nTrans_tmp = null;
      PreparedStatement p_nCmd_tmp = null;
      WdoStmt p_nWdoCmd_tmp = null;
      
      boolean p_bTransIsThere = false;
      ResultSet p_nRes_tmp = (ResultSet) null; 
      
      Vector p_vTable = null;      
      WdoReadIterator p_nIter;
      try {
         // -------------------- Enlist in transaction
         p_nTrans_tmp = WdoTransaction.GetTransactionObject();
         p_nConn_tmp = p_nTrans_tmp.getConnection("sdainternal", "development");
         p_bTransIsThere = (p_nTrans_tmp.getCount() == 1);

         // -------------------- Prepare SQL
         p_nCmd_tmp = p_nConn_tmp.prepareStatement(
             " select limit 0 ? "+
             " \t\tauditTrailId, "+
             " \t\teventDate, "+
             " \t\teventTs, "+
             " \t\tuserName, "+
             " \t\tdomainName, "+
             " \t\tproductName, "+
             " \t\tmachineName, "+
             " \t\tsource, "+
             " \t\tcategory, "+
             " \t\tseverity, "+
             " \t\tviewAuthLevel, "+
             " \t\tviewDetailLevel, "+
             " \t\tsubcategory, "+
             " \t\teventCode, "+
             " \t\teventStatusCode, "+
             " \t\teventStatusMsg, "+
             " \t\tcmd, "+
             " \t\trequestMsg, "+
             " \t\tresponseMsg "+
             "    from t_auditTrail "+
             " \twhere eventTs < ? "+
             "    /* order by auditTrailId asc */ "
         );
         // The order by clause sits inside a SQL comment, so this statement fixes no row order and
         // does not define which of the older rows fall under the row cap.
         p_nWdoCmd_tmp = new WdoStmt(
             " select limit 0 ? "+
             " \t\tauditTrailId, "+
             " \t\teventDate, "+
             " \t\teventTs, "+
             " \t\tuserName, "+
             " \t\tdomainName, "+
             " \t\tproductName, "+
             " \t\tmachineName, "+
             " \t\tsource, "+
             " \t\tcategory, "+
             " \t\tseverity, "+
             " \t\tviewAuthLevel, "+
             " \t\tviewDetailLevel, "+
             " \t\tsubcategory, "+
             " \t\teventCode, "+
             " \t\teventStatusCode, "+
             " \t\teventStatusMsg, "+
             " \t\tcmd, "+
             " \t\trequestMsg, "+
             " \t\tresponseMsg "+
             "    from t_auditTrail "+
             " \twhere eventTs < ? "+
             "    /* order by auditTrailId asc */ "
          ,p_nCmd_tmp);
         p_nCmd_tmp.setMaxRows(1000000);

         // -------------------- Bind parameters
         int p_nParamPos_tmp = 1;
         // The row cap binds first because "limit 0 ?" precedes the where clause.
         p_nCmd_tmp.setInt(p_nParamPos_tmp++,p_nMaxRowCount_in);
         p_nCmd_tmp.setLong(p_nParamPos_tmp++,p_nTs_in);

         // -------------------- Execute
         p_nRes_tmp = p_nWdoCmd_tmp.executeQuery();         

         // -------------------- Register in transaction
         p_nTrans_tmp.inTransaction();

         // -------------------- Make vector
         p_nIter = new WdoReadIterator(p_nRes_tmp, p_nCmd_tmp) {
            protected Object makeObject()
               throws java.sql.SQLException, WdoBaseException {
              
               // -------------------- output indicator and local object
               int p_nParamPos_tmp = 1;
               AuditTrail p_nSourceTable_tmp = null;
  
               // -------------------- try to instantiate
               try {
                  p_nSourceTable_tmp = new AuditTrail();
               } catch (Exception p_nErr_tmp) {
                  WdoBaseException.ThrowProxyWdoException(
                     10, 
                     "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
               }               
               p_nSourceTable_tmp.setIsValid(true);
        
               // -------------------- fetch data
               p_nSourceTable_tmp.setAuditTrailId(theResultSet.getLong(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setEventDate(theResultSet.getTimestamp(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setEventTs(theResultSet.getLong(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setUserName(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setDomainName(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setProductName(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setMachineName(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setSource(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setCategory(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setSeverity(theResultSet.getInt(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setViewAuthLevel(theResultSet.getInt(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setViewDetailLevel(theResultSet.getInt(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setSubcategory(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setEventCode(theResultSet.getInt(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setEventStatusCode(theResultSet.getInt(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setEventStatusMsg(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setCmd(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setRequestMsg(theResultSet.getString(p_nParamPos_tmp++));
               p_nSourceTable_tmp.setResponseMsg(theResultSet.getString(p_nParamPos_tmp++));
        
               p_nSourceTable_tmp.setIsDirty(false);
               p_nSourceTable_tmp.cleanState(); // New entry ...

               return p_nSourceTable_tmp;
            }
         };
         // Same order as in FindEntriesScrollByIdAsc: register, then read every row before the
         // statement is closed below.
         p_nTrans_tmp.addObject(p_nIter);
         p_vTable = p_nIter.toVector();
  
         // -------------------- Finish
         p_nCmd_tmp.close();
         p_nCmd_tmp = null;
  
         // -------------------- Commit
         if (p_bTransIsThere) p_nTrans_tmp.commit();
         WdoTransaction.ReturnTransactionObject(p_nTrans_tmp);
         p_nTrans_tmp = null;

      } catch (SQLException p_nErr_tmp) {
         WdoBaseException.ThrowJdbcDbException(p_nErr_tmp);
      } finally {
         if (p_nCmd_tmp != null) try { p_nCmd_tmp.close(); } catch (Exception p_nErr_tmp1) {}
         if (p_nTrans_tmp != null && p_bTransIsThere) p_nTrans_tmp.rollback();
         if (p_nTrans_tmp != null) WdoTransaction.ReturnTransactionObject(p_nTrans_tmp);
      }
      
      return p_vTable;
   }

   /**
    * Returns the highest auditTrailId among at most p_nMaxRowCount_in rows with eventTs strictly
    * below p_nTs_in. Example: if the capped rows have ids 4, 7 and 9 the result is 9; with no
    * qualifying row max yields null and the result is 0.
    */
   public static long FindOldestEntriesHiWatermark (
      int p_nMaxRowCount_in, long p_nTs_in)
   throws WdoBaseException
   {
      Long p_nMaxId_out = null; 

      Connection p_nConn_tmp = (Connection) null;
      WdoTransaction p_nTrans_tmp = null;
      PreparedStatement p_nCmd_tmp = null;
      WdoStmt p_nWdoCmd_tmp = null;
      
      boolean p_bTransIsThere = false;
      ResultSet p_nRes_tmp = (ResultSet) null; 
      try {
         // -------------------- Enlist in transaction
         p_nTrans_tmp = WdoTransaction.GetTransactionObject();
         p_nConn_tmp = p_nTrans_tmp.getConnection("sdainternal", "development");
         p_bTransIsThere = (p_nTrans_tmp.getCount() == 1);

         // -------------------- Prepare SQL
         // Highest id among the oldest rows, 0 when there are none
         p_nCmd_tmp = p_nConn_tmp.prepareStatement(
             " select ifnull(mx, 0) from  "+
             " (select max(auditTrailId) mx from  "+
             "  (select limit 0 ? "+
             " \t\tauditTrailId, "+
             " \t\teventDate, "+
             " \t\teventTs, "+
             " \t\tuserName, "+
             " \t\tdomainName, "+
             " \t\tproductName, "+
             " \t\tmachineName, "+
             " \t\tsource, "+
             " \t\tcategory, "+
             " \t\tseverity, "+
             " \t\tviewAuthLevel, "+
             " \t\tviewDetailLevel, "+
             " \t\tsubcategory, "+
             " \t\teventCode, "+
             " \t\teventStatusCode, "+
             " \t\teventStatusMsg, "+
             " \t\tcmd, "+
             " \t\trequestMsg, "+
             " \t\tresponseMsg "+
             "    from t_auditTrail "+
             " \twhere eventTs < ? )) "
         );
         // The inner select has no order by, as in FindOldestEntries, so which rows the cap keeps
         // is not fixed by the statement.
         p_nWdoCmd_tmp = new WdoStmt(
             " select ifnull(mx, 0) from  "+
             " (select max(auditTrailId) mx from  "+
             "  (select limit 0 ? "+
             " \t\tauditTrailId, "+
             " \t\teventDate, "+
             " \t\teventTs, "+
             " \t\tuserName, "+
             " \t\tdomainName, "+
             " \t\tproductName, "+
             " \t\tmachineName, "+
             " \t\tsource, "+
             " \t\tcategory, "+
             " \t\tseverity, "+
             " \t\tviewAuthLevel, "+
             " \t\tviewDetailLevel, "+
             " \t\tsubcategory, "+
             " \t\teventCode, "+
             " \t\teventStatusCode, "+
             " \t\teventStatusMsg, "+
             " \t\tcmd, "+
             " \t\trequestMsg, "+
             " \t\tresponseMsg "+
             "    from t_auditTrail "+
             " \twhere eventTs < ? )) "
          ,p_nCmd_tmp);
         p_nCmd_tmp.setMaxRows(1000000);

         // -------------------- Bind parameters
         int p_nParamPos_tmp = 1;
         // The row cap binds first because "limit 0 ?" precedes the where clause.
         p_nCmd_tmp.setInt(p_nParamPos_tmp++,p_nMaxRowCount_in);
         p_nCmd_tmp.setLong(p_nParamPos_tmp++,p_nTs_in);

         // -------------------- Execute
         p_nRes_tmp = p_nWdoCmd_tmp.executeQuery();         

         // -------------------- Fetch first
         if (!p_nRes_tmp.next()) {
           // max without group by yields exactly one row, so this check and the one for a second
           // row both hold the single-row result to that shape.
           WdoBaseException.ThrowProxyWdoException(6);
         }

         // -------------------- Register in transaction
         p_nTrans_tmp.inTransaction();

         // -------------------- Fetch data
         {
           // Registration with the transaction above happens only after a row was found, so a
           // missing row throws before the statement is registered.
           int p_nParamPos_tmp2 = 1;
           // ifnull turns a null max into 0, so getLong never reads SQL NULL here.
           p_nMaxId_out = new Long(p_nRes_tmp.getLong(p_nParamPos_tmp2++));
         }

         // -------------------- Check for unwanted next
         if (p_nRes_tmp.next())
         {
           WdoBaseException.ThrowProxyWdoException(9);
         }
                  
         // -------------------- Finish
         p_nRes_tmp.close(); 
         p_nCmd_tmp.close();
         p_nCmd_tmp = null;
         
         // -------------------- Commit
         if (p_bTransIsThere) p_nTrans_tmp.commit();
         WdoTransaction.ReturnTransactionObject(p_nTrans_tmp);
         p_nTrans_tmp = null;

      } catch (SQLException p_nErr_tmp) {
         WdoBaseException.ThrowJdbcDbException(p_nErr_tmp);
      } finally {
         if (p_nCmd_tmp != null) try { p_nCmd_tmp.close(); } catch (Exception p_nErr_tmp1) {}
         if (p_nTrans_tmp != null && p_bTransIsThere) p_nTrans_tmp.rollback();
         if (p_nTrans_tmp != null) WdoTransaction.ReturnTransactionObject(p_nTrans_tmp);
      }
      
      return p_nMaxId_out.longValue();  
   }

   /**
    * Deletes every row with auditTrailId up to and including p_nMaxId_in, regardless of timestamp
    * or any other column, and returns the number of rows deleted. Example: with 9, rows 4, 7 and 9
    * go, and so does any other row numbered 9 or lower.
    */
   public static long PurgeOldestEntries (long p_nMaxId_in)
   throws WdoBaseException
   {
      Long p_nRowCount = null;

      Connection p_nConn_tmp = (Connection) null;
      WdoTransaction p_nTrans_tmp = null;
      PreparedStatement p_nCmd_tmp = null;
      WdoStmt p_nWdoCmd_tmp = null;
      
      boolean p_bTransIsThere = false;
      try {
         // -------------------- Enlist in transaction
         p_nTrans_tmp = WdoTransaction.GetTransactionObject();
         p_nConn_tmp = p_nTrans_tmp.getConnection("sdainternal", "development");
         p_bTransIsThere = (p_nTrans_tmp.getCount() == 1);

         // -------------------- Prepare SQL
         p_nCmd_tmp = p_nConn_tmp.prepareStatement(
          "delete from t_auditTrail where "+
          "auditTrailId <= ? "
         );
         p_nWdoCmd_tmp = new WdoStmt(
          "delete from t_auditTrail where "+
          "auditTrailId <= ? "
          ,p_nCmd_tmp);
         p_nCmd_tmp.setMaxRows(1000000);

         // -------------------- Bind parameters
         int p_nParamPos_tmp = 1;
         // Inclusive bound: the row carrying exactly this id is deleted too.
         p_nCmd_tmp.setLong(p_nParamPos_tmp++,p_nMaxId_in);

         // -------------------- Execute
         p_nRowCount = new Long(p_nWdoCmd_tmp.executeUpdate());

         // -------------------- Register in transaction
         p_nTrans_tmp.inTransaction();
         
         // -------------------- Finish
         p_nCmd_tmp.close();
         p_nCmd_tmp = null;
         
         // -------------------- Commit
         if (p_bTransIsThere) p_nTrans_tmp.commit();
         WdoTransaction.ReturnTransactionObject(p_nTrans_tmp);
         p_nTrans_tmp = null;

      } catch (SQLException p_nErr_tmp) {
         WdoBaseException.ThrowJdbcDbException(p_nErr_tmp);
      } finally {
         if (p_nCmd_tmp != null) try { p_nCmd_tmp.close(); } catch (Exception p_nErr_tmp1) {}
         if (p_nTrans_tmp != null && p_bTransIsThere) p_nTrans_tmp.rollback();
         if (p_nTrans_tmp != null) WdoTransaction.ReturnTransactionObject(p_nTrans_tmp);
      }
      
      return p_nRowCount.longValue();  
   }

/*
 * AuditTrail first class
 * 
 */


  /*
   * Analytics*******************************************************************************************
   */

  /**
   * Reporting: Report absolute count
   * 
   * 
   * @param p_scale
   *            values are multiplied by this.
   * @param p_maxRows
   *            row limit of the inner selection
   * @param p_newerThanTs
   *            greater than this
   * @param p_olderThanTs
   *            less than this
   * @param p_user
   *            pattern
   * @param p_domain
   *            pattern
   * @param p_product
   *            pattern
   * @param p_machine
   *            pattern.
   * @param p_source
   *            pattern - source that wrote the entry. An example would be
   *            'WEBLOGIC(203.0.113.13)'
   * @param p_category
   *            pattern - string category
   * @param p_severityLo
   *            error severity lower bound.
   * @param p_severityHi
   *            error severity upper bound.
   * @param p_cmd
   *            command.
   * @param p_requestMsg
   *            pattern.
   * @return long absolute count multiplied by p_scale
   * @throws WdoBaseException
   */
  static public long ReportAbsoluteCount(int p_scale, int p_maxRows, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product,
      String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg) throws WdoBaseException {
    PreparedStatement cStmt = null;
    boolean tStartMine = false;
    WdoTransaction tx = null;
    Long count = null;

    // Run SQL

    try {
      tx = WdoTransaction.GetTransactionObject();
      Connection conn = tx.getConnection("sdainternal", "development");
      // The transaction count is 1 only when this call is the outermost user of the transaction.
      // Otherwise commit and rollback below are left to the enclosing caller.
      tStartMine = (tx.getCount() == 1);

      // The outer select multiplies the count by p_scale. With p_scale 100 and 37 matching rows
      // the result is 3700. count(*) without grouping yields one row even when nothing matches, so
      // no matches gives 0.
      cStmt = conn.prepareStatement(
          " select wcount * ? from (select count(*) wcount"
              + " from (select limit 0 ? productName from t_auditTrail"
              + " where eventTs > /* p_newerThanTs  */ ?" + " and eventTs < /* p_olderThanTs */ ?"
              + " and userName like /* p_user */ ? escape '\\'"
              + " and domainName like /* p_domain */ ? escape '\\'" + " and productName like /* p_product */ ? escape '\\'"
              + " and machineName like /* p_machine */ ? escape '\\'" + " and source like /* p_source */ ? escape '\\'"
              + " and category like /* p_category */ ? escape '\\'" + " and severity >= /* p_severityLo */ ?"
              + " and severity <= /* p_severityHi */ ?" + " and cmd = /* p_cmd */ ?"
              + " and requestMsg like /* p_requestMsg */ ? escape '\\'" + " order by eventTs desc))  "
      );

      // Placeholders are numbered in text order: scale, row limit, the two timestamps, six
      // patterns, the two severity bounds, cmd, then requestMsg. Reordering either the setters or
      // the SQL without the other shifts every bound value.
      int pos = 1;
      // This text repeats the prepared SQL and goes to WdoStmt together with the statement. Any
      // edit to one must be made to the other.
      String SqlStr = " select wcount * ? from (select count(*) wcount"
          + " from (select limit 0 ? productName from t_auditTrail"
          + " where eventTs > /* p_newerThanTs  */ ?"
          + " and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\'"
          + " and domainName like /* p_domain */ ? escape '\\'"
          + " and productName like /* p_product */ ? escape '\\'"
          + " and machineName like /* p_machine */ ? escape '\\'" + " and source like /* p_source */ ? escape '\\'"
          + " and category like /* p_category */ ? escape '\\'"
          + " and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ?"
          + " and requestMsg like /* p_requestMsg */ ? escape '\\'" + " order by eventTs desc))  ";
      WdoStmt pStmt = new WdoStmt(SqlStr, cStmt);
      cStmt.setInt(pos++, p_scale);
      // The inner select orders by eventTs descending before the limit applies, so only the newest
      // p_maxRows matching rows reach the count.
      cStmt.setInt(pos++, p_maxRows);
      // Both timestamp bounds are exclusive. An entry stamped exactly p_newerThanTs or
      // p_olderThanTs is not counted.
      cStmt.setLong(pos++, p_newerThanTs);
      cStmt.setLong(pos++, p_olderThanTs);
      // The like patterns use backslash as escape character, so a literal % or _ needs a backslash
      // before it. A null pattern matches no row. Rows whose column is null never match, not even
      // with '%'.
      cStmt.setString(pos++, p_user);
      cStmt.setString(pos++, p_domain);
      cStmt.setString(pos++, p_product);
      cStmt.setString(pos++, p_machine);
      cStmt.setString(pos++, p_source);
      cStmt.setString(pos++, p_category);
      // Severity bounds are inclusive. With p_severityLo above p_severityHi no row matches and the
      // count is 0.
      cStmt.setInt(pos++, p_severityLo);
      cStmt.setInt(pos++, p_severityHi);
      // cmd is compared with =, so % and _ are taken literally and there is no pattern that
      // ignores this filter. A null p_cmd matches no row.
      cStmt.setString(pos++, p_cmd);
      cStmt.setString(pos++, p_requestMsg);
      ResultSet resultSet = pStmt.executeQuery();

      // Exactly one row is expected
      if (!resultSet.next()) {
        // An ungrouped count always yields one row. This check and the one for a second row reject
        // any other result shape with error codes 6 and 9.
        WdoBaseException.ThrowProxyWdoException(6);
      }
      tx.inTransaction();
      int m = 1;
      count = new Long(resultSet.getLong(m++));

      if (resultSet.next()) {
        WdoBaseException.ThrowProxyWdoException(9);
      }
      // Closing and clearing cStmt here keeps the finally block from closing it a second time.
      resultSet.close();
      cStmt.close();
      cStmt = null;
      // Commit only when this call opened the transaction.
      if (tStartMine) {
        tx.commit();
      }
      WdoTransaction.ReturnTransactionObject(tx);
      // Clearing tx marks success. The finally block then neither rolls back nor returns the
      // transaction a second time.
      tx = null;

    } catch (SQLException e) {
      // SQL errors are rethrown as WdoBaseException.
      WdoBaseException.ThrowJdbcDbException(e);
    } finally {
      if (cStmt != null) {
        try {
          cStmt.close();
        } catch (Exception e) {
        }
      }
      // tx is still set here only after a failure. The rollback happens only if this call owns the
      // transaction, so an outer caller keeps control of its own work.
      if (tx != null && tStartMine)
        tx.rollback();
      // The transaction goes back on every failure path too, pairing with GetTransactionObject.
      if (tx != null) {
        WdoTransaction.ReturnTransactionObject(tx);
      }
    }

    // Return result
    return count.longValue();
  }

  /**
   * Reporting: Report count by product
   * 
   * @param p_scale
   *            values are multiplied by this.
   * @param p_maxRows
   *            row limit of the inner selection
   * 
   * @param p_newerThanTs
   *            greater than this
   * @param p_olderThanTs
   *            less than this
   * @param p_user
   *            pattern
   * @param p_domain
   *            pattern.
   * @param p_product
   *            pattern.
   * @param p_machine
   *            pattern.
   * @param p_source
   *            pattern - source that wrote the entry. An example would be
   *            'WEBLOGIC(203.0.113.13)'
   * @param p_category
   *            pattern - string category
   * @param p_severityLo
   *            error severity lower bound.
   * @param p_severityHi
   *            error severity upper bound.
   * @param p_cmd
   *            command.
   * @param p_requestMsg
   *            pattern.
   * @return Vector of class "AggInfo2D1"
   * @throws WdoBaseException
   */
  static public Vector ReportCountByProduct(int p_scale, int p_maxRows, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product,
      String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg) throws WdoBaseException {
    // Transaction handling, bind order and filter rules are the same as in ReportAbsoluteCount.
    // The result holds one AggInfo2D1 per distinct productName, highest scaled count first, and
    // ties come back in no fixed order.
    PreparedStatement cStmt = null;
    boolean tStartMine = false;
    WdoTransaction tx = null;
    Vector searchResult = null;

    // Run SQL

    try {
      tx = WdoTransaction.GetTransactionObject();
      Connection conn = tx.getConnection("sdainternal", "development");
      tStartMine = (tx.getCount() == 1);

      // The limit applies to the inner selection before grouping. With p_maxRows 500, the unscaled
      // group counts add up to at most 500. The inner select must project the grouping column,
      // here productName.
      cStmt = conn.prepareStatement(
          " select productName, wcount * ? from (select productName, count(*) wcount"
              + " from (select limit 0 ? productName from t_auditTrail"
              + " where eventTs > /* p_newerThanTs  */ ?" + " and eventTs < /* p_olderThanTs */ ?"
              + " and userName like /* p_user */ ? escape '\\'"
              + " and domainName like /* p_domain */ ? escape '\\'" + " and productName like /* p_product */ ? escape '\\'"
              + " and machineName like /* p_machine */ ? escape '\\'" + " and source like /* p_source */ ? escape '\\'"
              + " and category like /* p_category */ ? escape '\\'" + " and severity >= /* p_severityLo */ ?"
              + " and severity <= /* p_severityHi */ ?" + " and cmd = /* p_cmd */ ?"
              + " and requestMsg like /* p_requestMsg */ ? escape '\\'" + " order by eventTs desc)"
              + " group by productName)" + " order by 2 desc "
      );

      int pos = 1;
      // This text repeats the prepared SQL; keep both identical.
      String SqlStr = " select productName, wcount * ? from (select productName, count(*) wcount"
          + " from (select limit 0 ? productName from t_auditTrail"
          + " where eventTs > /* p_newerThanTs  */ ?"
          + " and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\'"
          + " and domainName like /* p_domain */ ? escape '\\'" + " and productName like /* p_product */ ? escape '\\'"
          + " and machineName like /* p_machine */ ? escape '\\'" + " and source like /* p_source */ ? escape '\\'"
          + " and category like /* p_category */ ? escape '\\'"
          + " and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ?"
          + " and requestMsg like /* p_requestMsg */ ? escape '\\'" + " order by eventTs desc)"
          + " group by productName)" + " order by 2 desc ";
      WdoStmt pStmt = new WdoStmt(SqlStr, cStmt);
      // Caps the number of groups read at one million. JDBC drops rows past that limit without an
      // error.
      cStmt.setMaxRows(1000000);

      // Bind order follows the placeholders: scale first, then the row limit, then the filters.
      cStmt.setInt(pos++, p_scale);
      cStmt.setInt(pos++, p_maxRows);
      cStmt.setLong(pos++, p_newerThanTs);
      cStmt.setLong(pos++, p_olderThanTs);
      cStmt.setString(pos++, p_user);
      cStmt.setString(pos++, p_domain);
      cStmt.setString(pos++, p_product);
      cStmt.setString(pos++, p_machine);
      cStmt.setString(pos++, p_source);
      cStmt.setString(pos++, p_category);
      cStmt.setInt(pos++, p_severityLo);
      cStmt.setInt(pos++, p_severityHi);
      cStmt.setString(pos++, p_cmd);
      cStmt.setString(pos++, p_requestMsg);
      ResultSet resultSet = pStmt.executeQuery();
      tx.inTransaction();

      /*
       * =======================READ ITERATOR result set===========================================
       */
      WdoReadIterator searchIterator = new WdoReadIterator(resultSet, cStmt) {

        @Override
        protected Object makeObject() throws SQLException, WdoBaseException {
          int m = 1;
          AggInfo2D1 tmpObj = null;

          try {
            tmpObj = new AggInfo2D1();
          } catch (Exception e) {
            // A failing AggInfo2D1 constructor is reported as error code 10 with this message.
            WdoBaseException.ThrowProxyWdoException(10,
                "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
          }

          tmpObj.setGroupValue(theResultSet.getString(m++));
          tmpObj.setCount(theResultSet.getLong(m++));
          return (tmpObj);
        }
      };
      /*
       * -------------------READ ITERATOR wrap-up------------------------------------
       */
      tx.addObject(searchIterator);
      // The iterator is drained into the Vector before cStmt is closed, because closing a
      // statement also closes its result set.
      searchResult = searchIterator.toVector();
      // Clearing cStmt keeps the finally block from closing it again.
      cStmt.close();
      cStmt = null;
      // Commit only when this call opened the transaction.
      if (tStartMine) {
        tx.commit();
      }
      WdoTransaction.ReturnTransactionObject(tx);
      // Clearing tx marks success, so the finally block neither rolls back nor returns it twice.
      tx = null;

    } catch (SQLException e) {
      WdoBaseException.ThrowJdbcDbException(e);
    } finally {
      if (cStmt != null) {
        try {
          cStmt.close();
        } catch (Exception e) {
        }
      }
      // Rollback only on failure and only for a transaction this call owns.
      if (tx != null && tStartMine)
        tx.rollback();
      if (tx != null) {
        WdoTransaction.ReturnTransactionObject(tx);
      }
    }

    // Return result
    return searchResult;
  }

  /**
   * Reporting: Report count by domain
   * 
   * 
   * @param p_scale
   *            values are multiplied by this.
   * @param p_maxRows
   *            row limit of the inner selection
   * @param p_newerThanTs
   *            greater than this
   * @param p_olderThanTs
   *            less than this
   * @param p_user
   *            pattern
   * @param p_domain
   *            pattern.
   * @param p_product
   *            pattern.
   * @param p_machine
   *            pattern.
   * @param p_source
   *            pattern - source that wrote the entry. An example would be
   *            'WEBLOGIC(203.0.113.13)'
   * @param p_category
   *            pattern - string category
   * @param p_severityLo
   *            error severity lower bound.
   * @param p_severityHi
   *            error severity upper bound.
   * @param p_cmd
   *            command.
   * @param p_requestMsg
   *            pattern.
   * @return Vector of class "AggInfo2D1"
   * @throws WdoBaseException
   */
  static public Vector ReportCountByDomain(int p_scale, int p_maxRows, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product,
      String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg) throws WdoBaseException {
    // Same flow and rules as ReportCountByProduct, grouped by domainName. The inner select must
    // project domainName for the outer grouping to see it.
    PreparedStatement cStmt = null;
    boolean tStartMine = false;
    WdoTransaction tx = null;
    Vector searchResult = null;

    // Run SQL

    try {
      tx = WdoTransaction.GetTransactionObject();
      Connection conn = tx.getConnection("sdainternal", "development");
      tStartMine = (tx.getCount() == 1);

      cStmt = conn.prepareStatement(" select domainName, wcount * ? from (select domainName, count(*) wcount"
          + " from (select limit 0 ? domainName from t_auditTrail"
          + " where eventTs > /* p_newerThanTs  */ ?" + " and eventTs < /* p_olderThanTs */ ?"
          + " and userName like /* p_user */ ? escape '\\'"
          + " and domainName like /* p_domain */ ? escape '\\'" + " and productName like /* p_product */ ? escape '\\'"
          + " and machineName like /* p_machine */ ? escape '\\'" + " and source like /* p_source */ ? escape '\\'"
          + " and category like /* p_category */ ? escape '\\'" + " and severity >= /* p_severityLo */ ?"
          + " and severity <= /* p_severityHi */ ?" + " and cmd = /* p_cmd */ ?"
          + " and requestMsg like /* p_requestMsg */ ? escape '\\'" + " order by eventTs desc)"
          + " group by domainName)" + " order by 2 desc");

      int pos = 1;
      // This text repeats the prepared SQL; keep both identical.
      String SqlStr = " select domainName, wcount * ? from (select domainName, count(*) wcount"
          + " from (select limit 0 ? domainName from t_auditTrail"
          + " where eventTs > /* p_newerThanTs  */ ?"
          + " and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\'"
          + " and domainName like /* p_domain */ ? escape '\\'" + " and productName like /* p_product */ ? escape '\\'"
          + " and machineName like /* p_machine */ ? escape '\\'" + " and source like /* p_source */ ? escape '\\'"
          + " and category like /* p_category */ ? escape '\\'"
          + " and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ?"
          + " and requestMsg like /* p_requestMsg */ ? escape '\\'" + " order by eventTs desc)"
          + " group by domainName)" + " order by 2 desc";
      WdoStmt pStmt = new WdoStmt(SqlStr, cStmt);
      // Caps the number of groups read at one million; further rows are dropped without an error.
      cStmt.setMaxRows(1000000);

      cStmt.setInt(pos++, p_scale);
      cStmt.setInt(pos++, p_maxRows);
      cStmt.setLong(pos++, p_newerThanTs);
      cStmt.setLong(pos++, p_olderThanTs);
      cStmt.setString(pos++, p_user);
      cStmt.setString(pos++, p_domain);
      cStmt.setString(pos++, p_product);
      cStmt.setString(pos++, p_machine);
      cStmt.setString(pos++, p_source);
      cStmt.setString(pos++, p_category);
      cStmt.setInt(pos++, p_severityLo);
      cStmt.setInt(pos++, p_severityHi);
      cStmt.setString(pos++, p_cmd);
      cStmt.setString(pos++, p_requestMsg);
      ResultSet resultSet = pStmt.executeQuery();
      tx.inTransaction();

      /*
       * =======================READ ITERATOR result set===========================================
       */
      WdoReadIterator searchIterator = new WdoReadIterator(resultSet, cStmt) {

        @Override
        protected Object makeObject() throws SQLException, WdoBaseException {
          int m = 1;
          AggInfo2D1 tmpObj = null;

          try {
            tmpObj = new AggInfo2D1();
          } catch (Exception e) {
            WdoBaseException.ThrowProxyWdoException(10,
                "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
          }

          tmpObj.setGroupValue(theResultSet.getString(m++));
          tmpObj.setCount(theResultSet.getLong(m++));
          return (tmpObj);
        }
      };
      /*
       * -------------------READ ITERATOR wrap-up------------------------------------
       */
      tx.addObject(searchIterator);
      // Drained before cStmt is closed, because closing the statement closes its result set.
      searchResult = searchIterator.toVector();
      cStmt.close();
      cStmt = null;
      if (tStartMine) {
        tx.commit();
      }
      WdoTransaction.ReturnTransactionObject(tx);
      // Clearing tx marks success, so the finally block neither rolls back nor returns it twice.
      tx = null;

    } catch (SQLException e) {
      WdoBaseException.ThrowJdbcDbException(e);
    } finally {
      if (cStmt != null) {
        try {
          cStmt.close();
        } catch (Exception e) {
        }
      }
      if (tx != null && tStartMine)
        tx.rollback();
      if (tx != null) {
        WdoTransaction.ReturnTransactionObject(tx);
      }
    }

    // Return result
    return searchResult;
  }

  /**
   * Reporting: Report count by machine
   * 
   * 
   * @param p_scale
   *            values are multiplied by this.
   * @param p_maxRows
   *            row limit of the inner selection
   * @param p_newerThanTs
   *            greater than this
   * @param p_olderThanTs
   *            less than this
   * @param p_user
   *            pattern
   * @param p_domain
   *            pattern
   * @param p_product
   *            pattern.
   * @param p_machine
   *            pattern.
   * @param p_source
   *            pattern - source that wrote the entry. An example would be
   *            'WEBLOGIC(203.0.113.13)'
   * @param p_category
   *            pattern - string category
   * @param p_severityLo
   *            error severity lower bound.
   * @param p_severityHi
   *            error severity upper bound.
   * @param p_cmd
   *            command.
   * @param p_requestMsg
   *            pattern.
   * @return Vector of class "AggInfo2D1"
   * @throws WdoBaseException
   */
  static public Vector ReportCountByMachine(int p_scale, int p_maxRows, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product,
      String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg) throws WdoBaseException {
    // Same flow and rules as ReportCountByProduct, grouped by machineName. The inner select must
    // project machineName for the outer grouping to see it.
    PreparedStatement cStmt = null;
    boolean tStartMine = false;
    WdoTransaction tx = null;
    Vector searchResult = null;

    // Run SQL

    try {
      tx = WdoTransaction.GetTransactionObject();
      Connection conn = tx.getConnection("sdainternal", "development");
      tStartMine = (tx.getCount() == 1);

      cStmt = conn.prepareStatement(" select machineName, wcount * ? from (select machineName, count(*) wcount"
          + " from (select limit 0 ? machineName from t_auditTrail"
          + " where eventTs > /* p_newerThanTs  */ ?" + " and eventTs < /* p_olderThanTs */ ?"
          + " and userName like /* p_user */ ? escape '\\'"
          + " and domainName like /* p_domain */ ? escape '\\'" + " and productName like /* p_product */ ? escape '\\'"
          + " and machineName like /* p_machine */ ? escape '\\'" + " and source like /* p_source */ ? escape '\\'"
          + " and category like /* p_category */ ? escape '\\'" + " and severity >= /* p_severityLo */ ?"
          + " and severity <= /* p_severityHi */ ?" + " and cmd = /* p_cmd */ ?"
          + " and requestMsg like /* p_requestMsg */ ? escape '\\'" + " order by eventTs desc)"
          + " group by machineName)" + " order by 2 desc");

      int pos = 1;
      // This text repeats the prepared SQL; keep both identical.
      String SqlStr = " select machineName, wcount * ? from (select machineName, count(*) wcount"
          + " from (select limit 0 ? machineName from t_auditTrail"
          + " where eventTs > /* p_newerThanTs  */ ?"
          + " and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\'"
          + " and domainName like /* p_domain */ ? escape '\\'" + " and productName like /* p_product */ ? escape '\\'"
          + " and machineName like /* p_machine */ ? escape '\\'" + " and source like /* p_source */ ? escape '\\'"
          + " and category like /* p_category */ ? escape '\\'"
          + " and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ?"
          + " and requestMsg like /* p_requestMsg */ ? escape '\\'" + " order by eventTs desc)"
          + " group by machineName)" + " order by 2 desc";
      WdoStmt pStmt = new WdoStmt(SqlStr, cStmt);
      // Caps the number of groups read at one million; further rows are dropped without an error.
      cStmt.setMaxRows(1000000);

      cStmt.setInt(pos++, p_scale);
      cStmt.setInt(pos++, p_maxRows);
      cStmt.setLong(pos++, p_newerThanTs);
      cStmt.setLong(pos++, p_olderThanTs);
      cStmt.setString(pos++, p_user);
      cStmt.setString(pos++, p_domain);
      cStmt.setString(pos++, p_product);
      cStmt.setString(pos++, p_machine);
      cStmt.setString(pos++, p_source);
      cStmt.setString(pos++, p_category);
      cStmt.setInt(pos++, p_severityLo);
      cStmt.setInt(pos++, p_severityHi);
      cStmt.setString(pos++, p_cmd);
      cStmt.setString(pos++, p_requestMsg);
      ResultSet resultSet = pStmt.executeQuery();
      tx.inTransaction();

      /*
       * =======================READ ITERATOR result set===========================================
       */
      WdoReadIterator searchIterator = new WdoReadIterator(resultSet, cStmt) {

        @Override
        protected Object makeObject() throws SQLException, WdoBaseException {
          int m = 1;
          AggInfo2D1 tmpObj = null;

          try {
            tmpObj = new AggInfo2D1();
          } catch (Exception e) {
            WdoBaseException.ThrowProxyWdoException(10,
                "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
          }

          tmpObj.setGroupValue(theResultSet.getString(m++));
          tmpObj.setCount(theResultSet.getLong(m++));
          return (tmpObj);
        }
      };
      /*
       * -------------------READ ITERATOR wrap-up------------------------------------
       */
      tx.addObject(searchIterator);
      // Drained before cStmt is closed, because closing the statement closes its result set.
      searchResult = searchIterator.toVector();
      cStmt.close();
      cStmt = null;
      if (tStartMine) {
        tx.commit();
      }
      WdoTransaction.ReturnTransactionObject(tx);
      // Clearing tx marks success, so the finally block neither rolls back nor returns it twice.
      tx = null;

    } catch (SQLException e) {
      WdoBaseException.ThrowJdbcDbException(e);
    } finally {
      if (cStmt != null) {
        try {
          cStmt.close();
        } catch (Exception e) {
        }
      }
      if (tx != null && tStartMine)
        tx.rollback();
      if (tx != null) {
        WdoTransaction.ReturnTransactionObject(tx);
      }
    }

    // Return result
    return searchResult;
  }

  /**
   * Reporting: Report count by user
   * 
   * 
   * @param p_scale
   *            values are multiplied by this.
   * @param p_maxRows
   *            row limit of the inner selection
   * @param p_newerThanTs
   *            greater than this
   * @param p_olderThanTs
   *            less than this
   * @param p_user
   *            pattern
   * @param p_domain
   *            pattern
   * @param p_product
   *            pattern.
   * @param p_machine
   *            pattern.
   * @param p_source
   *            pattern - source that wrote the entry. An example would be
   *            'WEBLOGIC(203.0.113.13)'
   * @param p_category
   *            pattern - string category
   * @param p_severityLo
   *            error severity lower bound.
   * @param p_severityHi
   *            error severity upper bound.
   * @param p_cmd
   *            command.
   * @param p_requestMsg
   *            pattern.
   * @return Vector of class "AggInfo2D1"
   * @throws WdoBaseException
   */
  static public Vector ReportCountByUser(int p_scale, int p_maxRows, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product,
      String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg) throws WdoBaseException {
    // Same flow and rules as ReportCountByProduct, grouped by userName. The inner select must
    // project userName for the outer grouping to see it.
    PreparedStatement cStmt = null;
    boolean tStartMine = false;
    WdoTransaction tx = null;
    Vector searchResult = null;

    // Run SQL

    try {
      tx = WdoTransaction.GetTransactionObject();
      Connection conn = tx.getConnection("sdainternal", "development");
      tStartMine = (tx.getCount() == 1);

      cStmt = conn.prepareStatement(" select userName, wcount * ? from (select userName, count(*) wcount"
          + " from (select limit 0 ? userName from t_auditTrail"
          + " where eventTs > /* p_newerThanTs  */ ?" + " and eventTs < /* p_olderThanTs */ ?"
          + " and userName like /* p_user */ ? escape '\\'"
          + " and domainName like /* p_domain */ ? escape '\\'" + " and productName like /* p_product */ ? escape '\\'"
          + " and machineName like /* p_machine */ ? escape '\\'" + " and source like /* p_source */ ? escape '\\'"
          + " and category like /* p_category */ ? escape '\\'" + " and severity >= /* p_severityLo */ ?"
          + " and severity <= /* p_severityHi */ ?" + " and cmd = /* p_cmd */ ?"
          + " and requestMsg like /* p_requestMsg */ ? escape '\\'" + " order by eventTs desc)"
          + " group by userName)" + " order by 2 desc");

      int pos = 1;
      // This text repeats the prepared SQL; keep both identical.
      String SqlStr = " select userName, wcount * ? from (select userName, count(*) wcount"
          + " from (select limit 0 ? userName from t_auditTrail"
          + " where eventTs > /* p_newerThanTs  */ ?"
          + " and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\'"
          + " and domainName like /* p_domain */ ? escape '\\'" + " and productName like /* p_product */ ? escape '\\'"
          + " and machineName like /* p_machine */ ? escape '\\'" + " and source like /* p_source */ ? escape '\\'"
          + " and category like /* p_category */ ? escape '\\'"
          + " and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ?"
          + " and requestMsg like /* p_requestMsg */ ? escape '\\'" + " order by eventTs desc)"
          + " group by userName)" + " order by 2 desc";
      WdoStmt pStmt = new WdoStmt(SqlStr, cStmt);
      // Caps the number of groups read at one million; further rows are dropped without an error.
      cStmt.setMaxRows(1000000);

      cStmt.setInt(pos++, p_scale);
      cStmt.setInt(pos++, p_maxRows);
      cStmt.setLong(pos++, p_newerThanTs);
      cStmt.setLong(pos++, p_olderThanTs);
      cStmt.setString(pos++, p_user);
      cStmt.setString(pos++, p_domain);
      cStmt.setString(pos++, p_product);
      cStmt.setString(pos++, p_machine);
      cStmt.setString(pos++, p_source);
      cStmt.setString(pos++, p_category);
      cStmt.setInt(pos++, p_severityLo);
      cStmt.setInt(pos++, p_severityHi);
      cStmt.setString(pos++, p_cmd);
      cStmt.setString(pos++, p_requestMsg);
      ResultSet resultSet = pStmt.executeQuery();
      tx.inTransaction();

      /*
       * =======================READ ITERATOR result set===========================================
       */
      WdoReadIterator searchIterator = new WdoReadIterator(resultSet, cStmt) {

        @Override
        protected Object makeObject() throws SQLException, WdoBaseException {
          int m = 1;
          AggInfo2D1 tmpObj = null;

          try {
            tmpObj = new AggInfo2D1();
          } catch (Exception e) {
            WdoBaseException.ThrowProxyWdoException(10,
                "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
          }

          tmpObj.setGroupValue(theResultSet.getString(m++));
          tmpObj.setCount(theResultSet.getLong(m++));
          return (tmpObj);
        }
      };
      /*
       * -------------------READ ITERATOR wrap-up------------------------------------
       */
      tx.addObject(searchIterator);
      // Drained before cStmt is closed, because closing the statement closes its result set.
      searchResult = searchIterator.toVector();
      cStmt.close();
      cStmt = null;
      if (tStartMine) {
        tx.commit();
      }
      WdoTransaction.ReturnTransactionObject(tx);
      // Clearing tx marks success, so the finally block neither rolls back nor returns it twice.
      tx = null;

    } catch (SQLException e) {
      WdoBaseException.ThrowJdbcDbException(e);
    } finally {
      if (cStmt != null) {
        try {
          cStmt.close();
        } catch (Exception e) {
        }
      }
      if (tx != null && tStartMine)
        tx.rollback();
      if (tx != null) {
        WdoTransaction.ReturnTransactionObject(tx);
      }
    }

    // Return result
    return searchResult;
  }

/*
 * Static report queries over t_auditTrail. Every report takes the same filter parameters, window
 * and multiplier, and differs only in the two columns it groups by.
 */


      // Report queries that count audit-trail events grouped by pairs of columns
      // (product, domain, machine, user). Each report runs a filtered aggregate query
      // and returns the grouped counts as a vector of AggInfo2D2 rows.
      public static Vector ReportCountByProductAndDomain( int p_multiplier, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg )
      throws WdoBaseException
   {
      Object unusedFirst = null;
      Object unusedSecond = null;
      WdoTransaction transaction = null;
      PreparedStatement ps = null;
      boolean isTopLevel = false;
      Vector v = null;
      try {
         transaction = WdoTransaction.GetTransactionObject();
         Connection dbConnection = transaction.getConnection("sdainternal", "development");
         // Only the outermost user of the transaction (count 1) commits or rolls back. A nested
         // call leaves both to whoever opened it.
         isTopLevel = (transaction.getCount() == 1) ? true : false;

         // The innermost select keeps only the newest p_limit matching events (offset 0, ordered
         // by eventTs descending) before grouping. Every count therefore covers that window rather
         // than all matches. With p_limit 500, the unscaled counts of all pairs add up to at most
         // 500.
         ps = dbConnection.prepareStatement(" select productName, domainName, wcount * ? from (select productName, domainName, count(*) wcount from (select limit 0 ? productName, domainName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by productName, domainName) order by /* 1 asc, */ 3 desc");

         // WdoStmt is given the same SQL text as the prepared statement it wraps. Keep both
         // strings identical when editing the query.
         WdoStmt wds = new WdoStmt(" select productName, domainName, wcount * ? from (select productName, domainName, count(*) wcount from (select limit 0 ? productName, domainName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by productName, domainName) order by /* 1 asc, */ 3 desc", ps);

         // Caps the rows the driver returns at one million; JDBC drops any further rows without
         // error.
         ps.setMaxRows(1000000);

         // Placeholders are numbered in the order they appear in the SQL. The multiplier in the
         // outer select list comes first, then the limit, then the filters. Moving or adding a
         // condition in the SQL means renumbering these calls.
         int q = 1;
         // The multiplier scales each count in the third column: 37 events with multiplier 10
         // report 370. The result is sorted on that column descending, so a negative multiplier
         // reverses the ranking and zero makes every row tie. Rows with equal values come back in
         // no fixed order.
         ps.setInt(q++, p_multiplier );
	  // Bounds the number of events examined, not the number of grouped rows returned.
	  ps.setInt(q++, p_limit );
	  // Both time bounds are exclusive, so an event stamped exactly p_newerThanTs or p_olderThanTs
	  // is left out.
	  ps.setLong(q++, p_newerThanTs );
	  ps.setLong(q++, p_olderThanTs );
	  // The text filters use like with backslash as escape character, so % and _ act as wildcards
	  // and must be written \% and \_ to match literally. A null filter matches no row, since like
	  // against null is never true. Rows whose column is null are likewise never counted.
	  ps.setString(q++, p_user );
	  ps.setString(q++, p_domain );
	  ps.setString(q++, p_product );
	  ps.setString(q++, p_machine );
	  ps.setString(q++, p_source );
	  ps.setString(q++, p_category );
	  // The severity bounds are inclusive; a low bound above the high bound yields an empty
	  // result.
	  ps.setInt(q++, p_severityLo );
	  ps.setInt(q++, p_severityHi );
	  // cmd is compared with = rather than like, so it takes no wildcards and must match exactly.
	  ps.setString(q++, p_cmd );
	  ps.setString(q++, p_requestMsg );
	  
         ResultSet rs = wds.executeQuery();

         // we want to stay in transaction until we are done reading results!
         transaction.inTransaction();

         // Maps each row to an AggInfo2D2 by position: columns 1 and 2 are the two grouped values,
         // and column 3 is the scaled count. Changing the order of the select list changes which
         // value lands in which field.
         WdoReadIterator wri = new WdoReadIterator(rs, ps)
         {
                   protected Object makeObject()
         			       throws SQLException, WdoBaseException
                {
                   int q = 1;
                   AggInfo2D2 result = null;
                   try
                   {
                      result = new AggInfo2D2();
                   }
                   catch (Exception efc)
                   {
                      // A failed instantiation surfaces as a WdoBaseException with code 10 rather
                      // than the raw exception.
                      WdoBaseException.ThrowProxyWdoException(10,
                                                              "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
                   }

                   result.setGroupValue1( theResultSet.getString(q++ ) );
		result.setGroupValue2( theResultSet.getString(q++ ) );
		result.setCount( theResultSet.getLong(q++ ) );
                   return result;
                }
         };

         transaction.addObject(wri);
         // Reads every row into the vector before the commit below, so the result set is consumed
         // while the transaction is still open.
         v = wri.toVector();
         ps.close();
         // Nulled after closing so the finally block does not close it a second time.
         ps = null;

         if (isTopLevel)
         {
            transaction.commit();
         }

         WdoTransaction.ReturnTransactionObject(transaction);
         // Cleared once returned so the finally block neither rolls it back nor returns it again.
         transaction = null;
      }
      catch (SQLException q)
      {
         // Only SQLException is converted here. Other exceptions pass straight through once the
         // finally block has cleaned up.
         WdoBaseException.ThrowJdbcDbException(q);
      }
      finally
      {
         // ps is still set only when something failed before the normal close. A failure while
         // closing is swallowed so it cannot replace the exception already in flight.
         if (ps != null)
         {
            try
            {
               ps.close();
            }
            catch (Exception e)
            {
            }
         }

         // A live transaction reaches this point only on failure. The top-level caller rolls back,
         // while a nested caller just returns the transaction and leaves the outcome to its owner.
         if (transaction != null && isTopLevel)
         {
            transaction.rollback();
         }

         if (transaction != null)
         {
            WdoTransaction.ReturnTransactionObject(transaction);
         }
      }

      // One row per distinct pair among the windowed events, highest scaled count first.
      return v;
   }
/**
 * Same filters, window and scaling as ReportCountByProductAndDomain, grouped by domainName and
 * machineName. Group value 1 is the domain and group value 2 the machine.
 */
public static Vector ReportCountByDomainAndMachine( int p_multiplier, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg )
      throws WdoBaseException
   {
      Object unusedFirst = null;
      Object unusedSecond = null;
      WdoTransaction transaction = null;
      PreparedStatement ps = null;
      boolean isTopLevel = false;
      Vector v = null;
      try {
         transaction = WdoTransaction.GetTransactionObject();
         Connection dbConnection = transaction.getConnection("sdainternal", "development");
         isTopLevel = (transaction.getCount() == 1) ? true : false;

         // Only the select list and group by columns differ from the other reports. The filters
         // and their placeholder order must stay as they are for the bindings below.
         ps = dbConnection.prepareStatement(" select domainName, machineName, wcount * ? from (select domainName, machineName, count(*) wcount from (select limit 0 ? domainName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by domainName, machineName) order by /* 1 asc, */ 3 desc");

         WdoStmt wds = new WdoStmt(" select domainName, machineName, wcount * ? from (select domainName, machineName, count(*) wcount from (select limit 0 ? domainName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by domainName, machineName) order by /* 1 asc, */ 3 desc", ps);

         ps.setMaxRows(1000000);

         // Binding order must follow the placeholders in the SQL: multiplier, limit, then the
         // filters.
         int q = 1;
         ps.setInt(q++, p_multiplier );
	  ps.setInt(q++, p_limit );
	  ps.setLong(q++, p_newerThanTs );
	  ps.setLong(q++, p_olderThanTs );
	  ps.setString(q++, p_user );
	  ps.setString(q++, p_domain );
	  ps.setString(q++, p_product );
	  ps.setString(q++, p_machine );
	  ps.setString(q++, p_source );
	  ps.setString(q++, p_category );
	  ps.setInt(q++, p_severityLo );
	  ps.setInt(q++, p_severityHi );
	  ps.setString(q++, p_cmd );
	  ps.setString(q++, p_requestMsg );
	  
         ResultSet rs = wds.executeQuery();

         // we want to stay in transaction until we are done reading results!
         transaction.inTransaction();

         WdoReadIterator wri = new WdoReadIterator(rs, ps)
         {
                   protected Object makeObject()
         			       throws SQLException, WdoBaseException
                {
                   int q = 1;
                   AggInfo2D2 result = null;
                   try
                   {
                      result = new AggInfo2D2();
                   }
                   catch (Exception efc)
                   {
                      WdoBaseException.ThrowProxyWdoException(10,
                                                              "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
                   }

                   // Column 1 is domainName and column 2 is machineName, matching the select list.
                   result.setGroupValue1( theResultSet.getString(q++ ) );
		result.setGroupValue2( theResultSet.getString(q++ ) );
		result.setCount( theResultSet.getLong(q++ ) );
                   return result;
                }
         };

         transaction.addObject(wri);
         v = wri.toVector();
         ps.close();
         ps = null;

         if (isTopLevel)
         {
            transaction.commit();
         }

         WdoTransaction.ReturnTransactionObject(transaction);
         transaction = null;
      }
      catch (SQLException q)
      {
         WdoBaseException.ThrowJdbcDbException(q);
      }
      finally
      {
         if (ps != null)
         {
            try
            {
               ps.close();
            }
            catch (Exception e)
            {
            }
         }

         if (transaction != null && isTopLevel)
         {
            transaction.rollback();
         }

         if (transaction != null)
         {
            WdoTransaction.ReturnTransactionObject(transaction);
         }
      }

      return v;
   }
/**
 * Same filters, window and scaling as ReportCountByProductAndDomain, grouped by domainName and
 * userName. Group value 1 is the domain and group value 2 the user.
 */
public static Vector ReportCountByDomainAndUser( int p_multiplier, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg )
      throws WdoBaseException
   {
      Object unusedFirst = null;
      Object unusedSecond = null;
      WdoTransaction transaction = null;
      PreparedStatement ps = null;
      boolean isTopLevel = false;
      Vector v = null;
      try {
         transaction = WdoTransaction.GetTransactionObject();
         Connection dbConnection = transaction.getConnection("sdainternal", "development");
         isTopLevel = (transaction.getCount() == 1) ? true : false;

         // Only the select list and group by columns differ from the other reports. The filters
         // and their placeholder order must stay as they are for the bindings below.
         ps = dbConnection.prepareStatement(" select domainName, userName, wcount * ? from (select domainName, userName, count(*) wcount from (select limit 0 ? domainName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by domainName, userName) order by /* 1 asc, */ 3 desc");

         WdoStmt wds = new WdoStmt(" select domainName, userName, wcount * ? from (select domainName, userName, count(*) wcount from (select limit 0 ? domainName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by domainName, userName) order by /* 1 asc, */ 3 desc", ps);

         ps.setMaxRows(1000000);

         // Binding order must follow the placeholders in the SQL: multiplier, limit, then the
         // filters.
         int q = 1;
         ps.setInt(q++, p_multiplier );
	  ps.setInt(q++, p_limit );
	  ps.setLong(q++, p_newerThanTs );
	  ps.setLong(q++, p_olderThanTs );
	  ps.setString(q++, p_user );
	  ps.setString(q++, p_domain );
	  ps.setString(q++, p_product );
	  ps.setString(q++, p_machine );
	  ps.setString(q++, p_source );
	  ps.setString(q++, p_category );
	  ps.setInt(q++, p_severityLo );
	  ps.setInt(q++, p_severityHi );
	  ps.setString(q++, p_cmd );
	  ps.setString(q++, p_requestMsg );
	  
         ResultSet rs = wds.executeQuery();

         // we want to stay in transaction until we are done reading results!
         transaction.inTransaction();

         WdoReadIterator wri = new WdoReadIterator(rs, ps)
         {
                   protected Object makeObject()
         			       throws SQLException, WdoBaseException
                {
                   int q = 1;
                   AggInfo2D2 result = null;
                   try
                   {
                      result = new AggInfo2D2();
                   }
                   catch (Exception efc)
                   {
                      WdoBaseException.ThrowProxyWdoException(10,
                                                              "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
                   }

                   // Column 1 is domainName and column 2 is userName, matching the select list.
                   result.setGroupValue1( theResultSet.getString(q++ ) );
		result.setGroupValue2( theResultSet.getString(q++ ) );
		result.setCount( theResultSet.getLong(q++ ) );
                   return result;
                }
         };

         transaction.addObject(wri);
         v = wri.toVector();
         ps.close();
         ps = null;

         if (isTopLevel)
         {
            transaction.commit();
         }

         WdoTransaction.ReturnTransactionObject(transaction);
         transaction = null;
      }
      catch (SQLException q)
      {
         WdoBaseException.ThrowJdbcDbException(q);
      }
      finally
      {
         if (ps != null)
         {
            try
            {
               ps.close();
            }
            catch (Exception e)
            {
            }
         }

         if (transaction != null && isTopLevel)
         {
            transaction.rollback();
         }

         if (transaction != null)
         {
            WdoTransaction.ReturnTransactionObject(transaction);
         }
      }

      return v;
   }
/**
 * Same filters, window and scaling as ReportCountByProductAndDomain, grouped by productName and
 * userName. Group value 1 is the product and group value 2 the user.
 */
public static Vector ReportCountByProductAndUser( int p_multiplier, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg )
      throws WdoBaseException
   {
      Object unusedFirst = null;
      Object unusedSecond = null;
      WdoTransaction transaction = null;
      PreparedStatement ps = null;
      boolean isTopLevel = false;
      Vector v = null;
      try {
         transaction = WdoTransaction.GetTransactionObject();
         Connection dbConnection = transaction.getConnection("sdainternal", "development");
         isTopLevel = (transaction.getCount() == 1) ? true : false;

         // Only the select list and group by columns differ from the other reports. The filters
         // and their placeholder order must stay as they are for the bindings below.
         ps = dbConnection.prepareStatement(" select productName, userName, wcount * ? from (select productName, userName, count(*) wcount from (select limit 0 ? productName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by productName, userName) order by /* 1 asc, */ 3 desc");

         WdoStmt wds = new WdoStmt(" select productName, userName, wcount * ? from (select productName, userName, count(*) wcount from (select limit 0 ? productName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by productName, userName) order by /* 1 asc, */ 3 desc", ps);

         ps.setMaxRows(1000000);

         // Binding order must follow the placeholders in the SQL: multiplier, limit, then the
         // filters.
         int q = 1;
         ps.setInt(q++, p_multiplier );
	  ps.setInt(q++, p_limit );
	  ps.setLong(q++, p_newerThanTs );
	  ps.setLong(q++, p_olderThanTs );
	  ps.setString(q++, p_user );
	  ps.setString(q++, p_domain );
	  ps.setString(q++, p_product );
	  ps.setString(q++, p_machine );
	  ps.setString(q++, p_source );
	  ps.setString(q++, p_category );
	  ps.setInt(q++, p_severityLo );
	  ps.setInt(q++, p_severityHi );
	  ps.setString(q++, p_cmd );
	  ps.setString(q++, p_requestMsg );
	  
         ResultSet rs = wds.executeQuery();

         // we want to stay in transaction until we are done reading results!
         transaction.inTransaction();

         WdoReadIterator wri = new WdoReadIterator(rs, ps)
         {
                   protected Object makeObject()
         			       throws SQLException, WdoBaseException
                {
                   int q = 1;
                   AggInfo2D2 result = null;
                   try
                   {
                      result = new AggInfo2D2();
                   }
                   catch (Exception efc)
                   {
                      WdoBaseException.ThrowProxyWdoException(10,
                                                              "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
                   }

                   // Column 1 is productName and column 2 is userName, matching the select list.
                   result.setGroupValue1( theResultSet.getString(q++ ) );
		result.setGroupValue2( theResultSet.getString(q++ ) );
		result.setCount( theResultSet.getLong(q++ ) );
                   return result;
                }
         };

         transaction.addObject(wri);
         v = wri.toVector();
         ps.close();
         ps = null;

         if (isTopLevel)
         {
            transaction.commit();
         }

         WdoTransaction.ReturnTransactionObject(transaction);
         transaction = null;
      }
      catch (SQLException q)
      {
         WdoBaseException.ThrowJdbcDbException(q);
      }
      finally
      {
         if (ps != null)
         {
            try
            {
               ps.close();
            }
            catch (Exception e)
            {
            }
         }

         if (transaction != null && isTopLevel)
         {
            transaction.rollback();
         }

         if (transaction != null)
         {
            WdoTransaction.ReturnTransactionObject(transaction);
         }
      }

      return v;
   }
/**
 * Same filters, window and scaling as ReportCountByProductAndDomain, grouped by productName and
 * machineName. Group value 1 is the product and group value 2 the machine.
 */
public static Vector ReportCountByProductAndMachine( int p_multiplier, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg )
      throws WdoBaseException
   {
      Object unusedFirst = null;
      Object unusedSecond = null;
      WdoTransaction transaction = null;
      PreparedStatement ps = null;
      boolean isTopLevel = false;
      Vector v = null;
      try {
         transaction = WdoTransaction.GetTransactionObject();
         Connection dbConnection = transaction.getConnection("sdainternal", "development");
         isTopLevel = (transaction.getCount() == 1) ? true : false;

         // Only the select list and group by columns differ from the other reports. The filters
         // and their placeholder order must stay as they are for the bindings below.
         ps = dbConnection.prepareStatement(" select productName, machineName, wcount * ? from (select productName, machineName, count(*) wcount from (select limit 0 ? productName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by productName, machineName) order by /* 1 asc, */ 3 desc");

         WdoStmt wds = new WdoStmt(" select productName, machineName, wcount * ? from (select productName, machineName, count(*) wcount from (select limit 0 ? productName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by productName, machineName) order by /* 1 asc, */ 3 desc", ps);

         ps.setMaxRows(1000000);

         // Binding order must follow the placeholders in the SQL: multiplier, limit, then the
         // filters.
         int q = 1;
         ps.setInt(q++, p_multiplier );
	  ps.setInt(q++, p_limit );
	  ps.setLong(q++, p_newerThanTs );
	  ps.setLong(q++, p_olderThanTs );
	  ps.setString(q++, p_user );
	  ps.setString(q++, p_domain );
	  ps.setString(q++, p_product );
	  ps.setString(q++, p_machine );
	  ps.setString(q++, p_source );
	  ps.setString(q++, p_category );
	  ps.setInt(q++, p_severityLo );
	  ps.setInt(q++, p_severityHi );
	  ps.setString(q++, p_cmd );
	  ps.setString(q++, p_requestMsg );
	  
         ResultSet rs = wds.executeQuery();

         // we want to stay in transaction until we are done reading results!
         transaction.inTransaction();

         WdoReadIterator wri = new WdoReadIterator(rs, ps)
         {
                   protected Object makeObject()
         			       throws SQLException, WdoBaseException
                {
                   int q = 1;
                   AggInfo2D2 result = null;
                   try
                   {
                      result = new AggInfo2D2();
                   }
                   catch (Exception efc)
                   {
                      WdoBaseException.ThrowProxyWdoException(10,
                                                              "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
                   }

                   // Column 1 is productName and column 2 is machineName, matching the select
                   // list.
                   result.setGroupValue1( theResultSet.getString(q++ ) );
		result.setGroupValue2( theResultSet.getString(q++ ) );
		result.setCount( theResultSet.getLong(q++ ) );
                   return result;
                }
         };

         transaction.addObject(wri);
         v = wri.toVector();
         ps.close();
         ps = null;

         if (isTopLevel)
         {
            transaction.commit();
         }

         WdoTransaction.ReturnTransactionObject(transaction);
         transaction = null;
      }
      catch (SQLException q)
      {
         WdoBaseException.ThrowJdbcDbException(q);
      }
      finally
      {
         if (ps != null)
         {
            try
            {
               ps.close();
            }
            catch (Exception e)
            {
            }
         }

         if (transaction != null && isTopLevel)
         {
            transaction.rollback();
         }

         if (transaction != null)
         {
            WdoTransaction.ReturnTransactionObject(transaction);
         }
      }

      return v;
   }

/*
 * Each report runs one nested select on t_auditTrail inside a pooled WdoTransaction and returns a
 * Vector holding one aggregate object per group row. All five methods share the same fourteen
 * parameters and the same filter clause. A change to the filter must therefore be made in every
 * method, together with its binding order.
 */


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
            + "from (select yyyy, qq, count(*) wcount "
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

/*
 * Static quarterly reports over t_auditTrail, grouped by year and quarter plus one or two further
 * columns. Every method uses the same filters and the same transaction handling.
 */

	/**
	 * Return quarterly report of audit trail
	 * counted by monotonically decreasing frequency.  
	 * <P>
	 * @param p_scale factor applied to each count
	 * @param p_limit in case of a huge result set protect poor operator
	 * @param p_newerThanTs lowest value for time stamp
	 * @param p_olderThanTs highest value for time stamp
	 * @param p_user like pattern filter
	 * @param p_domain like pattern filter
	 * @param p_product like pattern filter
	 * @param p_machine like pattern filter
	 * @param p_source like pattern filter
	 * @param p_category like pattern filter
	 * @param p_severityLo lowest severity
	 * @param p_severityHi highest severity
	 * @param p_cmd exact command filter
	 * @param p_requestMsg like pattern filter on the request message
	 */
    public static Vector ReportCountByYQMachine(int p_scale, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg ) throws WdoBaseException 
    {
// exody comun section
    	 // WDO Base stuff
    	 // WDO support class intializations
        WdoTransaction __theTrxn__ = null;
        // Declared outside the try so the finally block can close the statement and settle the
        // transaction whichever path was taken.
        PreparedStatement __dbStatement__ = null;
        // Starts false so that a failure before ownership is known never triggers a rollback in
        // the finally block.
        boolean __ownTheTransaction__ = false;
        Vector _resRetSet_ = null;
        ResultSet _dbResult_ = null;
// exody query section
        try {
	        // retrieve the transaction obj for this thread
    	    __theTrxn__ = WdoTransaction.GetTransactionObject();
            // Obtain a physical connection to a database. 
            Connection __theConnect__ = __theTrxn__.getConnection("sdainternal", "development");
            // Only the outermost caller owns the transaction
            // and commits or rolls it back.
            __ownTheTransaction__ = (__theTrxn__.getCount() == 1);
			// create the statement and set the input data attributes
	        __dbStatement__ = __theConnect__.prepareStatement(" select yyyy, qq, machineName, wcount * ? from (" + // inner aggregation query ala access with strict limit
     "select yyyy, qq, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, machineName "+
"from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' "+
"and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' "+
"and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? "+
"and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, qq, machineName) "+
"order by 1 asc, 2 asc, 4 desc");
// WdoStmt
        	// WdoStmt option setup
			WdoStmt  __theStmt__ = new WdoStmt(" select yyyy, qq, machineName, wcount * ? from (" + // inner aggregation query ala access with strict limit
     "select yyyy, qq, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, machineName "+
"from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' "+
"and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' "+
"and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? "+
"and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, qq, machineName) "+
"order by 1 asc, 2 asc, 4 desc",__dbStatement__);
            // set maximum rows a sql statement can return
            __dbStatement__.setMaxRows(1000000);
            // set input host vars
            int __count__index__ = 1;
			// The binds must follow the order of the ? marks in the SQL text. The scale comes
			// first because its ? is in the outer select list (wcount * ?), ahead of every filter.
			__dbStatement__.setInt(__count__index__++, p_scale);
			// Second ? is the count in "limit 0 ?". The inner select sorts by eventTs desc before
			// limiting, so at most the p_limit newest matching events are grouped. Older matches
			// are dropped from the counts without any notice.
			__dbStatement__.setInt(__count__index__++, p_limit);
			// Both time bounds are exclusive (eventTs > lower and eventTs < upper), so an event
			// stamped exactly on a bound is never counted.
			__dbStatement__.setLong(__count__index__++, p_newerThanTs);
			__dbStatement__.setLong(__count__index__++, p_olderThanTs);
			// The like filters use backslash as the escape character, so a literal % or _ must be
			// written as \% or \_. Pass "%" to match everything. A null pattern makes the
			// comparison unknown in SQL, so no rows match.
			__dbStatement__.setString(__count__index__++, p_user);
			__dbStatement__.setString(__count__index__++, p_domain);
			__dbStatement__.setString(__count__index__++, p_product);
			__dbStatement__.setString(__count__index__++, p_machine);
			__dbStatement__.setString(__count__index__++, p_source);
			__dbStatement__.setString(__count__index__++, p_category);
			// The severity range is inclusive at both ends. If p_severityLo is greater than
			// p_severityHi the result is empty.
			__dbStatement__.setInt(__count__index__++, p_severityLo);
			__dbStatement__.setInt(__count__index__++, p_severityHi);
			// cmd is compared with =, not like, so wildcards are not expanded and there is no
			// "match all" value.
			__dbStatement__.setString(__count__index__++, p_cmd);
			// This is the last of the 14 placeholders. Adding or removing a filter means changing
			// the SQL text and this bind list together.
			__dbStatement__.setString(__count__index__++, p_requestMsg);
	        //  execute to an open cursor and get query results
	        _dbResult_ = __theStmt__.executeQuery();
	        // wdo transactional
	        __theTrxn__.inTransaction();
	        // Instance of inner class WdoReadIterator for read set handling
	        WdoReadIterator __theRdi = new WdoReadIterator(_dbResult_, __dbStatement__) {
	        	// Create the First Class Object instance.
	        	protected Object makeObject() throws SQLException, WdoBaseException {
					// Columns are read by position, so the reads below must follow the outer
					// select list: yyyy, qq, group column, scaled count.
					int __column__index__=1;
					// First Class Object instance.
					AggInfo3D1 __theObject__ = null;
		            // Create the First Class Object
		            try {
		                // Instantiation failure is reported as a WdoBaseException rather than
		                // escaping as a raw exception.
		                __theObject__ = new AggInfo3D1();
		            } catch (Exception e) {
		                WdoBaseException.ThrowProxyWdoException(10,
		                "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
		            }
					// Get the Object from the result set.
					__theObject__.setYear(theResultSet.getInt(__column__index__++));
					// Column 2 is the quarter (1 to 4), stored in the month-or-week field.
					__theObject__.setMonOrWkOfYear(theResultSet.getInt(__column__index__++));
					// The single grouping column, here machineName.
					__theObject__.setGroupValue(theResultSet.getString(__column__index__++));
					// The count is already multiplied by p_scale in SQL and is read as a long. For
					// example, 37 events with p_scale 10 give 370.
					__theObject__.setCount(theResultSet.getLong(__column__index__++));
					return __theObject__;
        		} // makeObject
	        }; // Anonymous class.
	        // The iterator is registered with the transaction before toVector drains it.
	        __theTrxn__.addObject(__theRdi);
	        // The rows arrive sorted by year asc, quarter asc, then scaled count desc. Rows with
	        // equal counts within a quarter have no defined order. At most 1000000 rows are
	        // returned because of setMaxRows, independently of p_limit.
	        _resRetSet_ = __theRdi.toVector();
	        // wdo cleanup
            __dbStatement__.close();__dbStatement__ = null;
	        // If this is the owner of the transaction,
            // commit the transaction
            if (__ownTheTransaction__) {__theTrxn__.commit();}
            // Nulled after it is returned so the finally block neither rolls back a committed
            // transaction nor returns the object a second time.
            WdoTransaction.ReturnTransactionObject(__theTrxn__);__theTrxn__ = null;
        } catch (SQLException e) {
            // SQL failures leave this method as WdoBaseException, matching the throws clause.
            WdoBaseException.ThrowJdbcDbException(e);
        } finally {
	        // Make sure the prepared stmt object is closed.
    	    if (__dbStatement__ != null) {try {__dbStatement__.close();} catch (Exception e) {}}
			// Only reached with a non-null transaction when the try did not complete. Only the
			// outermost owner rolls back; nested callers leave that decision to it.
			if (__theTrxn__ != null && __ownTheTransaction__) {__theTrxn__.rollback();}
			// The transaction object is returned on every failure path, whether or not this call
			// owned it.
			if (__theTrxn__ != null) {WdoTransaction.ReturnTransactionObject(__theTrxn__);}
        }
        // Holds the rows only if toVector completed.
        return _resRetSet_;
    } // ReportCountByYQMachine
    
	/**
	 * Return quarterly report of audit trail
	 * counted by monotonically decreasing frequency.  
	 * <P>
	 * @param p_scale factor applied to each count
	 * @param p_limit in case of a huge result set protect poor operator
	 * @param p_newerThanTs lowest value for time stamp
	 * @param p_olderThanTs highest value for time stamp
	 * @param p_user like pattern filter
	 * @param p_domain like pattern filter
	 * @param p_product like pattern filter
	 * @param p_machine like pattern filter
	 * @param p_source like pattern filter
	 * @param p_category like pattern filter
	 * @param p_severityLo lowest severity
	 * @param p_severityHi highest severity
	 * @param p_cmd exact command filter
	 * @param p_requestMsg like pattern filter on the request message
	 */
    public static Vector ReportCountByYQUser(int p_scale, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg ) throws WdoBaseException 
    {
// exody comun section
    	 // WDO Base stuff
    	 // WDO support class intializations
        WdoTransaction __theTrxn__ = null;
        // Same structure as ReportCountByYQMachine, with userName as the grouping column. Declared
        // outside the try for the finally block.
        PreparedStatement __dbStatement__ = null;
        // False until ownership is known, so an early failure never rolls back.
        boolean __ownTheTransaction__ = false;
        Vector _resRetSet_ = null;
        ResultSet _dbResult_ = null;
// exody query section
        try {
	        // retrieve the transaction obj for this thread
    	    __theTrxn__ = WdoTransaction.GetTransactionObject();
            // Obtain a physical connection to a database. 
            Connection __theConnect__ = __theTrxn__.getConnection("sdainternal", "development");
            // Only the outermost caller owns the transaction
            // and commits or rolls it back.
            __ownTheTransaction__ = (__theTrxn__.getCount() == 1);
			// create the statement and set the input data attributes
	        __dbStatement__ = __theConnect__.prepareStatement(" select yyyy, qq, userName, wcount * ? from (" + // inner aggregation query ala access with strict limit
  "select yyyy, qq, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? "+
"and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' "+
"and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? "+
"and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, qq, userName) "+
"order by 1 asc, 2 asc, 4 desc");
// WdoStmt
        	// WdoStmt option setup
			WdoStmt  __theStmt__ = new WdoStmt(" select yyyy, qq, userName, wcount * ? from (" + // inner aggregation query ala access with strict limit
  "select yyyy, qq, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? "+
"and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' "+
"and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? "+
"and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, qq, userName) "+
"order by 1 asc, 2 asc, 4 desc",__dbStatement__);
            // set maximum rows a sql statement can return
            __dbStatement__.setMaxRows(1000000);
            // set input host vars
            int __count__index__ = 1;
			// Bind order follows the ? order: scale first (outer select list), then limit, then
			// the filters.
			__dbStatement__.setInt(__count__index__++, p_scale);
			// Caps the inner select at the p_limit newest matching events, taken before grouping.
			__dbStatement__.setInt(__count__index__++, p_limit);
			// Exclusive time bounds.
			__dbStatement__.setLong(__count__index__++, p_newerThanTs);
			__dbStatement__.setLong(__count__index__++, p_olderThanTs);
			// Backslash-escaped like pattern. "%" matches all, null matches nothing.
			__dbStatement__.setString(__count__index__++, p_user);
			__dbStatement__.setString(__count__index__++, p_domain);
			__dbStatement__.setString(__count__index__++, p_product);
			__dbStatement__.setString(__count__index__++, p_machine);
			__dbStatement__.setString(__count__index__++, p_source);
			__dbStatement__.setString(__count__index__++, p_category);
			// Inclusive severity range.
			__dbStatement__.setInt(__count__index__++, p_severityLo);
			__dbStatement__.setInt(__count__index__++, p_severityHi);
			// Exact match on cmd.
			__dbStatement__.setString(__count__index__++, p_cmd);
			__dbStatement__.setString(__count__index__++, p_requestMsg);
	        //  execute to an open cursor and get query results
	        _dbResult_ = __theStmt__.executeQuery();
	        // wdo transactional
	        __theTrxn__.inTransaction();
	        // Instance of inner class WdoReadIterator for read set handling
	        WdoReadIterator __theRdi = new WdoReadIterator(_dbResult_, __dbStatement__) {
	        	// Create the First Class Object instance.
	        	protected Object makeObject() throws SQLException, WdoBaseException {
					// Read order must follow yyyy, qq, userName, scaled count.
					int __column__index__=1;
					// First Class Object instance.
					AggInfo3D1 __theObject__ = null;
		            // Create the First Class Object
		            try {
		                __theObject__ = new AggInfo3D1();
		            } catch (Exception e) {
		                WdoBaseException.ThrowProxyWdoException(10,
		                "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
		            }
					// Get the Object from the result set.
					__theObject__.setYear(theResultSet.getInt(__column__index__++));
					// Quarter, 1 to 4.
					__theObject__.setMonOrWkOfYear(theResultSet.getInt(__column__index__++));
					// userName is the group value.
					__theObject__.setGroupValue(theResultSet.getString(__column__index__++));
					// Count already multiplied by p_scale.
					__theObject__.setCount(theResultSet.getLong(__column__index__++));
					return __theObject__;
        		} // makeObject
	        }; // Anonymous class.
	        __theTrxn__.addObject(__theRdi);
	        _resRetSet_ = __theRdi.toVector();
	        // wdo cleanup
            __dbStatement__.close();__dbStatement__ = null;
	        // If this is the owner of the transaction,
            // commit the transaction
            if (__ownTheTransaction__) {__theTrxn__.commit();}
            // Nulled so the finally block does not roll back or return it again.
            WdoTransaction.ReturnTransactionObject(__theTrxn__);__theTrxn__ = null;
        } catch (SQLException e) {
            WdoBaseException.ThrowJdbcDbException(e);
        } finally {
	        // Make sure the prepared stmt object is closed.
    	    if (__dbStatement__ != null) {try {__dbStatement__.close();} catch (Exception e) {}}
			// Rollback only by the outermost owner and only when the try did not complete.
			if (__theTrxn__ != null && __ownTheTransaction__) {__theTrxn__.rollback();}
			if (__theTrxn__ != null) {WdoTransaction.ReturnTransactionObject(__theTrxn__);}
        }
        return _resRetSet_;
    } // ReportCountByYQUser
    
	/**
	 * Return quarterly report of audit trail
	 * counted by monotonically decreasing frequency.  
	 * <P>
	 * @param p_scale factor applied to each count
	 * @param p_limit in case of a huge result set protect poor operator
	 * @param p_newerThanTs lowest value for time stamp
	 * @param p_olderThanTs highest value for time stamp
	 * @param p_user like pattern filter
	 * @param p_domain like pattern filter
	 * @param p_product like pattern filter
	 * @param p_machine like pattern filter
	 * @param p_source like pattern filter
	 * @param p_category like pattern filter
	 * @param p_severityLo lowest severity
	 * @param p_severityHi highest severity
	 * @param p_cmd exact command filter
	 * @param p_requestMsg like pattern filter on the request message
	 */
    public static Vector ReportCountByYQProductAndDomain(int p_scale, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg ) throws WdoBaseException 
    {
// exody comun section
    	 // WDO Base stuff
    	 // WDO support class intializations
        WdoTransaction __theTrxn__ = null;
        // Same structure again, grouped by two columns, productName then domainName.
        PreparedStatement __dbStatement__ = null;
        // False until ownership is known.
        boolean __ownTheTransaction__ = false;
        Vector _resRetSet_ = null;
        ResultSet _dbResult_ = null;
// exody query section
        try {
	        // retrieve the transaction obj for this thread
    	    __theTrxn__ = WdoTransaction.GetTransactionObject();
            // Obtain a physical connection to a database. 
            Connection __theConnect__ = __theTrxn__.getConnection("sdainternal", "development");
            // Only the outermost caller owns the transaction
            // and commits or rolls it back.
            __ownTheTransaction__ = (__theTrxn__.getCount() == 1);
			// create the statement and set the input data attributes
	        __dbStatement__ = __theConnect__.prepareStatement(" select yyyy, qq, productName, domainName, wcount * ? from (" + // inner aggregation query ala access with strict limit
  "select yyyy, qq, productName, domainName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, productName, domainName from t_auditTrail where eventTs > /* p_newerThanTs  */ "+
"? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' "+
"and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and "+
"requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, qq, productName, domainName) " +
"order by 1 asc, 2 asc, /* 3 asc, */ 5 desc");
// WdoStmt
        	// WdoStmt option setup
			WdoStmt  __theStmt__ = new WdoStmt(" select yyyy, qq, productName, domainName, wcount * ? from (" + // inner aggregation query ala access with strict limit
  "select yyyy, qq, productName, domainName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, productName, domainName from t_auditTrail where eventTs > /* p_newerThanTs  */ "+
"? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' "+
"and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and "+
"requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, qq, productName, domainName) " +
"order by 1 asc, 2 asc, /* 3 asc, */ 5 desc",__dbStatement__);
            // set maximum rows a sql statement can return
            __dbStatement__.setMaxRows(1000000);
            // set input host vars
            int __count__index__ = 1;
			// The outer query has five columns. Ordering is year asc, quarter asc, then column 5
			// (scaled count) desc. Sorting by productName is commented out in the SQL, so rows
			// with equal counts have no defined order.
			__dbStatement__.setInt(__count__index__++, p_scale);
			// Caps the inner select at the p_limit newest matching events before grouping.
			__dbStatement__.setInt(__count__index__++, p_limit);
			// Exclusive time bounds.
			__dbStatement__.setLong(__count__index__++, p_newerThanTs);
			__dbStatement__.setLong(__count__index__++, p_olderThanTs);
			// Backslash-escaped like patterns. "%" matches all, null matches nothing.
			__dbStatement__.setString(__count__index__++, p_user);
			__dbStatement__.setString(__count__index__++, p_domain);
			__dbStatement__.setString(__count__index__++, p_product);
			__dbStatement__.setString(__count__index__++, p_machine);
			__dbStatement__.setString(__count__index__++, p_source);
			__dbStatement__.setString(__count__index__++, p_category);
			// Inclusive severity range.
			__dbStatement__.setInt(__count__index__++, p_severityLo);
			__dbStatement__.setInt(__count__index__++, p_severityHi);
			// Exact match on cmd.
			__dbStatement__.setString(__count__index__++, p_cmd);
			__dbStatement__.setString(__count__index__++, p_requestMsg);
	        //  execute to an open cursor and get query results
	        _dbResult_ = __theStmt__.executeQuery();
	        // wdo transactional
	        __theTrxn__.inTransaction();
	        // Instance of inner class WdoReadIterator for read set handling
	        WdoReadIterator __theRdi = new WdoReadIterator(_dbResult_, __dbStatement__) {
	        	// Create the First Class Object instance.
	        	protected Object makeObject() throws SQLException, WdoBaseException {
					// Read order must follow yyyy, qq, productName, domainName, scaled count.
					int __column__index__=1;
					// First Class Object instance.
					AggInfo3D2 __theObject__ = null;
		            // Create the First Class Object
		            try {
		                __theObject__ = new AggInfo3D2();
		            } catch (Exception e) {
		                WdoBaseException.ThrowProxyWdoException(10,
		                "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
		            }
					// Get the Object from the result set.
					__theObject__.setYear(theResultSet.getInt(__column__index__++));
					// Quarter, 1 to 4.
					__theObject__.setMonOrWkOfYear(theResultSet.getInt(__column__index__++));
					// Column 3 is productName.
					__theObject__.setGroupValue1(theResultSet.getString(__column__index__++));
					// Column 4 is domainName. Swapping these two reads would swap the group values
					// without any error.
					__theObject__.setGroupValue2(theResultSet.getString(__column__index__++));
					// Column 5, the count already multiplied by p_scale.
					__theObject__.setCount(theResultSet.getLong(__column__index__++));
					return __theObject__;
        		} // makeObject
	        }; // Anonymous class.
	        __theTrxn__.addObject(__theRdi);
	        _resRetSet_ = __theRdi.toVector();
	        // wdo cleanup
            __dbStatement__.close();__dbStatement__ = null;
	        // If this is the owner of the transaction,
            // commit the transaction
            if (__ownTheTransaction__) {__theTrxn__.commit();}
            // Nulled so the finally block does not roll back or return it again.
            WdoTransaction.ReturnTransactionObject(__theTrxn__);__theTrxn__ = null;
        } catch (SQLException e) {
            WdoBaseException.ThrowJdbcDbException(e);
        } finally {
	        // Make sure the prepared stmt object is closed.
    	    if (__dbStatement__ != null) {try {__dbStatement__.close();} catch (Exception e) {}}
			// Rollback only by the outermost owner and only when the try did not complete.
			if (__theTrxn__ != null && __ownTheTransaction__) {__theTrxn__.rollback();}
			if (__theTrxn__ != null) {WdoTransaction.ReturnTransactionObject(__theTrxn__);}
        }
        return _resRetSet_;
    } // ReportCountByYQProductAndDomain
    
	/**
	 * Return quarterly report of audit trail
	 * counted by monotonically decreasing frequency.  
	 * <P>
	 * @param p_scale factor applied to each count
	 * @param p_limit in case of a huge result set protect poor operator
	 * @param p_newerThanTs lowest value for time stamp
	 * @param p_olderThanTs highest value for time stamp
	 * @param p_user like pattern filter
	 * @param p_domain like pattern filter
	 * @param p_product like pattern filter
	 * @param p_machine like pattern filter
	 * @param p_source like pattern filter
	 * @param p_category like pattern filter
	 * @param p_severityLo lowest severity
	 * @param p_severityHi highest severity
	 * @param p_cmd exact command filter
	 * @param p_requestMsg like pattern filter on the request message
	 */
    public static Vector ReportCountByYQDomainAndMachine(int p_scale, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg ) throws WdoBaseException 
    {
// exody comun section
    	 // WDO Base stuff
    	 // WDO support class intializations
        WdoTransaction __theTrxn__ = null;
        // Same structure, grouped by domainName then machineName.
        PreparedStatement __dbStatement__ = null;
        // False until ownership is known.
        boolean __ownTheTransaction__ = false;
        Vector _resRetSet_ = null;
        ResultSet _dbResult_ = null;
// exody query section
        try {
	        // retrieve the transaction obj for this thread
    	    __theTrxn__ = WdoTransaction.GetTransactionObject();
            // Obtain a physical connection to a database. 
            Connection __theConnect__ = __theTrxn__.getConnection("sdainternal", "development");
            // Only the outermost caller owns the transaction
            // and commits or rolls it back.
            __ownTheTransaction__ = (__theTrxn__.getCount() == 1);
			// create the statement and set the input data attributes
	        __dbStatement__ = __theConnect__.prepareStatement(" select yyyy, qq, domainName, machineName, wcount * ? from (" + // inner aggregation query ala access with strict limit
  "select yyyy, qq, domainName, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, domainName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ "+
"? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' "+
"and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and "+
"requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, qq, domainName, machineName) " +
"order by 1 asc, 2 asc, /* 3 asc, */ 5 desc");
// WdoStmt
        	// WdoStmt option setup
			WdoStmt  __theStmt__ = new WdoStmt(" select yyyy, qq, domainName, machineName, wcount * ? from (" + // inner aggregation query ala access with strict limit
  "select yyyy, qq, domainName, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, domainName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ "+
"? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' "+
"and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and "+
"requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, qq, domainName, machineName) " +
"order by 1 asc, 2 asc, /* 3 asc, */ 5 desc",__dbStatement__);
            // set maximum rows a sql statement can return
            __dbStatement__.setMaxRows(1000000);
            // set input host vars
            int __count__index__ = 1;
			// Five output columns, sorted by year asc, quarter asc, then column 5 (scaled count)
			// desc. Rows with equal counts have no defined order.
			__dbStatement__.setInt(__count__index__++, p_scale);
			// Caps the inner select at the p_limit newest matching events before grouping.
			__dbStatement__.setInt(__count__index__++, p_limit);
			// Exclusive time bounds.
			__dbStatement__.setLong(__count__index__++, p_newerThanTs);
			__dbStatement__.setLong(__count__index__++, p_olderThanTs);
			// Backslash-escaped like patterns. "%" matches all, null matches nothing.
			__dbStatement__.setString(__count__index__++, p_user);
			__dbStatement__.setString(__count__index__++, p_domain);
			__dbStatement__.setString(__count__index__++, p_product);
			__dbStatement__.setString(__count__index__++, p_machine);
			__dbStatement__.setString(__count__index__++, p_source);
			__dbStatement__.setString(__count__index__++, p_category);
			// Inclusive severity range.
			__dbStatement__.setInt(__count__index__++, p_severityLo);
			__dbStatement__.setInt(__count__index__++, p_severityHi);
			// Exact match on cmd.
			__dbStatement__.setString(__count__index__++, p_cmd);
			__dbStatement__.setString(__count__index__++, p_requestMsg);
	        //  execute to an open cursor and get query results
	        _dbResult_ = __theStmt__.executeQuery();
	        // wdo transactional
	        __theTrxn__.inTransaction();
	        // Instance of inner class WdoReadIterator for read set handling
	        WdoReadIterator __theRdi = new WdoReadIterator(_dbResult_, __dbStatement__) {
	        	// Create the First Class Object instance.
	        	protected Object makeObject() throws SQLException, WdoBaseException {
					// Read order must follow yyyy, qq, domainName, machineName, scaled count.
					int __column__index__=1;
					// First Class Object instance.
					AggInfo3D2 __theObject__ = null;
		            // Create the First Class Object
		            try {
		                __theObject__ = new AggInfo3D2();
		            } catch (Exception e) {
		                WdoBaseException.ThrowProxyWdoException(10,
		                "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
		            }
					// Get the Object from the result set.
					__theObject__.setYear(theResultSet.getInt(__column__index__++));
					// Quarter, 1 to 4.
					__theObject__.setMonOrWkOfYear(theResultSet.getInt(__column__index__++));
					// Column 3 is domainName.
					__theObject__.setGroupValue1(theResultSet.getString(__column__index__++));
					// Column 4 is machineName.
					__theObject__.setGroupValue2(theResultSet.getString(__column__index__++));
					// Column 5, the count already multiplied by p_scale.
					__theObject__.setCount(theResultSet.getLong(__column__index__++));
					return __theObject__;
        		} // makeObject
	        }; // Anonymous class.
	        __theTrxn__.addObject(__theRdi);
	        _resRetSet_ = __theRdi.toVector();
	        // wdo cleanup
            __dbStatement__.close();__dbStatement__ = null;
	        // If this is the owner of the transaction,
            // commit the transaction
            if (__ownTheTransaction__) {__theTrxn__.commit();}
            // Nulled so the finally block does not roll back or return it again.
            WdoTransaction.ReturnTransactionObject(__theTrxn__);__theTrxn__ = null;
        } catch (SQLException e) {
            WdoBaseException.ThrowJdbcDbException(e);
        } finally {
	        // Make sure the prepared stmt object is closed.
    	    if (__dbStatement__ != null) {try {__dbStatement__.close();} catch (Exception e) {}}
			// Rollback only by the outermost owner and only when the try did not complete.
			if (__theTrxn__ != null && __ownTheTransaction__) {__theTrxn__.rollback();}
			if (__theTrxn__ != null) {WdoTransaction.ReturnTransactionObject(__theTrxn__);}
        }
        return _resRetSet_;
    } // ReportCountByYQDomainAndMachine

/********************************************************************************************************************
* AuditTrail
********************************************************************************************************************/


/********************************************************************************************************************
* AuditTrail Reports
********************************************************************************************************************/

// each report groups the audit trail rows by year, quarter and one or more name columns
// and returns one aggregate per group, ordered by year, quarter and descending count.
// the count of every group is multiplied by wCountFactor.
// recLimit limits the number of raw rows read by the innermost select.

public static java.util.Vector ReportCountByYQDomainAndUser(

  int wCountFactor
, int recLimit
, long newerThanTs, long olderThanTs
, String user, String domain, String product, String machine, String source, String category
, int severityLow, int severityHigh
, String cmd, String details) throws WdoBaseException {

  /****************
  * locals
  ****************/

  WdoTransaction transaction = null; WdoReadIterator iterator = null; WdoStmt stmt = null; ResultSet rs = null;
  PreparedStatement ps = null; boolean isMyTransaction = false; int c; String x;
  Vector result = null;

  //      0         1         2         3         4         5         6         7
  //      1234567890123456789012345678901234567890123456789012345678901234567890
  x = " select yyyy, qq, domainName, userName" +
  ", wcount * ?" +
  " from (select yyyy, qq, domainName, userName, count(*) wcount" +
  " from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, domainName" +
  ", userName from t_auditTrail" +
  " where eventTs > /* p_newerThanTs  */ ?" +
  " and eventTs < /* p_olderThanTs */ ?" +
  " and userName like /* p_user */ ? escape '\\'" +
  " and domainName like /* p_domain */ ? escape '\\'" +
  " and productName like /* p_product */ ? escape '\\'" +
  " and machineName like /* p_machine */ ? escape '\\'" +
  " and source like /* p_source */ ? escape '\\'" +
  " and category like /* p_category */ ? escape '\\'" +
  " and severity >= /* p_severityLo */ ?" +
  " and severity <= /* p_severityHi */ ?" +
  " and cmd = /* p_cmd */ ?" +
  " and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc)" +
  " group by yyyy, qq, domainName, userName)" +
  " order by 1 asc, 2 asc, /* 3 asc, */ 5 desc";

  /****************
   * run it
   *
   * transaction.inTransaction() is called after executeQuery(),
   * and the read iterator is registered with transaction.addObject()
   *****************/

  try {

  // Transaction and connection come from the shared transaction object, so a caller's open
  // transaction is joined rather than a new one started.
  transaction = WdoTransaction.GetTransactionObject(); Connection connection = transaction.getConnection("sdainternal", "development");

  // only the outermost caller commits or rolls back
  isMyTransaction = (transaction.getCount() == 1);

  ps = connection.prepareStatement(x);
  stmt = new WdoStmt(x, ps);
  // The 14 setters must follow the order of the placeholders in x. The count factor comes first
  // because it sits in the outer select, and recLimit comes second because it sits in the
  // innermost "limit 0 ?". After those come the filters in where-clause order.
  ps.setMaxRows(1000000);
  c = 1; // 1st
  // The factor multiplies every group count in SQL. For example, a factor of 10 and 7 matching
  // rows in a group give 70. Rows are then sorted by this scaled value, column 5.
  ps.setInt(c++, wCountFactor);
  ps.setInt(c++, recLimit);
  // Both time bounds are exclusive: a row whose eventTs equals newerThanTs or olderThanTs is not
  // counted.
  ps.setLong(c++, newerThanTs);
  ps.setLong(c++, olderThanTs);
  // The six name filters use like with backslash as the escape character. Callers must write a
  // backslash before % or _ to match them literally, and pass "%" to accept any value. A null
  // value makes the like unknown, so no row matches.
  ps.setString(c++, user);
  ps.setString(c++, domain);
  ps.setString(c++, product);
  ps.setString(c++, machine);
  ps.setString(c++, source);
  ps.setString(c++, category);
  // Both severity bounds are inclusive. If severityLow is greater than severityHigh, no row
  // matches.
  ps.setInt(c++, severityLow);
  ps.setInt(c++, severityHigh);
  // cmd is compared with =, not like, so % and _ are taken literally here and "%" does not match
  // everything.
  ps.setString(c++, cmd);
  // details is matched against the requestMsg column.
  ps.setString(c++, details);
  //******************************
  rs = stmt.executeQuery();
  // No row is read before this point. The result set is fully consumed by toVector below.
  transaction.inTransaction();

  iterator = new WdoReadIterator(rs, ps) { // anonymous

  // Reads the five outer columns by position. The order must match the select list in x: year,
  // quarter, two group names, scaled count.
  protected Object makeObject() throws SQLException, WdoBaseException {
  int c = 1; AggInfo3D2 aggInfo = null;
  // A failed instantiation is reported as a WdoBaseException with code 10 instead of a raw
  // reflection or constructor error.
  try { aggInfo = new AggInfo3D2(); }
  catch (Exception e) { WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes."); }
  aggInfo.setYear(theResultSet.getInt(c++));
  // This column is the quarter (1 to 4), not a month or a week, even though the setter name
  // suggests otherwise.
  aggInfo.setMonOrWkOfYear(theResultSet.getInt(c++));
  aggInfo.setGroupValue1(theResultSet.getString(c++));
  aggInfo.setGroupValue2(theResultSet.getString(c++));
  // Read as long so the count factor can be applied without truncating on the Java side.
  aggInfo.setCount(theResultSet.getLong(c++));
  return aggInfo;
  }
  };
  transaction.addObject(iterator);
  // ps is nulled right after closing so the finally block does not close it again.
  result = iterator.toVector(); ps.close(); ps = null;

  /****************
  * end it
  ****************/

  if (isMyTransaction) { transaction.commit(); }
  // Setting transaction to null on success is what keeps the finally block from rolling back or
  // returning the transaction a second time.
  WdoTransaction.ReturnTransactionObject(transaction); transaction = null;

  } // try

  catch (SQLException sqlEx) {

  // SQL errors leave this method as WdoBaseException. The finally block still closes ps and rolls
  // back if this call owns the transaction.
  WdoBaseException.ThrowJdbcDbException(sqlEx);

  } // catch

  finally { if (ps != null) { try { ps.close(); } catch (Exception e) { /* ignored */ } } if (transaction != null) { if (isMyTransaction) { transaction.rollback(); } } if (transaction != null) { WdoTransaction.ReturnTransactionObject(transaction); } }

  // The result holds one AggInfo3D2 per group, ordered by year and quarter ascending, then scaled
  // count descending. Groups with equal counts in the same quarter have no defined order, because
  // the sort on column 3 is commented out.
  return result;
  } // ReportCountByYQDomainAndUser

/**************************************************************************************************************************************************
* ReportCountByYQProductAndUser
**************************************************************************************************************************************************/

  // see details in ReportCountByYQDomainAndUser. Only the grouping columns
  // productName and userName in the query differ

  public static java.util.Vector ReportCountByYQProductAndUser(int wCountFactor, int recLimit, long newerThanTs, long olderThanTs, String user, String domain, String product, String machine, String source, String category, int severityLow, int severityHigh, String cmd, String details) throws WdoBaseException {

  /****************
  * locals
  ****************/

  WdoTransaction transaction = null; WdoReadIterator iterator = null; WdoStmt stmt = null; ResultSet rs = null;
  PreparedStatement ps = null; boolean isMyTransaction = false; int c; String x;
  Vector result = null;
  //      0         1         2         3         4         5         6         7
  //      1234567890123456789012345678901234567890123456789012345678901234567890
  x = " select yyyy, qq, productName, userName" +
  ", wcount * ?" +
  " from (select yyyy, qq, productName, userName, count(*) wcount" +
  " from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, productName" +
  ", userName from t_auditTrail" +
  " where eventTs > /* p_newerThanTs  */ ?" +
  " and eventTs < /* p_olderThanTs */ ?" +
  " and userName like /* p_user */ ? escape '\\'" +
  " and domainName like /* p_domain */ ? escape '\\'" +
  " and productName like /* p_product */ ? escape '\\'" +
  " and machineName like /* p_machine */ ? escape '\\'" +
  " and source like /* p_source */ ? escape '\\'" +
  " and category like /* p_category */ ? escape '\\'" +
  " and severity >= /* p_severityLo */ ?" +
  " and severity <= /* p_severityHi */ ?" +
  " and cmd = /* p_cmd */ ?" +
  " and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc)" +
  " group by yyyy, qq, productName, userName)" +
  " order by 1 asc, 2 asc, /* 3 asc, */ 5 desc";

  /****************
  * run it
  ****************/

  try {

  transaction = WdoTransaction.GetTransactionObject(); Connection connection = transaction.getConnection("sdainternal", "development");

  // As in ReportCountByYQDomainAndUser, only the outermost caller commits or rolls back.
  isMyTransaction = (transaction.getCount() == 1);

  // The placeholder order is the same as in ReportCountByYQDomainAndUser, so the setters below
  // must stay in this order.
  ps = connection.prepareStatement(x);
  stmt = new WdoStmt(x, ps);
  ps.setMaxRows(1000000);
  c = 1; // 1st
  ps.setInt(c++, wCountFactor);
  ps.setInt(c++, recLimit);
  ps.setLong(c++, newerThanTs);
  ps.setLong(c++, olderThanTs);
  ps.setString(c++, user);
  ps.setString(c++, domain);
  ps.setString(c++, product);
  ps.setString(c++, machine);
  ps.setString(c++, source);
  ps.setString(c++, category);
  ps.setInt(c++, severityLow);
  ps.setInt(c++, severityHigh);
  ps.setString(c++, cmd);
  ps.setString(c++, details);
  //******************************
  rs = stmt.executeQuery();
  transaction.inTransaction();

  iterator = new WdoReadIterator(rs, ps) { // anonymous


  protected Object makeObject() throws SQLException, WdoBaseException {
  int c = 1; AggInfo3D2 aggInfo = null;
  try { aggInfo = new AggInfo3D2(); }
  catch (Exception e) { WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes."); }
  aggInfo.setYear(theResultSet.getInt(c++));
  aggInfo.setMonOrWkOfYear(theResultSet.getInt(c++));
  // Group value 1 is productName and group value 2 is userName, in select order.
  aggInfo.setGroupValue1(theResultSet.getString(c++));
  aggInfo.setGroupValue2(theResultSet.getString(c++));
  aggInfo.setCount(theResultSet.getLong(c++));
  return aggInfo;

  }// inner
  };
  transaction.addObject(iterator);
  result = iterator.toVector(); ps.close(); ps = null;

  /****************
  * end it
  ****************/

  if (isMyTransaction) { transaction.commit(); }
  // Nulling transaction here keeps the finally block from rolling back after a commit.
  WdoTransaction.ReturnTransactionObject(transaction); transaction = null;

  } // try

  catch (SQLException sqlEx) {

  WdoBaseException.ThrowJdbcDbException(sqlEx);

  }

  finally { if (ps != null) { try { ps.close(); } catch (Exception e) { /* ignored */ } } if (transaction != null) { if (isMyTransaction) { transaction.rollback(); } } if (transaction != null) { WdoTransaction.ReturnTransactionObject(transaction); } }

  return result;
  } // ReportCountByYQProductAndUser

/********************************************************************************************************************
* ReportCountByYQProductAndMachine
********************************************************************************************************************/

  // see details in ReportCountByYQDomainAndUser. Only the grouping columns
  // productName and machineName in the query differ

  public static java.util.Vector ReportCountByYQProductAndMachine(int wCountFactor, int recLimit, long newerThanTs, long olderThanTs, String user, String domain, String product, String machine, String source, String category, int severityLow, int severityHigh, String cmd, String details) throws WdoBaseException {

  /****************
  * locals
  ****************/

  WdoTransaction transaction = null; WdoReadIterator iterator = null; WdoStmt stmt = null; ResultSet rs = null;
  PreparedStatement ps = null; boolean isMyTransaction = false; int c; String x;
  Vector result = null;
  //      0         1         2         3         4         5         6         7
  //      1234567890123456789012345678901234567890123456789012345678901234567890
  x = " select yyyy, qq, productName, machineName" +
  ", wcount * ?" +
  " from (select yyyy, qq, productName, machineName, count(*) wcount" +
  " from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, productName" +
  ", machineName from t_auditTrail" +
  " where eventTs > /* p_newerThanTs  */ ?" +
  " and eventTs < /* p_olderThanTs */ ?" +
  " and userName like /* p_user */ ? escape '\\'" +
  " and domainName like /* p_domain */ ? escape '\\'" +
  " and productName like /* p_product */ ? escape '\\'" +
  " and machineName like /* p_machine */ ? escape '\\'" +
  " and source like /* p_source */ ? escape '\\'" +
  " and category like /* p_category */ ? escape '\\'" +
  " and severity >= /* p_severityLo */ ?" +
  " and severity <= /* p_severityHi */ ?" +
  " and cmd = /* p_cmd */ ?" +
  " and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc)" +
  " group by yyyy, qq, productName, machineName)" +
  " order by 1 asc, 2 asc, /* 3 asc, */ 5 desc";

  /****************
  * run it
  ****************/

  try {

  transaction = WdoTransaction.GetTransactionObject(); Connection connection = transaction.getConnection("sdainternal", "development");

  // Only the outermost caller commits or rolls back.
  isMyTransaction = (transaction.getCount() == 1);

  ps = connection.prepareStatement(x);
  stmt = new WdoStmt(x, ps);
  ps.setMaxRows(1000000);
  c = 1; // 1st
  ps.setInt(c++, wCountFactor);
  ps.setInt(c++, recLimit);
  ps.setLong(c++, newerThanTs);
  ps.setLong(c++, olderThanTs);
  ps.setString(c++, user);
  ps.setString(c++, domain);
  ps.setString(c++, product);
  ps.setString(c++, machine);
  ps.setString(c++, source);
  ps.setString(c++, category);
  ps.setInt(c++, severityLow);
  ps.setInt(c++, severityHigh);
  ps.setString(c++, cmd);
  ps.setString(c++, details);
  //******************************
  rs = stmt.executeQuery();
  transaction.inTransaction();

  iterator = new WdoReadIterator(rs, ps) { // anonymous


  protected Object makeObject() throws SQLException, WdoBaseException {
  int c = 1; AggInfo3D2 aggInfo = null;
  try { aggInfo = new AggInfo3D2(); }
  catch (Exception e) { WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes."); }
  aggInfo.setYear(theResultSet.getInt(c++));
  aggInfo.setMonOrWkOfYear(theResultSet.getInt(c++));
  // Group value 1 is productName and group value 2 is machineName.
  aggInfo.setGroupValue1(theResultSet.getString(c++));
  aggInfo.setGroupValue2(theResultSet.getString(c++));
  aggInfo.setCount(theResultSet.getLong(c++));
  return aggInfo;

  }// inner
  };
  transaction.addObject(iterator);
  result = iterator.toVector(); ps.close(); ps = null;

  /****************
  * end it
  ****************/

  if (isMyTransaction) { transaction.commit(); }
  // Nulling transaction here keeps the finally block from rolling back after a commit.
  WdoTransaction.ReturnTransactionObject(transaction); transaction = null;

  } // try

  catch (SQLException sqlEx) {

  WdoBaseException.ThrowJdbcDbException(sqlEx);

  } // catch

  finally { if (ps != null) { try { ps.close(); } catch (Exception e) { /* ignored */ } } if (transaction != null) { if (isMyTransaction) { transaction.rollback(); } } if (transaction != null) { WdoTransaction.ReturnTransactionObject(transaction); } }

  return result;
  } // ReportCountByYQProductAndMachine

/********************************************************************************************************************
* ReportCountByYQProductDomainAndMachine
********************************************************************************************************************/

  // see details in ReportCountByYQDomainAndUser. Only the grouping columns
  // productName, domainName and machineName in the query differ

  public static java.util.Vector ReportCountByYQProductDomainAndMachine(int wCountFactor, int recLimit, long newerThanTs, long olderThanTs, String user, String domain, String product, String machine, String source, String category, int severityLow, int severityHigh, String cmd, String details) throws WdoBaseException {

  /****************
  * locals
  ****************/

  WdoTransaction transaction = null; WdoReadIterator iterator = null; WdoStmt stmt = null; ResultSet rs = null;
  PreparedStatement ps = null; boolean isMyTransaction = false; int c; String x;
  Vector result = null;
  //      0         1         2         3         4         5         6         7
  //      1234567890123456789012345678901234567890123456789012345678901234567890
  x =
  " select yyyy, qq, productName, domainName, machineName" +
  ", wcount * ?" +
  " from (select yyyy, qq, productName, domainName, machineName, count(*) wcount" +
  " from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, productName" +
  ", domainName, machineName from t_auditTrail" +
  " where eventTs > /* p_newerThanTs  */ ?" +
  " and eventTs < /* p_olderThanTs */ ?" +
  " and userName like /* p_user */ ? escape '\\'" +
  " and domainName like /* p_domain */ ? escape '\\'" +
  " and productName like /* p_product */ ? escape '\\'" +
  " and machineName like /* p_machine */ ? escape '\\'" +
  " and source like /* p_source */ ? escape '\\'" +
  " and category like /* p_category */ ? escape '\\'" +
  " and severity >= /* p_severityLo */ ?" +
  " and severity <= /* p_severityHi */ ?" +
  " and cmd = /* p_cmd */ ?" +
  " and requestMsg like /* p_requestMsg */ ? escape '\\'" +
  " order by eventTs desc)" +
  " group by yyyy, qq, productName, domainName, machineName)" +
  " order by 1 asc, 2 asc, /* 3 asc, 4 asc, */ 6 desc";

  /****************
  * run it
  ****************/

  try {

  transaction = WdoTransaction.GetTransactionObject(); Connection connection = transaction.getConnection("sdainternal", "development");

  // Only the outermost caller commits or rolls back.
  isMyTransaction = (transaction.getCount() == 1);

  ps = connection.prepareStatement(x);
  stmt = new WdoStmt(x, ps);
  // The placeholders are unchanged even though there are three group columns, so the 14 setters
  // keep the same order.
  ps.setMaxRows(1000000);
  c = 1; // 1st
  ps.setInt(c++, wCountFactor);
  ps.setInt(c++, recLimit);
  ps.setLong(c++, newerThanTs);
  ps.setLong(c++, olderThanTs);
  ps.setString(c++, user);
  ps.setString(c++, domain);
  ps.setString(c++, product);
  ps.setString(c++, machine);
  ps.setString(c++, source);
  ps.setString(c++, category);
  ps.setInt(c++, severityLow);
  ps.setInt(c++, severityHigh);
  ps.setString(c++, cmd);
  ps.setString(c++, details);
  //******************************
  rs = stmt.executeQuery();
  transaction.inTransaction();

  iterator = new WdoReadIterator(rs, ps) { // anonymous


  protected Object makeObject() throws SQLException, WdoBaseException {
  // Three group columns need AggInfo3D3. The scaled count moves to column 6, which is also the
  // column the query sorts on descending.
  int c = 1; AggInfo3D3 aggInfo = null;
  try { aggInfo = new AggInfo3D3(); }
  catch (Exception e) { WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes."); }
  aggInfo.setYear(theResultSet.getInt(c++));
  aggInfo.setMonOrWkOfYear(theResultSet.getInt(c++));
  // Group values 1 to 3 are productName, domainName and machineName, in select order.
  aggInfo.setGroupValue1(theResultSet.getString(c++));
  aggInfo.setGroupValue2(theResultSet.getString(c++));
  aggInfo.setGroupValue3(theResultSet.getString(c++));
  // With three group names the count is the sixth column, so reading it fifth would return
  // machineName.
  aggInfo.setCount(theResultSet.getLong(c++));
  return aggInfo;

  }// inner
  };
  transaction.addObject(iterator);
  result = iterator.toVector(); ps.close(); ps = null;

  /****************
  * end it
  ****************/

  if (isMyTransaction) { transaction.commit(); }
  // Nulling transaction here keeps the finally block from rolling back after a commit.
  WdoTransaction.ReturnTransactionObject(transaction); transaction = null;

  } // try

  catch (SQLException sqlEx) {

  WdoBaseException.ThrowJdbcDbException(sqlEx);

  } // catch

  finally { if (ps != null) { try { ps.close(); } catch (Exception e) { /* ignored */ } } if (transaction != null) { if (isMyTransaction) { transaction.rollback(); } } if (transaction != null) { WdoTransaction.ReturnTransactionObject(transaction); } }

  return result;
  } // ReportCountByYQProductDomainAndMachine

///////////////////////////////////////////////////////////////////////////////


///////////////////////////////////////////////////////////////////////////////
// ReportCountByYQProductDomainAndUser
///////////////////////////////////////////////////////////////////////////////
public static Vector ReportCountByYQProductDomainAndUser( int p_multiplier,
                                            int p_limit,
                                            long p_newerThanTs,
                                            long p_olderThanTs,
                                            String p_user,
                                            String p_domain,
                                            String p_product,
                                            String p_machine,
                                            String p_source,
                                            String p_category,
                                            int p_severityLo,
                                            int p_severityHi,
                                            String p_cmd,
                                            String p_requestMsg )
  throws WdoBaseException
{
  // Local Variables
  PreparedStatement stmt=null;
  // Returns one AggInfo3D3 for each year, quarter, product, domain and user among the matching
  // audit rows. Rows are ordered by year and quarter ascending and, within a quarter, by count
  // descending.
  WdoStmt theStmt=null;
  WdoTransaction theDb=null;
  boolean harakiriOnFinish = false;
  Vector theObjectsV=null;

  try
  {
    // Get the data base
    theDb = WdoTransaction.GetTransactionObject();
    Connection jdbcConnection = theDb.getConnection("sdainternal", "development");

    // Only the outermost user of the transaction commits or rolls back
    if (theDb.getCount() == 1) harakiriOnFinish = true;

    // Statement to be derived from WdoStmt
    stmt = jdbcConnection.prepareStatement(" select yyyy, qq, productName, domainName, userName, wcount * ? from (select yyyy, qq, productName, domainName, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, productName, domainName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, qq, productName, domainName, userName) order by 1 asc, 2 asc, /* 3 asc, 4 asc, */ 6 desc");
    // The WdoStmt gets the same SQL text as stmt, so the two strings must always be changed
    // together. Parameters are bound on stmt, but the query runs through theStmt. The innermost
    // select keeps only the newest p_limit matching rows ("limit 0 ?" after order by eventTs desc)
    // before grouping. With p_limit 500 and 800 matches, the counts cover the newest 500 only.
    theStmt = new WdoStmt(
       " select yyyy, qq, productName, domainName, userName, wcount * ? from (select yyyy, qq, productName, domainName, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, productName, domainName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, qq, productName, domainName, userName) order by 1 asc, 2 asc, /* 3 asc, 4 asc, */ 6 desc",
       stmt );

    // The driver returns at most 1,000,000 grouped rows and silently drops any further ones.
    stmt.setMaxRows(1000000);

    // set the parameter values:
    int incrementer = 1;
    // Placeholders are numbered in text order. The multiplier of the outer "wcount * ?" comes
    // first, then the limit, so these fourteen calls must follow the SQL exactly. Each count is
    // scaled by the multiplier: 37 events with p_multiplier 10 report 370.
    stmt.setInt(incrementer++, p_multiplier);
    stmt.setInt(incrementer++, p_limit);
    // Both timestamp bounds are exclusive, so only events with p_newerThanTs < eventTs <
    // p_olderThanTs are counted.
    stmt.setLong(incrementer++, p_newerThanTs);
    stmt.setLong(incrementer++, p_olderThanTs);
    // These six values are LIKE patterns with backslash as the escape character ('\\' in the Java
    // string is one backslash in the SQL). "%" matches any non-null value, and a literal % or _
    // must be written as \% or \_.
    stmt.setString(incrementer++, p_user);
    stmt.setString(incrementer++, p_domain);
    stmt.setString(incrementer++, p_product);
    stmt.setString(incrementer++, p_machine);
    stmt.setString(incrementer++, p_source);
    stmt.setString(incrementer++, p_category);
    // The severity range is inclusive at both ends. A p_severityLo greater than p_severityHi
    // yields an empty result.
    stmt.setInt(incrementer++, p_severityLo);
    stmt.setInt(incrementer++, p_severityHi);
    // p_cmd is compared with =, so it must equal cmd exactly; % and _ have no special meaning
    // here.
    stmt.setString(incrementer++, p_cmd);
    stmt.setString(incrementer++, p_requestMsg);

    // Execute the query
    ResultSet resultSet = theStmt.executeQuery();
    theDb.inTransaction();

    // Instantiate a object Iterator
    WdoReadIterator objectIter = new WdoReadIterator(resultSet, stmt)
    {
      // Called once for each iteration
      protected Object makeObject ()
        throws SQLException, WdoBaseException
      {
        // Columns are read in select-list order: year, quarter, productName, domainName, userName,
        // scaled count.
        int i = 1; // Column index into the result set
        AggInfo3D3 retObj = null;
        try
        {
          retObj = new AggInfo3D3();
        }
        catch (Exception excpPause)
        {
          WdoBaseException.ThrowProxyWdoException(10,
               "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
        }
        retObj.setYear(theResultSet.getInt(i++));
        // The second column is the quarter (1 to 4), stored in the month-or-week field.
        retObj.setMonOrWkOfYear(theResultSet.getInt(i++));
        retObj.setGroupValue1(theResultSet.getString(i++));
        retObj.setGroupValue2(theResultSet.getString(i++));
        retObj.setGroupValue3(theResultSet.getString(i++));
        // Read as long because the value is the row count times p_multiplier.
        retObj.setCount(theResultSet.getLong(i++));
        return retObj;
      } // makeObject

    }; // objectIter

    // Register the object iterator with the eXoDy db
    theDb.addObject(objectIter);

    // Transform the query result into a vector of eXoDy objects
    theObjectsV = objectIter.toVector();

    // Close the original jdbc statement
    stmt.close();
    // The statement is closed only after toVector has read every row, since closing a JDBC
    // statement also closes its result set. Nulling it keeps the finally block from closing it
    // again.
    stmt=null;

    // End the transaction
    if (harakiriOnFinish)
      theDb.commit();

    // Return the db instance back to the pool
    WdoTransaction.ReturnTransactionObject(theDb);
    // This also keeps the finally block from rolling back the committed work or returning the
    // object to the pool twice.
    theDb=null; // handle has been returned

  }
  catch (SQLException excpDb)
  {
    WdoBaseException.ThrowJdbcDbException(excpDb);
  }

  finally
  {
    // stmt is still set here only when an exception left the try block early. Close errors are
    // ignored so they don't replace the exception already in flight.
    if (stmt != null)
      try{stmt.close();} catch(Exception excpClose){} // At least we tried
    // theDb is still set only on a failure path. Only the outermost user rolls back; an inner user
    // leaves that to its caller.
    if ( (theDb != null) && (harakiriOnFinish))
    {
      theDb.rollback();
    }
    // On every failure path the transaction object goes back to the pool, whether or not it was
    // rolled back.
    if (theDb != null)
      WdoTransaction.ReturnTransactionObject(theDb);
  }
  return(theObjectsV);
} // ReportCountByYQProductDomainAndUser


///////////////////////////////////////////////////////////////////////////////
// ReportCountByYM
///////////////////////////////////////////////////////////////////////////////
public static Vector ReportCountByYM( int p_multiplier,
                                            int p_limit,
                                            long p_newerThanTs,
                                            long p_olderThanTs,
                                            String p_user,
                                            String p_domain,
                                            String p_product,
                                            String p_machine,
                                            String p_source,
                                            String p_category,
                                            int p_severityLo,
                                            int p_severityHi,
                                            String p_cmd,
                                            String p_requestMsg )
  throws WdoBaseException
{
  // Local Variables
  PreparedStatement stmt=null;
  // Takes the same filters, in the same parameter order, as ReportCountByYQProductDomainAndUser.
  // Returns one AggInfo2DT per year and month, in chronological order.
  WdoStmt theStmt=null;
  WdoTransaction theDb=null;
  boolean harakiriOnFinish = false;
  Vector theObjectsV=null;

  try
  {
    // Get the data base
    theDb = WdoTransaction.GetTransactionObject();
    Connection jdbcConnection = theDb.getConnection("sdainternal", "development");

    // Only the outermost user of the transaction commits or rolls back
    if (theDb.getCount() == 1) harakiriOnFinish = true;

    // Statement to be derived from WdoStmt
    stmt = jdbcConnection.prepareStatement(" select yyyy, mm, wcount * ? from (select yyyy, mm, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, productName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm) order by 1 asc, 2 asc, 3 desc ");
    // Keep both SQL strings identical. The outer select has three columns, so makeObject reads
    // year, month and scaled count.
    theStmt = new WdoStmt(
       " select yyyy, mm, wcount * ? from (select yyyy, mm, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, productName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm) order by 1 asc, 2 asc, 3 desc ",
       stmt );

    // The driver returns at most 1,000,000 rows.
    stmt.setMaxRows(1000000);

    // set the parameter values:
    int incrementer = 1;
    // Binding order follows the placeholders: multiplier, limit, the two exclusive timestamps, six
    // LIKE patterns, the inclusive severity range, exact cmd, requestMsg pattern.
    stmt.setInt(incrementer++, p_multiplier);
    stmt.setInt(incrementer++, p_limit);
    stmt.setLong(incrementer++, p_newerThanTs);
    stmt.setLong(incrementer++, p_olderThanTs);
    stmt.setString(incrementer++, p_user);
    stmt.setString(incrementer++, p_domain);
    stmt.setString(incrementer++, p_product);
    stmt.setString(incrementer++, p_machine);
    stmt.setString(incrementer++, p_source);
    stmt.setString(incrementer++, p_category);
    stmt.setInt(incrementer++, p_severityLo);
    stmt.setInt(incrementer++, p_severityHi);
    stmt.setString(incrementer++, p_cmd);
    stmt.setString(incrementer++, p_requestMsg);

    // Execute the query
    ResultSet resultSet = theStmt.executeQuery();
    theDb.inTransaction();

    // Instantiate a object Iterator
    WdoReadIterator objectIter = new WdoReadIterator(resultSet, stmt)
    {
      // Called once for each iteration
      protected Object makeObject ()
        throws SQLException, WdoBaseException
      {
        int i = 1; // Column index into the result set
        AggInfo2DT retObj = null;
        try
        {
          retObj = new AggInfo2DT();
        }
        catch (Exception excpPause)
        {
          WdoBaseException.ThrowProxyWdoException(10,
               "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
        }
        retObj.setYear(theResultSet.getInt(i++));
        // The second column is the month (1 to 12), stored in the month-or-week field.
        retObj.setMonOrWkOfYear(theResultSet.getInt(i++));
        retObj.setCount(theResultSet.getLong(i++));
        return retObj;
      } // makeObject

    }; // objectIter

    // Register the object iterator with the eXoDy db
    theDb.addObject(objectIter);

    // Transform the query result into a vector of eXoDy objects
    theObjectsV = objectIter.toVector();

    // Close the original jdbc statement
    stmt.close();
    // Closed only after toVector has drained the result set; nulling it prevents a second close in
    // the finally block.
    stmt=null;

    // End the transaction
    if (harakiriOnFinish)
      theDb.commit();

    // Return the db instance back to the pool
    WdoTransaction.ReturnTransactionObject(theDb);
    theDb=null; // handle has been returned

  }
  catch (SQLException excpDb)
  {
    WdoBaseException.ThrowJdbcDbException(excpDb);
  }

  finally
  {
    if (stmt != null)
      try{stmt.close();} catch(Exception excpClose){} // At least we tried
    // Rollback happens only on a failure path and only for the outermost user of the transaction.
    if ( (theDb != null) && (harakiriOnFinish))
    {
      theDb.rollback();
    }
    if (theDb != null)
      WdoTransaction.ReturnTransactionObject(theDb);
  }
  return(theObjectsV);
} // ReportCountByYM


///////////////////////////////////////////////////////////////////////////////
// ReportCountByYMProduct
///////////////////////////////////////////////////////////////////////////////
public static Vector ReportCountByYMProduct( int p_multiplier,
                                            int p_limit,
                                            long p_newerThanTs,
                                            long p_olderThanTs,
                                            String p_user,
                                            String p_domain,
                                            String p_product,
                                            String p_machine,
                                            String p_source,
                                            String p_category,
                                            int p_severityLo,
                                            int p_severityHi,
                                            String p_cmd,
                                            String p_requestMsg )
  throws WdoBaseException
{
  // Local Variables
  PreparedStatement stmt=null;
  // Takes the same filters, in the same parameter order, as ReportCountByYQProductDomainAndUser.
  // Returns one AggInfo3D1 per year, month and product; within a month the product with the
  // highest count comes first (order by 4 desc).
  WdoStmt theStmt=null;
  WdoTransaction theDb=null;
  boolean harakiriOnFinish = false;
  Vector theObjectsV=null;

  try
  {
    // Get the data base
    theDb = WdoTransaction.GetTransactionObject();
    Connection jdbcConnection = theDb.getConnection("sdainternal", "development");

    // Only the outermost user of the transaction commits or rolls back
    if (theDb.getCount() == 1) harakiriOnFinish = true;

    // Statement to be derived from WdoStmt
    stmt = jdbcConnection.prepareStatement(" select yyyy, mm, productName, wcount * ? from (select yyyy, mm, productName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, productName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, productName) order by 1 asc, 2 asc, 4 desc ");
    // Keep both SQL strings identical. Columns are year, month, productName, scaled count,
    // matching the four reads in makeObject.
    theStmt = new WdoStmt(
       " select yyyy, mm, productName, wcount * ? from (select yyyy, mm, productName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, productName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, productName) order by 1 asc, 2 asc, 4 desc ",
       stmt );

    stmt.setMaxRows(1000000);

    // set the parameter values:
    int incrementer = 1;
    // The multiplier comes first because its placeholder is the first in the SQL text.
    stmt.setInt(incrementer++, p_multiplier);
    stmt.setInt(incrementer++, p_limit);
    stmt.setLong(incrementer++, p_newerThanTs);
    stmt.setLong(incrementer++, p_olderThanTs);
    stmt.setString(incrementer++, p_user);
    stmt.setString(incrementer++, p_domain);
    stmt.setString(incrementer++, p_product);
    stmt.setString(incrementer++, p_machine);
    stmt.setString(incrementer++, p_source);
    stmt.setString(incrementer++, p_category);
    stmt.setInt(incrementer++, p_severityLo);
    stmt.setInt(incrementer++, p_severityHi);
    stmt.setString(incrementer++, p_cmd);
    stmt.setString(incrementer++, p_requestMsg);

    // Execute the query
    ResultSet resultSet = theStmt.executeQuery();
    theDb.inTransaction();

    // Instantiate a object Iterator
    WdoReadIterator objectIter = new WdoReadIterator(resultSet, stmt)
    {
      // Called once for each iteration
      protected Object makeObject ()
        throws SQLException, WdoBaseException
      {
        int i = 1; // Column index into the result set
        AggInfo3D1 retObj = null;
        try
        {
          retObj = new AggInfo3D1();
        }
        catch (Exception excpPause)
        {
          WdoBaseException.ThrowProxyWdoException(10,
               "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
        }
        retObj.setYear(theResultSet.getInt(i++));
        retObj.setMonOrWkOfYear(theResultSet.getInt(i++));
        // The third column is productName.
        retObj.setGroupValue(theResultSet.getString(i++));
        retObj.setCount(theResultSet.getLong(i++));
        return retObj;
      } // makeObject

    }; // objectIter

    // Register the object iterator with the eXoDy db
    theDb.addObject(objectIter);

    // Transform the query result into a vector of eXoDy objects
    theObjectsV = objectIter.toVector();

    // Close the original jdbc statement
    stmt.close();
    // Closed only after toVector has drained the result set; nulling it prevents a second close in
    // the finally block.
    stmt=null;

    // End the transaction
    if (harakiriOnFinish)
      theDb.commit();

    // Return the db instance back to the pool
    WdoTransaction.ReturnTransactionObject(theDb);
    theDb=null; // handle has been returned

  }
  catch (SQLException excpDb)
  {
    WdoBaseException.ThrowJdbcDbException(excpDb);
  }

  finally
  {
    if (stmt != null)
      try{stmt.close();} catch(Exception excpClose){} // At least we tried
    // Rollback happens only on a failure path and only for the outermost user of the transaction.
    if ( (theDb != null) && (harakiriOnFinish))
    {
      theDb.rollback();
    }
    if (theDb != null)
      WdoTransaction.ReturnTransactionObject(theDb);
  }
  return(theObjectsV);
} // ReportCountByYMProduct


///////////////////////////////////////////////////////////////////////////////
// ReportCountByYMDomain
///////////////////////////////////////////////////////////////////////////////
public static Vector ReportCountByYMDomain( int p_multiplier,
                                            int p_limit,
                                            long p_newerThanTs,
                                            long p_olderThanTs,
                                            String p_user,
                                            String p_domain,
                                            String p_product,
                                            String p_machine,
                                            String p_source,
                                            String p_category,
                                            int p_severityLo,
                                            int p_severityHi,
                                            String p_cmd,
                                            String p_requestMsg )
  throws WdoBaseException
{
  // Local Variables
  PreparedStatement stmt=null;
  // Takes the same filters, in the same parameter order, as ReportCountByYQProductDomainAndUser.
  // Returns one AggInfo3D1 per year, month and domain; within a month the domain with the highest
  // count comes first (order by 4 desc).
  WdoStmt theStmt=null;
  WdoTransaction theDb=null;
  boolean harakiriOnFinish = false;
  Vector theObjectsV=null;

  try
  {
    // Get the data base
    theDb = WdoTransaction.GetTransactionObject();
    Connection jdbcConnection = theDb.getConnection("sdainternal", "development");

    // Only the outermost user of the transaction commits or rolls back
    if (theDb.getCount() == 1) harakiriOnFinish = true;

    // Statement to be derived from WdoStmt
    stmt = jdbcConnection.prepareStatement(" select yyyy, mm, domainName, wcount * ? from (select yyyy, mm, domainName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, domainName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, domainName) order by 1 asc, 2 asc, 4 desc");
    // Keep both SQL strings identical. Columns are year, month, domainName, scaled count, matching
    // the four reads in makeObject.
    theStmt = new WdoStmt(
       " select yyyy, mm, domainName, wcount * ? from (select yyyy, mm, domainName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, domainName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, domainName) order by 1 asc, 2 asc, 4 desc",
       stmt );

    stmt.setMaxRows(1000000);

    // set the parameter values:
    int incrementer = 1;
    // The multiplier comes first because its placeholder is the first in the SQL text.
    stmt.setInt(incrementer++, p_multiplier);
    stmt.setInt(incrementer++, p_limit);
    stmt.setLong(incrementer++, p_newerThanTs);
    stmt.setLong(incrementer++, p_olderThanTs);
    stmt.setString(incrementer++, p_user);
    stmt.setString(incrementer++, p_domain);
    stmt.setString(incrementer++, p_product);
    stmt.setString(incrementer++, p_machine);
    stmt.setString(incrementer++, p_source);
    stmt.setString(incrementer++, p_category);
    stmt.setInt(incrementer++, p_severityLo);
    stmt.setInt(incrementer++, p_severityHi);
    stmt.setString(incrementer++, p_cmd);
    stmt.setString(incrementer++, p_requestMsg);

    // Execute the query
    ResultSet resultSet = theStmt.executeQuery();
    theDb.inTransaction();

    // Instantiate a object Iterator
    WdoReadIterator objectIter = new WdoReadIterator(resultSet, stmt)
    {
      // Called once for each iteration
      protected Object makeObject ()
        throws SQLException, WdoBaseException
      {
        int i = 1; // Column index into the result set
        AggInfo3D1 retObj = null;
        try
        {
          retObj = new AggInfo3D1();
        }
        catch (Exception excpPause)
        {
          WdoBaseException.ThrowProxyWdoException(10,
               "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
        }
        retObj.setYear(theResultSet.getInt(i++));
        retObj.setMonOrWkOfYear(theResultSet.getInt(i++));
        // The third column is domainName, stored in the same group field that
        // ReportCountByYMProduct fills with productName.
        retObj.setGroupValue(theResultSet.getString(i++));
        retObj.setCount(theResultSet.getLong(i++));
        return retObj;
      } // makeObject

    }; // objectIter

    // Register the object iterator with the eXoDy db
    theDb.addObject(objectIter);

    // Transform the query result into a vector of eXoDy objects
    theObjectsV = objectIter.toVector();

    // Close the original jdbc statement
    stmt.close();
    // Closed only after toVector has drained the result set; nulling it prevents a second close in
    // the finally block.
    stmt=null;

    // End the transaction
    if (harakiriOnFinish)
      theDb.commit();

    // Return the db instance back to the pool
    WdoTransaction.ReturnTransactionObject(theDb);
    theDb=null; // handle has been returned

  }
  catch (SQLException excpDb)
  {
    WdoBaseException.ThrowJdbcDbException(excpDb);
  }

  finally
  {
    if (stmt != null)
      try{stmt.close();} catch(Exception excpClose){} // At least we tried
    // Rollback happens only on a failure path and only for the outermost user of the transaction.
    if ( (theDb != null) && (harakiriOnFinish))
    {
      theDb.rollback();
    }
    if (theDb != null)
      WdoTransaction.ReturnTransactionObject(theDb);
  }
  return(theObjectsV);
} // ReportCountByYMDomain

/*
 * Static report queries over t_auditTrail. Each counts events per year and month plus one or two
 * grouping columns, and returns a Vector of AggInfo3D1 (one key) or AggInfo3D2 (two keys).
 */


		/**
		 * @semantics Return monthly aggregates discriminated by year and machine.
		 */
    public static Vector ReportCountByYMMachine(
										int p_multiplier_YMMachine,
										int p_limit_YMMachine,
										long p_newerThanTs_YMMachine,
										long p_olderThanTs_YMMachine,
										String p_user_YMMachine,
										String p_domain_YMMachine,
										String p_product_YMMachine,
										String p_machine_YMMachine,
										String p_source_YMMachine,
										String p_category_YMMachine,
										int p_severityLo_YMMachine,
										int p_severityHi_YMMachine,
										String p_cmd_YMMachine,
										String p_requestMsg_YMMachine

									) throws WdoBaseException {

        // Flow shared by all four reports: get a transaction object, bind fourteen values, read
        // each row into an aggregate object, then commit only if this call owns the transaction.
        ResultSet rs=null;
        WdoTransaction wrt = null;
        PreparedStatement prepStm = null;
        Connection con=null;
        // only the outermost user of the transaction commits or rolls back
        boolean brokenOwn = false;
        Vector aggInfo3Ds=null;
        try {
                                    wrt = WdoTransaction.GetTransactionObject();
            con = (Connection) wrt.getConnection( "sdainternal", "development");
            // A count above 1 means an enclosing caller already holds this transaction, so this
            // call neither commits nor rolls back.
            brokenOwn = (wrt.getCount()==1);

										// The innermost select filters events and orders them
										// newest first, with its row cap taken from p_limit. The
										// middle select counts them per year, month and machine.
										// The outer select multiplies each count by p_multiplier:
										// 7 events for one machine in a month with multiplier 10
										// give 70. Rows come out with year and month ascending,
										// then the largest count first.
										prepStm = (PreparedStatement) (con.prepareStatement(" select yyyy, mm, machineName, wcount * ? from (select yyyy, mm, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, machineName) order by 1 asc, 2 asc, 4 desc"));
            WdoStmt wstmt = null;
            // Carries the same SQL text as the statement prepared above; an edit to one must be
            // made to the other.
            wstmt = new WdoStmt(" select yyyy, mm, machineName, wcount * ? from (select yyyy, mm, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, machineName) order by 1 asc, 2 asc, 4 desc", prepStm);
            // JDBC drops rows beyond this cap without error. It applies to the grouped output
            // rows, not to the audit events counted.
            prepStm.setMaxRows(1000000);
            int i=1;

            // Placeholders are positional. Multiplier and limit come first because they appear in
            // the select lists before the where clause, so this binding order must follow the SQL
            // text.
            prepStm.setInt(i++, p_multiplier_YMMachine);
							prepStm.setInt(i++, p_limit_YMMachine);
							// Both time bounds are exclusive: an event whose eventTs equals either
							// value is left out.
							prepStm.setLong(i++, p_newerThanTs_YMMachine);
							prepStm.setLong(i++, p_olderThanTs_YMMachine);
							// The LIKE filters use backslash as escape, so a literal % or _ must
							// be sent as \% or \_, and '%' matches any value. A row whose column
							// is NULL never matches a LIKE, even '%'.
							prepStm.setString(i++, p_user_YMMachine);
							prepStm.setString(i++, p_domain_YMMachine);
							prepStm.setString(i++, p_product_YMMachine);
							prepStm.setString(i++, p_machine_YMMachine);
							prepStm.setString(i++, p_source_YMMachine);
							prepStm.setString(i++, p_category_YMMachine);
							// Severity bounds are inclusive; a low bound above the high bound
							// returns no rows.
							prepStm.setInt(i++, p_severityLo_YMMachine);
							prepStm.setInt(i++, p_severityHi_YMMachine);
							// cmd is compared with =, not LIKE, so wildcard characters here match
							// only literally and there is no catch-all value.
							prepStm.setString(i++, p_cmd_YMMachine);
							prepStm.setString(i++, p_requestMsg_YMMachine);

            rs = (ResultSet)wstmt.executeQuery();

            wrt.inTransaction();

            WdoReadIterator wrdi = new WdoReadIterator(rs, prepStm) {
                protected Object makeObject()
                        throws SQLException, WdoBaseException {

                    // Columns are read by position in the outer select order, starting at 1 as
                    // JDBC requires: year, month, machineName, scaled count.
                    int i = 1;

                    AggInfo3D1 e = null;
                    try {
                        e = new AggInfo3D1();
                    } catch (Exception ex) {
                        WdoBaseException.ThrowProxyWdoException(10,
                                "Illegal or failed instantiation of eXoDy first class.\n" +
                                        "Please check your package specification and your access control on any inherited application classes.");
                    }

																	e.setYear((int) theResultSet.getInt(i++));
																	// Receives the month from the query; this report
																	// never supplies a week number.
																	e.setMonOrWkOfYear((int) theResultSet.getInt(i++));
																	e.setGroupValue((String) theResultSet.getString(i++));
																	e.setCount((long) theResultSet.getLong(i++));

                    return (Object) e;
                }
            }; // ReportCountByYMMachine

            wrt.addObject(wrdi);
            aggInfo3Ds = ((WdoReadIterator)wrdi).toVector();

            // Nulled after closing so the finally block does not close it a second time.
            prepStm.close();
            prepStm = null;

            // Only the owner commits. The object is then returned and wrt nulled, so the finally
            // block neither rolls back a committed transaction nor returns the object twice.
            if (brokenOwn) wrt.commit();
            WdoTransaction.ReturnTransactionObject(wrt);
            wrt = null;

        } catch (SQLException ex){
            // Converts the driver error to the framework exception; the finally block still runs.
            WdoBaseException.ThrowJdbcDbException(ex);

        } finally {
            if (prepStm != null) {
                try { prepStm.close(); } catch (Exception ex) { }
            }
            // wrt is still set here only when the try block stopped early, so the owner rolls back
            // and every caller returns the object exactly once.
            if (wrt != null && brokenOwn)
            		wrt.rollback();
            if(wrt != null)
                WdoTransaction.ReturnTransactionObject(wrt);
        }

        return aggInfo3Ds;
    } // ReportCountByYMMachine





		/**
		 * @semantics Return monthly aggregates discriminated by year and user.
		 */
    public static Vector ReportCountByYMUser(
										int p_multiplier_YMUser,
										int p_limit_YMUser,
										long p_newerThanTs_YMUser,
										long p_olderThanTs_YMUser,
										String p_user_YMUser,
										String p_domain_YMUser,
										String p_product_YMUser,
										String p_machine_YMUser,
										String p_source_YMUser,
										String p_category_YMUser,
										int p_severityLo_YMUser,
										int p_severityHi_YMUser,
										String p_cmd_YMUser,
										String p_requestMsg_YMUser

									) throws WdoBaseException {

        // Same flow as ReportCountByYMMachine, grouped by userName instead of machineName; rows
        // become AggInfo3D1.
        ResultSet rs=null;
        WdoTransaction wrt = null;
        PreparedStatement prepStm = null;
        Connection con=null;
        boolean brokenOwn = false;
        Vector aggInfo3Ds=null;
        try {
                                    wrt = WdoTransaction.GetTransactionObject();
            con = (Connection) wrt.getConnection( "sdainternal", "development");
            brokenOwn = (wrt.getCount()==1);

										// Same row order as the machine report: year and month
										// ascending, then larger count first.
										prepStm = (PreparedStatement) (con.prepareStatement(" select yyyy, mm, userName, wcount * ? from (select yyyy, mm, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, userName) order by 1 asc, 2 asc, 4 desc"));
            WdoStmt wstmt = null;
            wstmt = new WdoStmt(" select yyyy, mm, userName, wcount * ? from (select yyyy, mm, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, userName) order by 1 asc, 2 asc, 4 desc", prepStm);
            prepStm.setMaxRows(1000000);
            int i=1;

            prepStm.setInt(i++, p_multiplier_YMUser);
							prepStm.setInt(i++, p_limit_YMUser);
							prepStm.setLong(i++, p_newerThanTs_YMUser);
							prepStm.setLong(i++, p_olderThanTs_YMUser);
							prepStm.setString(i++, p_user_YMUser);
							prepStm.setString(i++, p_domain_YMUser);
							prepStm.setString(i++, p_product_YMUser);
							prepStm.setString(i++, p_machine_YMUser);
							prepStm.setString(i++, p_source_YMUser);
							prepStm.setString(i++, p_category_YMUser);
							prepStm.setInt(i++, p_severityLo_YMUser);
							prepStm.setInt(i++, p_severityHi_YMUser);
							prepStm.setString(i++, p_cmd_YMUser);
							prepStm.setString(i++, p_requestMsg_YMUser);

            rs = (ResultSet)wstmt.executeQuery();

            wrt.inTransaction();

            WdoReadIterator wrdi = new WdoReadIterator(rs, prepStm) {
                protected Object makeObject()
                        throws SQLException, WdoBaseException {

                    // Column order: year, month, userName, scaled count.
                    int i = 1;

                    AggInfo3D1 e = null;
                    try {
                        e = new AggInfo3D1();
                    } catch (Exception ex) {
                        WdoBaseException.ThrowProxyWdoException(10,
                                "Illegal or failed instantiation of eXoDy first class.\n" +
                                        "Please check your package specification and your access control on any inherited application classes.");
                    }

																	e.setYear((int) theResultSet.getInt(i++));
																	e.setMonOrWkOfYear((int) theResultSet.getInt(i++));
																	e.setGroupValue((String) theResultSet.getString(i++));
																	e.setCount((long) theResultSet.getLong(i++));

                    return (Object) e;
                }
            }; // ReportCountByYMUser

            wrt.addObject(wrdi);
            aggInfo3Ds = ((WdoReadIterator)wrdi).toVector();

            prepStm.close();
            prepStm = null;

            if (brokenOwn) wrt.commit();
            WdoTransaction.ReturnTransactionObject(wrt);
            wrt = null;

        } catch (SQLException ex){
            WdoBaseException.ThrowJdbcDbException(ex);

        } finally {
            if (prepStm != null) {
                try { prepStm.close(); } catch (Exception ex) { }
            }
            if (wrt != null && brokenOwn)
            		wrt.rollback();
            if(wrt != null)
                WdoTransaction.ReturnTransactionObject(wrt);
        }

        return aggInfo3Ds;
    } // ReportCountByYMUser





		/**
		 * @semantics Return monthly aggregates discriminated by year, product and domain.
		 */
    public static Vector ReportCountByYMProductAndDomain(
										int p_multiplier_YMProductAndDomain,
										int p_limit_YMProductAndDomain,
										long p_newerThanTs_YMProductAndDomain,
										long p_olderThanTs_YMProductAndDomain,
										String p_user_YMProductAndDomain,
										String p_domain_YMProductAndDomain,
										String p_product_YMProductAndDomain,
										String p_machine_YMProductAndDomain,
										String p_source_YMProductAndDomain,
										String p_category_YMProductAndDomain,
										int p_severityLo_YMProductAndDomain,
										int p_severityHi_YMProductAndDomain,
										String p_cmd_YMProductAndDomain,
										String p_requestMsg_YMProductAndDomain

									) throws WdoBaseException {

        // Same flow, grouped by two columns. Rows become AggInfo3D2, and the count moves to column
        // 5.
        ResultSet rs=null;
        WdoTransaction wrt = null;
        PreparedStatement prepStm = null;
        Connection con=null;
        boolean brokenOwn = false;
        Vector aggInfo3Ds=null;
        try {
                                    wrt = WdoTransaction.GetTransactionObject();
            con = (Connection) wrt.getConnection( "sdainternal", "development");
            brokenOwn = (wrt.getCount()==1);

										// Within a month, rows are sorted by count only; product
										// is not a sort key, so groups with equal counts come in
										// no set order.
										prepStm = (PreparedStatement) (con.prepareStatement(" select yyyy, mm, productName, domainName, wcount * ? from (select yyyy, mm, productName, domainName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, productName, domainName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, productName, domainName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc"));
            WdoStmt wstmt = null;
            wstmt = new WdoStmt(" select yyyy, mm, productName, domainName, wcount * ? from (select yyyy, mm, productName, domainName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, productName, domainName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, productName, domainName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc", prepStm);
            prepStm.setMaxRows(1000000);
            int i=1;

            prepStm.setInt(i++, p_multiplier_YMProductAndDomain);
							prepStm.setInt(i++, p_limit_YMProductAndDomain);
							prepStm.setLong(i++, p_newerThanTs_YMProductAndDomain);
							prepStm.setLong(i++, p_olderThanTs_YMProductAndDomain);
							prepStm.setString(i++, p_user_YMProductAndDomain);
							prepStm.setString(i++, p_domain_YMProductAndDomain);
							prepStm.setString(i++, p_product_YMProductAndDomain);
							prepStm.setString(i++, p_machine_YMProductAndDomain);
							prepStm.setString(i++, p_source_YMProductAndDomain);
							prepStm.setString(i++, p_category_YMProductAndDomain);
							prepStm.setInt(i++, p_severityLo_YMProductAndDomain);
							prepStm.setInt(i++, p_severityHi_YMProductAndDomain);
							prepStm.setString(i++, p_cmd_YMProductAndDomain);
							prepStm.setString(i++, p_requestMsg_YMProductAndDomain);

            rs = (ResultSet)wstmt.executeQuery();

            wrt.inTransaction();

            WdoReadIterator wrdi = new WdoReadIterator(rs, prepStm) {
                protected Object makeObject()
                        throws SQLException, WdoBaseException {

                    int i = 1;

                    AggInfo3D2 e = null;
                    try {
                        e = new AggInfo3D2();
                    } catch (Exception ex) {
                        WdoBaseException.ThrowProxyWdoException(10,
                                "Illegal or failed instantiation of eXoDy first class.\n" +
                                        "Please check your package specification and your access control on any inherited application classes.");
                    }

																	// productName goes to GroupValue1 and domainName to
																	// GroupValue2, following the select list.
																	e.setYear((int) theResultSet.getInt(i++));
																	e.setMonOrWkOfYear((int) theResultSet.getInt(i++));
																	e.setGroupValue1((String) theResultSet.getString(i++));
																	e.setGroupValue2((String) theResultSet.getString(i++));
																	e.setCount((long) theResultSet.getLong(i++));

                    return (Object) e;
                }
            }; // ReportCountByYMProductAndDomain

            wrt.addObject(wrdi);
            aggInfo3Ds = ((WdoReadIterator)wrdi).toVector();

            prepStm.close();
            prepStm = null;

            if (brokenOwn) wrt.commit();
            WdoTransaction.ReturnTransactionObject(wrt);
            wrt = null;

        } catch (SQLException ex){
            WdoBaseException.ThrowJdbcDbException(ex);

        } finally {
            if (prepStm != null) {
                try { prepStm.close(); } catch (Exception ex) { }
            }
            if (wrt != null && brokenOwn)
            		wrt.rollback();
            if(wrt != null)
                WdoTransaction.ReturnTransactionObject(wrt);
        }

        return aggInfo3Ds;
    } // ReportCountByYMProductAndDomain





		/**
		 * @semantics Return monthly aggregates discriminated by year, domain and machine.
		 */
    public static Vector ReportCountByYMDomainAndMachine(
										int p_multiplier_YMDomainAndMachine,
										int p_limit_YMDomainAndMachine,
										long p_newerThanTs_YMDomainAndMachine,
										long p_olderThanTs_YMDomainAndMachine,
										String p_user_YMDomainAndMachine,
										String p_domain_YMDomainAndMachine,
										String p_product_YMDomainAndMachine,
										String p_machine_YMDomainAndMachine,
										String p_source_YMDomainAndMachine,
										String p_category_YMDomainAndMachine,
										int p_severityLo_YMDomainAndMachine,
										int p_severityHi_YMDomainAndMachine,
										String p_cmd_YMDomainAndMachine,
										String p_requestMsg_YMDomainAndMachine

									) throws WdoBaseException {

        // Same flow as ReportCountByYMProductAndDomain, with domainName and machineName as the two
        // keys.
        ResultSet rs=null;
        WdoTransaction wrt = null;
        PreparedStatement prepStm = null;
        Connection con=null;
        boolean brokenOwn = false;
        Vector aggInfo3Ds=null;
        try {
                                    wrt = WdoTransaction.GetTransactionObject();
            con = (Connection) wrt.getConnection( "sdainternal", "development");
            brokenOwn = (wrt.getCount()==1);

										// As in the product report, only year, month and count
										// order the rows, so equal counts have no set order.
										prepStm = (PreparedStatement) (con.prepareStatement(" select yyyy, mm, domainName, machineName, wcount * ? from (select yyyy, mm, domainName, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, domainName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, domainName, machineName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc"));
            WdoStmt wstmt = null;
            wstmt = new WdoStmt(" select yyyy, mm, domainName, machineName, wcount * ? from (select yyyy, mm, domainName, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, domainName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, domainName, machineName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc", prepStm);
            prepStm.setMaxRows(1000000);
            int i=1;

            prepStm.setInt(i++, p_multiplier_YMDomainAndMachine);
							prepStm.setInt(i++, p_limit_YMDomainAndMachine);
							prepStm.setLong(i++, p_newerThanTs_YMDomainAndMachine);
							prepStm.setLong(i++, p_olderThanTs_YMDomainAndMachine);
							prepStm.setString(i++, p_user_YMDomainAndMachine);
							prepStm.setString(i++, p_domain_YMDomainAndMachine);
							prepStm.setString(i++, p_product_YMDomainAndMachine);
							prepStm.setString(i++, p_machine_YMDomainAndMachine);
							prepStm.setString(i++, p_source_YMDomainAndMachine);
							prepStm.setString(i++, p_category_YMDomainAndMachine);
							prepStm.setInt(i++, p_severityLo_YMDomainAndMachine);
							prepStm.setInt(i++, p_severityHi_YMDomainAndMachine);
							prepStm.setString(i++, p_cmd_YMDomainAndMachine);
							prepStm.setString(i++, p_requestMsg_YMDomainAndMachine);

            rs = (ResultSet)wstmt.executeQuery();

            wrt.inTransaction();

            WdoReadIterator wrdi = new WdoReadIterator(rs, prepStm) {
                protected Object makeObject()
                        throws SQLException, WdoBaseException {

                    int i = 1;

                    AggInfo3D2 e = null;
                    try {
                        e = new AggInfo3D2();
                    } catch (Exception ex) {
                        WdoBaseException.ThrowProxyWdoException(10,
                                "Illegal or failed instantiation of eXoDy first class.\n" +
                                        "Please check your package specification and your access control on any inherited application classes.");
                    }

																	e.setYear((int) theResultSet.getInt(i++));
																	e.setMonOrWkOfYear((int) theResultSet.getInt(i++));
																	// domainName goes to GroupValue1 and machineName to
																	// GroupValue2, following the select list.
																	e.setGroupValue1((String) theResultSet.getString(i++));
																	e.setGroupValue2((String) theResultSet.getString(i++));
																	e.setCount((long) theResultSet.getLong(i++));

                    return (Object) e;
                }
            }; // ReportCountByYMDomainAndMachine

            wrt.addObject(wrdi);
            aggInfo3Ds = ((WdoReadIterator)wrdi).toVector();

            prepStm.close();
            prepStm = null;

            if (brokenOwn) wrt.commit();
            WdoTransaction.ReturnTransactionObject(wrt);
            wrt = null;

        } catch (SQLException ex){
            WdoBaseException.ThrowJdbcDbException(ex);

        } finally {
            if (prepStm != null) {
                try { prepStm.close(); } catch (Exception ex) { }
            }
            if (wrt != null && brokenOwn)
            		wrt.rollback();
            if(wrt != null)
                WdoTransaction.ReturnTransactionObject(wrt);
        }

        return aggInfo3Ds;
    } // ReportCountByYMDomainAndMachine

/*
 * Audit trail
 **/

/**
 * ReportCountByYMDomainAndUser report results.
 **/
public static java.util.Vector ReportCountByYMDomainAndUser(int p_countMultiplier
, int p_rowLimit
, long p_newerThanTs
, long p_olderThanTs
, String p_user
, String p_domain
, String p_product
, String p_machine
, String p_source
, String p_category
, int p_severityLo
, int p_severityHi
, String p_cmd
, String p_requestMsg)
	throws com.vs.wdo.rtl.WdoBaseException	
	{
		// Counts audit events per year, month, domain and user. Rows are sorted by year and month
		// ascending and, within a month, by count descending. Domain and user play no part in the
		// sort, so rows with equal counts in the same month come in no set order.
		java.sql.Connection dbcWorld1 = null;  		
		java.sql.PreparedStatement dbsWorld1 = null;

		com.vs.wdo.rtl.WdoTransaction __theTxn = null;
		java.sql.ResultSet dbrWorld1;

		boolean _oldStyleTxn = false;
		java.util.Vector __returnVector = null;

		// get the transaction object
		try 
		{
			__theTxn = com.vs.wdo.rtl.WdoTransaction.GetTransactionObject();
			dbcWorld1 = __theTxn.getConnection("sdainternal", "development");

			// This call commits or rolls back only when the transaction count is 1. With any other
			// count, the transaction is left open for whoever holds it.
			_oldStyleTxn = (__theTxn.getCount() == 1);
			
			// create a prepared statement for the query
			dbsWorld1 = dbcWorld1.prepareStatement(
				" select yyyy, mm, domainName, userName, wcount * ? from (select yyyy, mm, domainName, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, domainName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, domainName, userName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc");

			// connect the statement object to the query
			com.vs.wdo.rtl.WdoStmt query1 = new com.vs.wdo.rtl.WdoStmt(" select yyyy, mm, domainName, userName, wcount * ? from (select yyyy, mm, domainName, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, domainName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, domainName, userName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc", dbsWorld1);

			// The query text is given both to the prepared statement and to the WdoStmt, so any
			// edit to the query must be made in both. At most 1,000,000 grouped rows come back.
			dbsWorld1.setMaxRows(1000000);

			// bind the values to the statement parameters
			
			int _pNum_1 = 1;
			
			// Bind order follows the ? marks in the SQL text, not the parameter list. The
			// multiplier comes first because it sits in the outer select list, then the row limit
			// from the innermost select, then the where-clause values in order, 14 markers in all.
			dbsWorld1.setInt(_pNum_1++, p_countMultiplier);
			// The limit applies to the innermost select after it is ordered by eventTs descending,
			// so the counts cover only the newest p_rowLimit matching events, not the whole time
			// range.
			dbsWorld1.setInt(_pNum_1++, p_rowLimit);
			// Both timestamp bounds are exclusive, so an event whose eventTs equals p_newerThanTs
			// or p_olderThanTs is left out.
			dbsWorld1.setLong(_pNum_1++, p_newerThanTs);
			dbsWorld1.setLong(_pNum_1++, p_olderThanTs);
			// The string filters are LIKE patterns with backslash as the escape character. Pass
			// "%" to match any value, and put a backslash before a literal % or _. Rows whose
			// column is null never match, not even "%", and a bound null matches no rows.
			dbsWorld1.setString(_pNum_1++, p_user);
			dbsWorld1.setString(_pNum_1++, p_domain);
			dbsWorld1.setString(_pNum_1++, p_product);
			dbsWorld1.setString(_pNum_1++, p_machine);
			dbsWorld1.setString(_pNum_1++, p_source);
			dbsWorld1.setString(_pNum_1++, p_category);
			// Both severity bounds are inclusive. If p_severityLo is greater than p_severityHi, no
			// rows match.
			dbsWorld1.setInt(_pNum_1++, p_severityLo);
			dbsWorld1.setInt(_pNum_1++, p_severityHi);
			// Unlike the other string filters, cmd is compared with =, so wildcards in p_cmd are
			// taken literally and only an exact command matches.
			dbsWorld1.setString(_pNum_1++, p_cmd);
			dbsWorld1.setString(_pNum_1++, p_requestMsg);

			// execute the query
			dbrWorld1 = query1.executeQuery();			

			__theTxn.inTransaction();

			// create a WdoReadIterator object to do the mapping of the resulset
			// to an object
			com.vs.wdo.rtl.WdoReadIterator r1Iter =
				new com.vs.wdo.rtl.WdoReadIterator(dbrWorld1, dbsWorld1){
					
					protected Object makeObject()
					throws java.sql.SQLException, com.vs.wdo.rtl.WdoBaseException {
						int _cNum = 1;
						AggInfo3D2 r1 = null;

						try {
							 r1 = new AggInfo3D2();
						} 
						catch (Exception e) { 
							com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
						}

						// Columns are read by position: year, month, the group columns in select
						// order, then the count. Adding or reordering select columns means
						// changing these reads. In this report GroupValue1 holds domainName and
						// GroupValue2 holds userName.
						r1.setYear(theResultSet.getInt(_cNum++));
						r1.setMonOrWkOfYear(theResultSet.getInt(_cNum++));
						r1.setGroupValue1(theResultSet.getString(_cNum++));
						r1.setGroupValue2(theResultSet.getString(_cNum++));
						// Column 5 is count(*) times p_countMultiplier, worked out in SQL. For
						// example, 40 matching events with a multiplier of 3 are read back as 120,
						// and a multiplier of 0 makes every count 0.
						r1.setCount(theResultSet.getLong(_cNum++));
						return r1;
					}						
				};

			// add it to the transaction object
			__theTxn.addObject(r1Iter);

			// The rows are read into the vector before the statement is closed, because closing a
			// JDBC statement also closes its result set.
			__returnVector = r1Iter.toVector();

			dbsWorld1.close();
			// Cleared so that the finally block does not close the statement again.
			dbsWorld1 = null;

			if (_oldStyleTxn) {
				__theTxn.commit();
			}

			com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObject(__theTxn);
			// Cleared so that the finally block neither rolls back nor returns the transaction
			// object a second time after the success path has done so.
			__theTxn = null;
	
		} catch(java.sql.SQLException t) {
			com.vs.wdo.rtl.WdoBaseException.ThrowJdbcDbException(t);
		} finally {

			if (dbsWorld1 != null) {
				try {
					dbsWorld1.close();
				} catch(Exception e){}
			}
			
	
			// The transaction is still non-null here only when the try block did not complete. The
			// rollback has to come before the transaction object is returned below.
			if (__theTxn != null && _oldStyleTxn){
				__theTxn.rollback();
			}
	
			if (__theTxn != null) {
				com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObject(__theTxn);
			}
		}		
	return __returnVector;
	}
/**
 * ReportCountByYMProductAndUser report results.
 **/
public static java.util.Vector ReportCountByYMProductAndUser(int p_countMultiplier
, int p_rowLimit
, long p_newerThanTs
, long p_olderThanTs
, String p_user
, String p_domain
, String p_product
, String p_machine
, String p_source
, String p_category
, int p_severityLo
, int p_severityHi
, String p_cmd
, String p_requestMsg)
	throws com.vs.wdo.rtl.WdoBaseException	
	{
		// Same flow as ReportCountByYMDomainAndUser, grouped by product and user. It has the same
		// bind order and filters, including the exclusive timestamp bounds and the exact match on
		// cmd.
		java.sql.Connection dbcWorld1 = null;  		
		java.sql.PreparedStatement dbsWorld1 = null;

		com.vs.wdo.rtl.WdoTransaction __theTxn = null;
		java.sql.ResultSet dbrWorld1;

		boolean _oldStyleTxn = false;
		java.util.Vector __returnVector = null;

		// get the transaction object
		try 
		{
			__theTxn = com.vs.wdo.rtl.WdoTransaction.GetTransactionObject();
			dbcWorld1 = __theTxn.getConnection("sdainternal", "development");

			_oldStyleTxn = (__theTxn.getCount() == 1);
			
			// create a prepared statement for the query
			dbsWorld1 = dbcWorld1.prepareStatement(
				" select yyyy, mm, productName, userName, wcount * ? from (select yyyy, mm, productName, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, productName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, productName, userName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc");

			// connect the statement object to the query
			com.vs.wdo.rtl.WdoStmt query1 = new com.vs.wdo.rtl.WdoStmt(" select yyyy, mm, productName, userName, wcount * ? from (select yyyy, mm, productName, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, productName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, productName, userName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc", dbsWorld1);

			dbsWorld1.setMaxRows(1000000);

			// bind the values to the statement parameters
			
			int _pNum_1 = 1;
			
			dbsWorld1.setInt(_pNum_1++, p_countMultiplier);
			dbsWorld1.setInt(_pNum_1++, p_rowLimit);
			dbsWorld1.setLong(_pNum_1++, p_newerThanTs);
			dbsWorld1.setLong(_pNum_1++, p_olderThanTs);
			dbsWorld1.setString(_pNum_1++, p_user);
			dbsWorld1.setString(_pNum_1++, p_domain);
			dbsWorld1.setString(_pNum_1++, p_product);
			dbsWorld1.setString(_pNum_1++, p_machine);
			dbsWorld1.setString(_pNum_1++, p_source);
			dbsWorld1.setString(_pNum_1++, p_category);
			dbsWorld1.setInt(_pNum_1++, p_severityLo);
			dbsWorld1.setInt(_pNum_1++, p_severityHi);
			dbsWorld1.setString(_pNum_1++, p_cmd);
			dbsWorld1.setString(_pNum_1++, p_requestMsg);

			// execute the query
			dbrWorld1 = query1.executeQuery();			

			__theTxn.inTransaction();

			// create a WdoReadIterator object to do the mapping of the resulset
			// to an object
			com.vs.wdo.rtl.WdoReadIterator r1Iter =
				new com.vs.wdo.rtl.WdoReadIterator(dbrWorld1, dbsWorld1){
					
					protected Object makeObject()
					throws java.sql.SQLException, com.vs.wdo.rtl.WdoBaseException {
						int _cNum = 1;
						AggInfo3D2 r1 = null;

						try {
							 r1 = new AggInfo3D2();
						} 
						catch (Exception e) { 
							com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
						}

						// GroupValue1 holds productName and GroupValue2 holds userName.
						r1.setYear(theResultSet.getInt(_cNum++));
						r1.setMonOrWkOfYear(theResultSet.getInt(_cNum++));
						r1.setGroupValue1(theResultSet.getString(_cNum++));
						r1.setGroupValue2(theResultSet.getString(_cNum++));
						r1.setCount(theResultSet.getLong(_cNum++));
						return r1;
					}						
				};

			// add it to the transaction object
			__theTxn.addObject(r1Iter);

			__returnVector = r1Iter.toVector();

			dbsWorld1.close();
			dbsWorld1 = null;

			if (_oldStyleTxn) {
				__theTxn.commit();
			}

			com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObject(__theTxn);
			__theTxn = null;
	
		} catch(java.sql.SQLException t) {
			com.vs.wdo.rtl.WdoBaseException.ThrowJdbcDbException(t);
		} finally {

			if (dbsWorld1 != null) {
				try {
					dbsWorld1.close();
				} catch(Exception e){}
			}
			
	
			if (__theTxn != null && _oldStyleTxn){
				__theTxn.rollback();
			}
	
			if (__theTxn != null) {
				com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObject(__theTxn);
			}
		}		
	return __returnVector;
	}
/**
 * ReportCountByYMProductAndMachine report results.
 **/
public static java.util.Vector ReportCountByYMProductAndMachine(int p_countMultiplier
, int p_rowLimit
, long p_newerThanTs
, long p_olderThanTs
, String p_user
, String p_domain
, String p_product
, String p_machine
, String p_source
, String p_category
, int p_severityLo
, int p_severityHi
, String p_cmd
, String p_requestMsg)
	throws com.vs.wdo.rtl.WdoBaseException	
	{
		// Same flow as ReportCountByYMDomainAndUser, grouped by product and machine. Filters and
		// bind order are unchanged.
		java.sql.Connection dbcWorld1 = null;  		
		java.sql.PreparedStatement dbsWorld1 = null;

		com.vs.wdo.rtl.WdoTransaction __theTxn = null;
		java.sql.ResultSet dbrWorld1;

		boolean _oldStyleTxn = false;
		java.util.Vector __returnVector = null;

		// get the transaction object
		try 
		{
			__theTxn = com.vs.wdo.rtl.WdoTransaction.GetTransactionObject();
			dbcWorld1 = __theTxn.getConnection("sdainternal", "development");

			_oldStyleTxn = (__theTxn.getCount() == 1);
			
			// create a prepared statement for the query
			dbsWorld1 = dbcWorld1.prepareStatement(
				" select yyyy, mm, productName, machineName, wcount * ? from (select yyyy, mm, productName, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, productName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, productName, machineName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc");

			// connect the statement object to the query
			com.vs.wdo.rtl.WdoStmt query1 = new com.vs.wdo.rtl.WdoStmt(" select yyyy, mm, productName, machineName, wcount * ? from (select yyyy, mm, productName, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, productName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, productName, machineName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc", dbsWorld1);

			dbsWorld1.setMaxRows(1000000);

			// bind the values to the statement parameters
			
			int _pNum_1 = 1;
			
			dbsWorld1.setInt(_pNum_1++, p_countMultiplier);
			dbsWorld1.setInt(_pNum_1++, p_rowLimit);
			dbsWorld1.setLong(_pNum_1++, p_newerThanTs);
			dbsWorld1.setLong(_pNum_1++, p_olderThanTs);
			dbsWorld1.setString(_pNum_1++, p_user);
			dbsWorld1.setString(_pNum_1++, p_domain);
			dbsWorld1.setString(_pNum_1++, p_product);
			dbsWorld1.setString(_pNum_1++, p_machine);
			dbsWorld1.setString(_pNum_1++, p_source);
			dbsWorld1.setString(_pNum_1++, p_category);
			dbsWorld1.setInt(_pNum_1++, p_severityLo);
			dbsWorld1.setInt(_pNum_1++, p_severityHi);
			dbsWorld1.setString(_pNum_1++, p_cmd);
			dbsWorld1.setString(_pNum_1++, p_requestMsg);

			// execute the query
			dbrWorld1 = query1.executeQuery();			

			__theTxn.inTransaction();

			// create a WdoReadIterator object to do the mapping of the resulset
			// to an object
			com.vs.wdo.rtl.WdoReadIterator r1Iter =
				new com.vs.wdo.rtl.WdoReadIterator(dbrWorld1, dbsWorld1){
					
					protected Object makeObject()
					throws java.sql.SQLException, com.vs.wdo.rtl.WdoBaseException {
						int _cNum = 1;
						AggInfo3D2 r1 = null;

						try {
							 r1 = new AggInfo3D2();
						} 
						catch (Exception e) { 
							com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
						}

						// GroupValue1 holds productName and GroupValue2 holds machineName.
						r1.setYear(theResultSet.getInt(_cNum++));
						r1.setMonOrWkOfYear(theResultSet.getInt(_cNum++));
						r1.setGroupValue1(theResultSet.getString(_cNum++));
						r1.setGroupValue2(theResultSet.getString(_cNum++));
						r1.setCount(theResultSet.getLong(_cNum++));
						return r1;
					}						
				};

			// add it to the transaction object
			__theTxn.addObject(r1Iter);

			__returnVector = r1Iter.toVector();

			dbsWorld1.close();
			dbsWorld1 = null;

			if (_oldStyleTxn) {
				__theTxn.commit();
			}

			com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObject(__theTxn);
			__theTxn = null;
	
		} catch(java.sql.SQLException t) {
			com.vs.wdo.rtl.WdoBaseException.ThrowJdbcDbException(t);
		} finally {

			if (dbsWorld1 != null) {
				try {
					dbsWorld1.close();
				} catch(Exception e){}
			}
			
	
			if (__theTxn != null && _oldStyleTxn){
				__theTxn.rollback();
			}
	
			if (__theTxn != null) {
				com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObject(__theTxn);
			}
		}		
	return __returnVector;
	}
/**
 * ReportCountByYMProductDomainAndMachine report results.
 **/
public static java.util.Vector ReportCountByYMProductDomainAndMachine(int p_countMultiplier
, int p_rowLimit
, long p_newerThanTs
, long p_olderThanTs
, String p_user
, String p_domain
, String p_product
, String p_machine
, String p_source
, String p_category
, int p_severityLo
, int p_severityHi
, String p_cmd
, String p_requestMsg)
	throws com.vs.wdo.rtl.WdoBaseException	
	{
		// Groups by three columns, so the count is column 6 and the sort is year, month, then
		// count descending. Rows map to AggInfo3D3 instead of AggInfo3D2.
		java.sql.Connection dbcWorld1 = null;  		
		java.sql.PreparedStatement dbsWorld1 = null;

		com.vs.wdo.rtl.WdoTransaction __theTxn = null;
		java.sql.ResultSet dbrWorld1;

		boolean _oldStyleTxn = false;
		java.util.Vector __returnVector = null;

		// get the transaction object
		try 
		{
			__theTxn = com.vs.wdo.rtl.WdoTransaction.GetTransactionObject();
			dbcWorld1 = __theTxn.getConnection("sdainternal", "development");

			_oldStyleTxn = (__theTxn.getCount() == 1);
			
			// create a prepared statement for the query
			dbsWorld1 = dbcWorld1.prepareStatement(
				" select yyyy, mm, productName, domainName, machineName, wcount * ? from (select yyyy, mm, productName, domainName, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, productName, domainName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, productName, domainName, machineName) order by 1 asc, 2 asc, /* 3 asc, 4 asc, */ 6 desc");

			// connect the statement object to the query
			com.vs.wdo.rtl.WdoStmt query1 = new com.vs.wdo.rtl.WdoStmt(" select yyyy, mm, productName, domainName, machineName, wcount * ? from (select yyyy, mm, productName, domainName, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, productName, domainName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, productName, domainName, machineName) order by 1 asc, 2 asc, /* 3 asc, 4 asc, */ 6 desc", dbsWorld1);

			dbsWorld1.setMaxRows(1000000);

			// bind the values to the statement parameters
			
			int _pNum_1 = 1;
			
			// The multiplier and row limit still come before the filter values here, matching
			// their places in the SQL text.
			dbsWorld1.setInt(_pNum_1++, p_countMultiplier);
			dbsWorld1.setInt(_pNum_1++, p_rowLimit);
			dbsWorld1.setLong(_pNum_1++, p_newerThanTs);
			dbsWorld1.setLong(_pNum_1++, p_olderThanTs);
			dbsWorld1.setString(_pNum_1++, p_user);
			dbsWorld1.setString(_pNum_1++, p_domain);
			dbsWorld1.setString(_pNum_1++, p_product);
			dbsWorld1.setString(_pNum_1++, p_machine);
			dbsWorld1.setString(_pNum_1++, p_source);
			dbsWorld1.setString(_pNum_1++, p_category);
			dbsWorld1.setInt(_pNum_1++, p_severityLo);
			dbsWorld1.setInt(_pNum_1++, p_severityHi);
			dbsWorld1.setString(_pNum_1++, p_cmd);
			dbsWorld1.setString(_pNum_1++, p_requestMsg);

			// execute the query
			dbrWorld1 = query1.executeQuery();			

			__theTxn.inTransaction();

			// create a WdoReadIterator object to do the mapping of the resulset
			// to an object
			com.vs.wdo.rtl.WdoReadIterator r1Iter =
				new com.vs.wdo.rtl.WdoReadIterator(dbrWorld1, dbsWorld1){
					
					protected Object makeObject()
					throws java.sql.SQLException, com.vs.wdo.rtl.WdoBaseException {
						int _cNum = 1;
						AggInfo3D3 r1 = null;

						try {
							 r1 = new AggInfo3D3();
						} 
						catch (Exception e) { 
							com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
						}

						// Six columns are read: GroupValue1 is productName, GroupValue2 is
						// domainName, GroupValue3 is machineName, and the count comes last.
						r1.setYear(theResultSet.getInt(_cNum++));
						r1.setMonOrWkOfYear(theResultSet.getInt(_cNum++));
						r1.setGroupValue1(theResultSet.getString(_cNum++));
						r1.setGroupValue2(theResultSet.getString(_cNum++));
						r1.setGroupValue3(theResultSet.getString(_cNum++));
						r1.setCount(theResultSet.getLong(_cNum++));
						return r1;
					}						
				};

			// add it to the transaction object
			__theTxn.addObject(r1Iter);

			__returnVector = r1Iter.toVector();

			dbsWorld1.close();
			dbsWorld1 = null;

			if (_oldStyleTxn) {
				__theTxn.commit();
			}

			com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObject(__theTxn);
			__theTxn = null;
	
		} catch(java.sql.SQLException t) {
			com.vs.wdo.rtl.WdoBaseException.ThrowJdbcDbException(t);
		} finally {

			if (dbsWorld1 != null) {
				try {
					dbsWorld1.close();
				} catch(Exception e){}
			}
			
	
			if (__theTxn != null && _oldStyleTxn){
				__theTxn.rollback();
			}
	
			if (__theTxn != null) {
				com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObject(__theTxn);
			}
		}		
	return __returnVector;
	}

/*
 * Static report methods: each one runs a grouped count over the audit trail table,
 * filtered by the same set of criteria, and returns the aggregated rows as a vector.
 */

	/**
	 * Counts matching audit events per year, month, product, domain and user, and returns one
	 * AggInfo3D3 per group. Groups are ordered by year and month ascending, then by count
	 * descending within a month. Ties have no defined order, because the product and domain sort
	 * keys are commented out of the SQL.
	 */
	public static Vector ReportCountByYMProductDomainAndUser (int p_factor, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg)
		throws WdoBaseException
	{
		ListenerIntf listener = null;
		ListenerIntf currentListener = null;
		WdoTransaction transaction = null;
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		boolean ownTransaction = false;
		WdoStmt stmt = null;
		ResultSet resultSet = null;
		Vector vectorResult = null;

		try
		{
			transaction = WdoTransaction.GetTransactionObject ();
			connection = transaction.getConnection ("sdainternal", "development");
			// only the outermost caller commits or rolls back
			ownTransaction = (transaction.getCount () == 1);

// The innermost select orders matching events by eventTs desc and is capped by p_limit. The middle
// select counts those rows per group, and the outer select multiplies each count by p_factor. So
// only the newest p_limit matches are counted: with p_limit 5000, older matches inside the time
// range fall out of every group. A group of 300 events with p_factor 2 is reported as 600.
preparedStatement =
 connection.prepareStatement (
" select yyyy, mm, productName, domainName, userName, wcount * ? " +
 "from " +
 "(select yyyy, mm, productName, domainName, userName, count(*) wcount " +
  "from " +
  "(select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, productName, domainName, userName " +
	"from t_auditTrail " +
	 "where " +
		  "eventTs > /* p_newerThanTs  */ ? and " +
		  "eventTs < /* p_olderThanTs */ ? and " +
		  "userName like /* p_user */ ? escape '\\' and " +
		  "domainName like /* p_domain */ ? escape '\\' and " +
		  "productName like /* p_product */ ? escape '\\' and " +
		  "machineName like /* p_machine */ ? escape '\\' and " +
		  "source like /* p_source */ ? escape '\\' and " +
		  "category like /* p_category */ ? escape '\\' and " +
		  "severity >= /* p_severityLo */ ? and " +
		  "severity <= /* p_severityHi */ ? and " +
		  "cmd = /* p_cmd */ ? and " +
		  "requestMsg like /* p_requestMsg */ ? escape '\\' " +
	 "order by eventTs desc) " +
  "group by yyyy, mm, productName, domainName, userName) " +
 "order by 1 asc, 2 asc, /* 3 asc, 4 asc, */ 6 desc"
				);
			// The WdoStmt gets a second copy of the prepared SQL text. Edit both strings together
			// so they stay identical.
			stmt = new WdoStmt (
" select yyyy, mm, productName, domainName, userName, wcount * ? " +
 "from " +
 "(select yyyy, mm, productName, domainName, userName, count(*) wcount " +
  "from " +
  "(select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, productName, domainName, userName " +
	"from t_auditTrail " +
	 "where " +
		  "eventTs > /* p_newerThanTs  */ ? and " +
		  "eventTs < /* p_olderThanTs */ ? and " +
		  "userName like /* p_user */ ? escape '\\' and " +
		  "domainName like /* p_domain */ ? escape '\\' and " +
		  "productName like /* p_product */ ? escape '\\' and " +
		  "machineName like /* p_machine */ ? escape '\\' and " +
		  "source like /* p_source */ ? escape '\\' and " +
		  "category like /* p_category */ ? escape '\\' and " +
		  "severity >= /* p_severityLo */ ? and " +
		  "severity <= /* p_severityHi */ ? and " +
		  "cmd = /* p_cmd */ ? and " +
		  "requestMsg like /* p_requestMsg */ ? escape '\\' " +
	 "order by eventTs desc) " +
  "group by yyyy, mm, productName, domainName, userName) " +
"order by 1 asc, 2 asc, /* 3 asc, 4 asc, */ 6 desc", preparedStatement);
			// Caps the rows of the grouped result at 1000000. This is separate from p_limit, which
			// caps the raw events before grouping.
			preparedStatement.setMaxRows (1000000);
			// Placeholders bind strictly in the order they appear in the SQL text, 14 in all:
			// factor, limit, the two timestamps, six like patterns, the two severity bounds, cmd,
			// then requestMsg. Adding or moving a condition means moving its setter to the same
			// position.
			int i = 1;
			preparedStatement.setInt (i++, p_factor);
			preparedStatement.setInt (i++, p_limit);
			// Both time bounds are exclusive, so an event stamped exactly at p_newerThanTs or
			// p_olderThanTs is not counted.
			preparedStatement.setLong (i++, p_newerThanTs);
			preparedStatement.setLong (i++, p_olderThanTs);
			// The like patterns use backslash as the escape character, so a literal % or _ must be
			// written as \% or \_. A null pattern makes the like test unknown for every row, so
			// the report comes back without rows. Rows whose column is NULL never match any
			// pattern.
			preparedStatement.setString (i++, p_user);
			preparedStatement.setString (i++, p_domain);
			preparedStatement.setString (i++, p_product);
			preparedStatement.setString (i++, p_machine);
			preparedStatement.setString (i++, p_source);
			preparedStatement.setString (i++, p_category);
			// The severity range is inclusive at both ends. If p_severityLo is greater than
			// p_severityHi, nothing is selected.
			preparedStatement.setInt (i++, p_severityLo);
			preparedStatement.setInt (i++, p_severityHi);
			// cmd is compared with = rather than like, so p_cmd must match exactly and % or _ in
			// it are not wildcards. A null p_cmd matches no row.
			preparedStatement.setString (i++, p_cmd);
			preparedStatement.setString (i++, p_requestMsg);
			resultSet = stmt.executeQuery ();
			
			transaction.inTransaction ();
			WdoReadIterator rsi =
				new WdoReadIterator (resultSet, preparedStatement)
				{
					protected Object makeObject ()
						throws SQLException, WdoBaseException
					{
						// Columns are read by position, so the col++ order must follow the outer
						// select list: year, month, product, domain, user, scaled count.
						int col = 1;
						AggInfo3D3 memberVar;

						memberVar = null;
						try
						{
							memberVar = new AggInfo3D3 ();
						}
						catch (Exception e)
						{
							WdoBaseException.ThrowProxyWdoException (
								10,
								"Illegal or failed instantiation of eXoDy first class.\n" +
								"Please check your package specification and " +
								"your access control on any inherited application classes." 
								);
						}

						memberVar.setYear (theResultSet.getInt (col++));
						// The month number goes into the field the weekly reports use for the week
						// number.
						memberVar.setMonOrWkOfYear (theResultSet.getInt (col++));
						// The three group values are product, domain and user, in that order.
						memberVar.setGroupValue1 (theResultSet.getString (col++));
						memberVar.setGroupValue2 (theResultSet.getString (col++));
						memberVar.setGroupValue3 (theResultSet.getString (col++));
memberVar.setCount (theResultSet.getLong (col++));
return (memberVar);
					} // makeObject ()
				};
			transaction.addObject (rsi);
			vectorResult = rsi.toVector ();
			
			preparedStatement.close ();
			// Cleared after closing so the finally block does not close it a second time.
			preparedStatement = null;

			if (ownTransaction) transaction.commit ();
			WdoTransaction.ReturnTransactionObject (transaction);
			// Cleared only on the success path. A non-null transaction in the finally block
			// therefore means the work failed.
			transaction = null;
		} // try main
		catch (SQLException sqle)
		{
			WdoBaseException.ThrowJdbcDbException (sqle);
		}
		finally
		{
			if (preparedStatement != null) try { preparedStatement.close(); } catch (Exception e) { } 
			// Reached with a non-null transaction only after a failure. When the transaction is
			// nested, rollback is left to the outermost caller.
			if (transaction != null && ownTransaction) transaction.rollback ();
			if (transaction != null) WdoTransaction.ReturnTransactionObject (transaction);
		}

		return (vectorResult);
	} // ReportCountByYMProductDomainAndUser ()
	
	/**
	 * Counts matching events per year and week, and returns one AggInfo2DT per week. Weeks are
	 * ordered by year and week ascending, then by scaled count descending.
	 */
	public static Vector ReportCountByYW (int p_factor, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg)
		throws WdoBaseException
	{
		ListenerIntf listener = null;
		ListenerIntf currentListener = null;
		WdoTransaction transaction = null;
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		boolean ownTransaction = false;
		WdoStmt stmt = null;
		ResultSet resultSet = null;
		Vector vectorResult = null;

		try
		{
			transaction = WdoTransaction.GetTransactionObject ();
			connection = transaction.getConnection ("sdainternal", "development");
			// only the outermost caller commits or rolls back
			ownTransaction = (transaction.getCount () == 1);

// Uses the same filters, p_limit cap and p_factor scaling as ReportCountByYMProductDomainAndUser.
// The outer select has three columns, so order by 3 sorts on the scaled count.
preparedStatement =
 connection.prepareStatement (
" select yyyy, ww, wcount * ? " +
 "from " +
 "(select yyyy, ww, count(*) wcount " +
  "from " +
  "(select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, productName " +
	"from t_auditTrail " +
	 "where " +
		  "eventTs > /* p_newerThanTs  */ ? and " +
		  "eventTs < /* p_olderThanTs */ ? and " +
		  "userName like /* p_user */ ? escape '\\' and " +
		  "domainName like /* p_domain */ ? escape '\\' and " +
		  "productName like /* p_product */ ? escape '\\' and " +
		  "machineName like /* p_machine */ ? escape '\\' and " +
		  "source like /* p_source */ ? escape '\\' and " +
		  "category like /* p_category */ ? escape '\\' and " +
		  "severity >= /* p_severityLo */ ? and " +
		  "severity <= /* p_severityHi */ ? and " +
		  "cmd = /* p_cmd */ ? and " +
		  "requestMsg like /* p_requestMsg */ ? escape '\\' " +
	 "order by eventTs desc) " +
  "group by yyyy, ww) " +
 "order by 1 asc, 2 asc, 3 desc "
				);
			
			// Must stay identical to the text prepared above.
			stmt = new WdoStmt (
" select yyyy, ww, wcount * ? " +
 "from " +
 "(select yyyy, ww, count(*) wcount " +
  "from " +
  "(select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, productName " +
	"from t_auditTrail " +
	 "where " +
		  "eventTs > /* p_newerThanTs  */ ? and " +
		  "eventTs < /* p_olderThanTs */ ? and " +
		  "userName like /* p_user */ ? escape '\\' and " +
		  "domainName like /* p_domain */ ? escape '\\' and " +
		  "productName like /* p_product */ ? escape '\\' and " +
		  "machineName like /* p_machine */ ? escape '\\' and " +
		  "source like /* p_source */ ? escape '\\' and " +
		  "category like /* p_category */ ? escape '\\' and " +
		  "severity >= /* p_severityLo */ ? and " +
		  "severity <= /* p_severityHi */ ? and " +
		  "cmd = /* p_cmd */ ? and " +
		  "requestMsg like /* p_requestMsg */ ? escape '\\' " +
	 "order by eventTs desc) " +
  "group by yyyy, ww) " +
"order by 1 asc, 2 asc, 3 desc ", preparedStatement);
			preparedStatement.setMaxRows (1000000);
			int i = 1;
			// Same 14 placeholders in the same order as the other reports.
			preparedStatement.setInt (i++, p_factor);
			preparedStatement.setInt (i++, p_limit);
			preparedStatement.setLong (i++, p_newerThanTs);
			preparedStatement.setLong (i++, p_olderThanTs);
			preparedStatement.setString (i++, p_user);
			preparedStatement.setString (i++, p_domain);
			preparedStatement.setString (i++, p_product);
			preparedStatement.setString (i++, p_machine);
			preparedStatement.setString (i++, p_source);
			preparedStatement.setString (i++, p_category);
			preparedStatement.setInt (i++, p_severityLo);
			preparedStatement.setInt (i++, p_severityHi);
			preparedStatement.setString (i++, p_cmd);
			preparedStatement.setString (i++, p_requestMsg);
			resultSet = stmt.executeQuery ();
			
			transaction.inTransaction ();
			WdoReadIterator rsi =
				new WdoReadIterator (resultSet, preparedStatement)
				{
					protected Object makeObject ()
						throws SQLException, WdoBaseException
					{
						int col = 1;
						AggInfo2DT memberVar;

						memberVar = null;
						try
						{
							memberVar = new AggInfo2DT ();
						}
						catch (Exception e)
						{
							WdoBaseException.ThrowProxyWdoException (
								10,
								"Illegal or failed instantiation of eXoDy first class.\n" +
								"Please check your package specification and " +
								"your access control on any inherited application classes." 
								);
						}

						memberVar.setYear (theResultSet.getInt (col++));
						// The week number from week(eventDate) goes into the month-or-week field.
						memberVar.setMonOrWkOfYear (theResultSet.getInt (col++));
						memberVar.setCount (theResultSet.getLong (col++));
return (memberVar);
					} // makeObject ()
				};
			transaction.addObject (rsi);
			vectorResult = rsi.toVector ();
			
			preparedStatement.close ();
			preparedStatement = null;

			if (ownTransaction) transaction.commit ();
			WdoTransaction.ReturnTransactionObject (transaction);
			transaction = null;
		} // try main
		catch (SQLException sqle)
		{
			WdoBaseException.ThrowJdbcDbException (sqle);
		}
		finally
		{
			if (preparedStatement != null) try { preparedStatement.close(); } catch (Exception e) { } 
			if (transaction != null && ownTransaction) transaction.rollback ();
			if (transaction != null) WdoTransaction.ReturnTransactionObject (transaction);
		}

		return (vectorResult);
	} // ReportCountByYW ()
	
	/**
	 * Counts matching events per year, week and product, and returns one AggInfo3D1 per group.
	 * Within a week, products come out by scaled count descending.
	 */
	public static Vector ReportCountByYWProduct (int p_factor, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg)
		throws WdoBaseException
	{
		ListenerIntf listener = null;
		ListenerIntf currentListener = null;
		WdoTransaction transaction = null;
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		boolean ownTransaction = false;
		WdoStmt stmt = null;
		ResultSet resultSet = null;
		Vector vectorResult = null;

		try
		{
			transaction = WdoTransaction.GetTransactionObject ();
			connection = transaction.getConnection ("sdainternal", "development");
			// only the outermost caller commits or rolls back
			ownTransaction = (transaction.getCount () == 1);

// The outer select has four columns, so order by 4 sorts on the scaled count. The filters, cap and
// scaling match the other reports.
preparedStatement =
 connection.prepareStatement (
" select yyyy, ww, productName, wcount * ? " +
 "from " +
 "(select yyyy, ww, productName, count(*) wcount " +
  "from " +
  "(select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, productName " +
	"from t_auditTrail " +
	 "where " +
		  "eventTs > /* p_newerThanTs  */ ? and " +
		  "eventTs < /* p_olderThanTs */ ? and " +
		  "userName like /* p_user */ ? escape '\\' and " +
		  "domainName like /* p_domain */ ? escape '\\' and " +
		  "productName like /* p_product */ ? escape '\\' and " +
		  "machineName like /* p_machine */ ? escape '\\' and " +
		  "source like /* p_source */ ? escape '\\' and " +
		  "category like /* p_category */ ? escape '\\' and " +
		  "severity >= /* p_severityLo */ ? and " +
		  "severity <= /* p_severityHi */ ? and " +
		  "cmd = /* p_cmd */ ? and " +
		  "requestMsg like /* p_requestMsg */ ? escape '\\' " +
	 "order by eventTs desc) " +
  "group by yyyy, ww, productName) " +
 "order by 1 asc, 2 asc, 4 desc "
				);
				
			// Must stay identical to the text prepared above.
			stmt = new WdoStmt (
" select yyyy, ww, productName, wcount * ? " +
 "from " +
 "(select yyyy, ww, productName, count(*) wcount " +
  "from " +
  "(select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, productName " +
	"from t_auditTrail " +
	 "where " +
		  "eventTs > /* p_newerThanTs  */ ? and " +
		  "eventTs < /* p_olderThanTs */ ? and " +
		  "userName like /* p_user */ ? escape '\\' and " +
		  "domainName like /* p_domain */ ? escape '\\' and " +
		  "productName like /* p_product */ ? escape '\\' and " +
		  "machineName like /* p_machine */ ? escape '\\' and " +
		  "source like /* p_source */ ? escape '\\' and " +
		  "category like /* p_category */ ? escape '\\' and " +
		  "severity >= /* p_severityLo */ ? and " +
		  "severity <= /* p_severityHi */ ? and " +
		  "cmd = /* p_cmd */ ? and " +
		  "requestMsg like /* p_requestMsg */ ? escape '\\' " +
	 "order by eventTs desc) " +
  "group by yyyy, ww, productName) " +
"order by 1 asc, 2 asc, 4 desc ", preparedStatement);
			preparedStatement.setMaxRows (1000000);
			int i = 1;
			// Same 14 placeholders in the same order as the other reports.
			preparedStatement.setInt (i++, p_factor);
			preparedStatement.setInt (i++, p_limit);
			preparedStatement.setLong (i++, p_newerThanTs);
			preparedStatement.setLong (i++, p_olderThanTs);
			preparedStatement.setString (i++, p_user);
			preparedStatement.setString (i++, p_domain);
			preparedStatement.setString (i++, p_product);
			preparedStatement.setString (i++, p_machine);
			preparedStatement.setString (i++, p_source);
			preparedStatement.setString (i++, p_category);
			preparedStatement.setInt (i++, p_severityLo);
			preparedStatement.setInt (i++, p_severityHi);
			preparedStatement.setString (i++, p_cmd);
			preparedStatement.setString (i++, p_requestMsg);
			resultSet = stmt.executeQuery ();
			
			transaction.inTransaction ();
			WdoReadIterator rsi =
				new WdoReadIterator (resultSet, preparedStatement)
				{
					protected Object makeObject ()
						throws SQLException, WdoBaseException
					{
						int col = 1;
						AggInfo3D1 memberVar;

					memberVar = null;
						try
						{
							memberVar = new AggInfo3D1 ();
						}
						catch (Exception e)
						{
							WdoBaseException.ThrowProxyWdoException (
								10,
								"Illegal or failed instantiation of eXoDy first class.\n" +
								"Please check your package specification and " +
								"your access control on any inherited application classes." 
								);
						}

						memberVar.setYear (theResultSet.getInt (col++));
						memberVar.setMonOrWkOfYear (theResultSet.getInt (col++));
						// The product name is the single group value.
						memberVar.setGroupValue (theResultSet.getString (col++));
						memberVar.setCount (theResultSet.getLong (col++));
return (memberVar);
					} // makeObject ()
				};
			transaction.addObject (rsi);
			vectorResult = rsi.toVector ();
			
			preparedStatement.close ();
			preparedStatement = null;

			if (ownTransaction) transaction.commit ();
			WdoTransaction.ReturnTransactionObject (transaction);
			transaction = null;
		} // try main
		catch (SQLException sqle)
		{
			WdoBaseException.ThrowJdbcDbException (sqle);
		}
		finally
		{
			if (preparedStatement != null) try { preparedStatement.close(); } catch (Exception e) { } 
			if (transaction != null && ownTransaction) transaction.rollback ();
			if (transaction != null) WdoTransaction.ReturnTransactionObject (transaction);
		}

		return (vectorResult);
	} // ReportCountByYWProduct ()
	
	/**
	 * Counts matching events per year, week and domain, and returns one AggInfo3D1 per group.
	 * Within a week, domains come out by scaled count descending.
	 */
	public static Vector ReportCountByYWDomain (int p_factor, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg)
		throws WdoBaseException
	{
		ListenerIntf listener = null;
		ListenerIntf currentListener = null;
		WdoTransaction transaction = null;
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		boolean ownTransaction = false;
		WdoStmt stmt = null;
		ResultSet resultSet = null;
		Vector vectorResult = null;

		try
		{
			transaction = WdoTransaction.GetTransactionObject ();
			connection = transaction.getConnection ("sdainternal", "development");
			// only the outermost caller commits or rolls back
			ownTransaction = (transaction.getCount () == 1);

// order by 4 sorts on the scaled count. The filters, cap and scaling match the other reports.
preparedStatement =
 connection.prepareStatement (
" select yyyy, ww, domainName, wcount * ? " +
 "from " +
 "(select yyyy, ww, domainName, count(*) wcount " +
  "from " +
  "(select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, domainName " +
	"from t_auditTrail " +
	 "where " +
		  "eventTs > /* p_newerThanTs  */ ? and " +
		  "eventTs < /* p_olderThanTs */ ? and " +
		  "userName like /* p_user */ ? escape '\\' and " +
		  "domainName like /* p_domain */ ? escape '\\' and " +
		  "productName like /* p_product */ ? escape '\\' and " +
		  "machineName like /* p_machine */ ? escape '\\' and " +
		  "source like /* p_source */ ? escape '\\' and " +
		  "category like /* p_category */ ? escape '\\' and " +
		  "severity >= /* p_severityLo */ ? and " +
		  "severity <= /* p_severityHi */ ? and " +
		  "cmd = /* p_cmd */ ? and " +
		  "requestMsg like /* p_requestMsg */ ? escape '\\' " +
	 "order by eventTs desc) " +
  "group by yyyy, ww, domainName) " +
 "order by 1 asc, 2 asc, 4 desc"
				);
			
			// Must stay identical to the text prepared above.
			stmt = new WdoStmt (
" select yyyy, ww, domainName, wcount * ? " +
 "from " +
 "(select yyyy, ww, domainName, count(*) wcount " +
  "from " +
  "(select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, domainName " +
	"from t_auditTrail " +
	 "where " +
		  "eventTs > /* p_newerThanTs  */ ? and " +
		  "eventTs < /* p_olderThanTs */ ? and " +
		  "userName like /* p_user */ ? escape '\\' and " +
		  "domainName like /* p_domain */ ? escape '\\' and " +
		  "productName like /* p_product */ ? escape '\\' and " +
		  "machineName like /* p_machine */ ? escape '\\' and " +
		  "source like /* p_source */ ? escape '\\' and " +
		  "category like /* p_category */ ? escape '\\' and " +
		  "severity >= /* p_severityLo */ ? and " +
		  "severity <= /* p_severityHi */ ? and " +
		  "cmd = /* p_cmd */ ? and " +
		  "requestMsg like /* p_requestMsg */ ? escape '\\' " +
	 "order by eventTs desc) " +
  "group by yyyy, ww, domainName) " +
"order by 1 asc, 2 asc, 4 desc", preparedStatement);
			preparedStatement.setMaxRows (1000000);
			int i = 1;
			// Same 14 placeholders in the same order as the other reports.
			preparedStatement.setInt (i++, p_factor);
			preparedStatement.setInt (i++, p_limit);
			preparedStatement.setLong (i++, p_newerThanTs);
			preparedStatement.setLong (i++, p_olderThanTs);
			preparedStatement.setString (i++, p_user);
			preparedStatement.setString (i++, p_domain);
			preparedStatement.setString (i++, p_product);
			preparedStatement.setString (i++, p_machine);
			preparedStatement.setString (i++, p_source);
			preparedStatement.setString (i++, p_category);
			preparedStatement.setInt (i++, p_severityLo);
			preparedStatement.setInt (i++, p_severityHi);
			preparedStatement.setString (i++, p_cmd);
			preparedStatement.setString (i++, p_requestMsg);
			resultSet = stmt.executeQuery ();
			
			transaction.inTransaction ();
			WdoReadIterator rsi =
				new WdoReadIterator (resultSet, preparedStatement)
				{
					protected Object makeObject ()
						throws SQLException, WdoBaseException
					{
						int col = 1;
						AggInfo3D1 memberVar;

						memberVar = null;
						try
						{
							memberVar = new AggInfo3D1 ();
						}
						catch (Exception e)
						{
							WdoBaseException.ThrowProxyWdoException (
								10,
								"Illegal or failed instantiation of eXoDy first class.\n" +
								"Please check your package specification and " +
								"your access control on any inherited application classes." 
								);
						}
		
						memberVar.setYear (theResultSet.getInt (col++));
						memberVar.setMonOrWkOfYear (theResultSet.getInt (col++));
						// The domain name is the single group value, stored in the same field the
						// product report uses.
						memberVar.setGroupValue (theResultSet.getString (col++));
						memberVar.setCount (theResultSet.getLong (col++));
return (memberVar);
					} // makeObject ()
				};

			transaction.addObject (rsi);
			vectorResult = rsi.toVector ();
			
			preparedStatement.close ();
			preparedStatement = null;

			if (ownTransaction) transaction.commit ();
			WdoTransaction.ReturnTransactionObject (transaction);
			transaction = null;
		} // try main
		catch (SQLException sqle)
		{
			WdoBaseException.ThrowJdbcDbException (sqle);
		}
		finally
		{
			if (preparedStatement != null) try { preparedStatement.close(); } catch (Exception e) { } 
			if (transaction != null && ownTransaction) transaction.rollback ();
			if (transaction != null) WdoTransaction.ReturnTransactionObject (transaction);
		}

		return (vectorResult);
	} // ReportCountByYWDomain ()
	
	/**
	 * Counts matching events per year, week and machine, and returns one AggInfo3D1 per group.
	 * Within a week, machines come out by scaled count descending.
	 */
	public static Vector ReportCountByYWMachine (int p_factor, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg)
		throws WdoBaseException
	{
		ListenerIntf listener = null;
		ListenerIntf currentListener = null;
		WdoTransaction transaction = null;
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		boolean ownTransaction = false;
		WdoStmt stmt = null;
		ResultSet resultSet = null;
		Vector vectorResult = null;

		try
		{
			transaction = WdoTransaction.GetTransactionObject ();
			connection = transaction.getConnection ("sdainternal", "development");
			// only the outermost caller commits or rolls back
			ownTransaction = (transaction.getCount () == 1);

// order by 4 sorts on the scaled count. The filters, cap and scaling match the other reports.
preparedStatement =
 connection.prepareStatement (
" select yyyy, ww, machineName, wcount * ? " +
 "from " +
 "(select yyyy, ww, machineName, count(*) wcount " +
  "from " +
  "(select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, machineName " +
	"from t_auditTrail " +
	 "where " +
		  "eventTs > /* p_newerThanTs  */ ? and " +
		  "eventTs < /* p_olderThanTs */ ? and " +
		  "userName like /* p_user */ ? escape '\\' and " +
		  "domainName like /* p_domain */ ? escape '\\' and " +
		  "productName like /* p_product */ ? escape '\\' and " +
		  "machineName like /* p_machine */ ? escape '\\' and " +
		  "source like /* p_source */ ? escape '\\' and " +
		  "category like /* p_category */ ? escape '\\' and " +
		  "severity >= /* p_severityLo */ ? and " +
		  "severity <= /* p_severityHi */ ? and " +
		  "cmd = /* p_cmd */ ? and " +
		  "requestMsg like /* p_requestMsg */ ? escape '\\' " +
	 "order by eventTs desc) " +
  "group by yyyy, ww, machineName) " +
 "order by 1 asc, 2 asc, 4 desc"
				);
			
			// Must stay identical to the text prepared above.
			stmt = new WdoStmt (
" select yyyy, ww, machineName, wcount * ? " +
 "from " +
 "(select yyyy, ww, machineName, count(*) wcount " +
  "from " +
  "(select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, machineName " +
	"from t_auditTrail " +
	 "where " +
		  "eventTs > /* p_newerThanTs  */ ? and " +
		  "eventTs < /* p_olderThanTs */ ? and " +
		  "userName like /* p_user */ ? escape '\\' and " +
		  "domainName like /* p_domain */ ? escape '\\' and " +
		  "productName like /* p_product */ ? escape '\\' and " +
		  "machineName like /* p_machine */ ? escape '\\' and " +
		  "source like /* p_source */ ? escape '\\' and " +
		  "category like /* p_category */ ? escape '\\' and " +
		  "severity >= /* p_severityLo */ ? and " +
		  "severity <= /* p_severityHi */ ? and " +
		  "cmd = /* p_cmd */ ? and " +
		  "requestMsg like /* p_requestMsg */ ? escape '\\' " +
	 "order by eventTs desc) " +
  "group by yyyy, ww, machineName) " +
"order by 1 asc, 2 asc, 4 desc", preparedStatement);
			preparedStatement.setMaxRows (1000000);
			int i = 1;
			// Same 14 placeholders in the same order as the other reports.
			preparedStatement.setInt (i++, p_factor);
			preparedStatement.setInt (i++, p_limit);
			preparedStatement.setLong (i++, p_newerThanTs);
			preparedStatement.setLong (i++, p_olderThanTs);
			preparedStatement.setString (i++, p_user);
			preparedStatement.setString (i++, p_domain);
			preparedStatement.setString (i++, p_product);
			preparedStatement.setString (i++, p_machine);
			preparedStatement.setString (i++, p_source);
			preparedStatement.setString (i++, p_category);
			preparedStatement.setInt (i++, p_severityLo);
			preparedStatement.setInt (i++, p_severityHi);
			preparedStatement.setString (i++, p_cmd);
			preparedStatement.setString (i++, p_requestMsg);
			resultSet = stmt.executeQuery ();
			
			transaction.inTransaction ();
			WdoReadIterator rsi =
				new WdoReadIterator (resultSet, preparedStatement)
				{
					protected Object makeObject ()
						throws SQLException, WdoBaseException
					{
						int col = 1;
						AggInfo3D1 memberVar;

						memberVar = null;
						try
						{
							memberVar = new AggInfo3D1 ();
						}
						catch (Exception e)
						{
							WdoBaseException.ThrowProxyWdoException (
								10,
								"Illegal or failed instantiation of eXoDy first class.\n" +
								"Please check your package specification and " +
								"your access control on any inherited application classes." 
								);
						}
		
						memberVar.setYear (theResultSet.getInt (col++));
						memberVar.setMonOrWkOfYear (theResultSet.getInt (col++));
						// The machine name is the single group value, stored in the same field the
						// product and domain reports use.
						memberVar.setGroupValue (theResultSet.getString (col++));
						memberVar.setCount (theResultSet.getLong (col++));
return (memberVar);
					} // makeObject ()
				};
			transaction.addObject (rsi);
			vectorResult = rsi.toVector ();
			
			preparedStatement.close ();
			preparedStatement = null;

			if (ownTransaction) transaction.commit ();
			WdoTransaction.ReturnTransactionObject (transaction);
			transaction = null;
		} // try main
		catch (SQLException sqle)
		{
			WdoBaseException.ThrowJdbcDbException (sqle);
		}
		finally
		{
			if (preparedStatement != null) try { preparedStatement.close(); } catch (Exception e) { } 
			if (transaction != null && ownTransaction) transaction.rollback ();
			if (transaction != null) WdoTransaction.ReturnTransactionObject (transaction);
		}

		return (vectorResult);
	} // ReportCountByYWMachine ()

/*
 * Static reports over t_auditTrail. Each method samples the newest matching events, counts them
 * per year, week and one or two grouping columns, and returns the rows in a Vector.
 */

	/**
	 * Counts sampled events per year, week and userName into AggInfo3D1 rows. Only the newest
	 * resultListSize matching events are counted, and each count is multiplied by
	 * sampleSizeMultiplier. With 500 sampled rows and a multiplier of 4, a user with 30 of them
	 * reports 120. The timestamp bounds are exclusive and the severity bounds are inclusive. Every
	 * string filter except cmd goes through LIKE with backslash as the escape character, so a
	 * literal % or _ must be written as \% or \_. cmd must match exactly. A null filter compares
	 * as unknown in SQL and so matches no row.
	 */
	static public Vector ReportCountByYWUser(int sampleSizeMultiplier, int resultListSize, long newerThanTs, long olderThanTs, String user, String domain, String product, String machine, String source, String category, int severityLo, int severityHi, String cmd, String requestMsg)
		throws WdoBaseException
	{
		Object openConnections = null;
		Object returnStatementObjects = null;
		WdoTransaction wdoTrans = null;
		PreparedStatement connStmt = null;
		boolean iMadeMyTrans = false;
		Vector myVector = null;

		try {
			wdoTrans = WdoTransaction.GetTransactionObject();
			Connection conn = wdoTrans.getConnection("sdainternal", "development");

			// Only a call that finds the count at 1 commits or rolls back. Otherwise the enclosing
			// caller's transaction is left open.
			iMadeMyTrans = wdoTrans.getCount() == 1;

			// The placeholders run in this order: multiplier, row limit, then the filters from
			// left to right. The binding sequence below follows that order. "limit 0 ?" skips no
			// rows and keeps at most the bound number, taken in descending eventTs order, so the
			// sample is the newest events. Results are ordered by year, then week ascending, then
			// scaled count descending. Rows with equal counts in one week have no defined order.
			connStmt = conn.prepareStatement(""
				+ " select yyyy, ww, userName, wcount * ? from"
				+ " (select yyyy, ww, userName, count(*) wcount from"
				+ " (select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, ww, userName) order by 1 asc, 2 asc, 4 desc"
				);

			// Carries the same SQL text as connStmt and is given connStmt, whose parameters are
			// bound below. Both texts have to be changed together.
			WdoStmt wdoStmt = new WdoStmt(""
				+ " select yyyy, ww, userName, wcount * ? from"
				+ " (select yyyy, ww, userName, count(*) wcount from"
				+ " (select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, ww, userName) order by 1 asc, 2 asc, 4 desc"
				, connStmt);

			// Caps the rows the driver returns at 1000000.
			connStmt.setMaxRows(1000000);

			int connParam = 1;
			connStmt.setInt(connParam++, sampleSizeMultiplier);
			connStmt.setInt(connParam++, resultListSize);
			connStmt.setLong(connParam++, newerThanTs);
			connStmt.setLong(connParam++, olderThanTs);
			connStmt.setString(connParam++, user);
			connStmt.setString(connParam++, domain);
			connStmt.setString(connParam++, product);
			connStmt.setString(connParam++, machine);
			connStmt.setString(connParam++, source);
			connStmt.setString(connParam++, category);
			connStmt.setInt(connParam++, severityLo);
			connStmt.setInt(connParam++, severityHi);
			connStmt.setString(connParam++, cmd);
			connStmt.setString(connParam++, requestMsg);

			// Runs only after every placeholder has been bound.
			ResultSet resultSet = wdoStmt.executeQuery();

			wdoTrans.inTransaction();

			WdoReadIterator wdoRdItr = new WdoReadIterator(resultSet, connStmt)
			{
				// Reads columns by position, so the setter order must match the select list: year,
				// week, userName, scaled count.
				protected Object makeObject()
					throws SQLException, WdoBaseException
				{
					AggInfo3D1 retVal = null;
					int col = 1;
					try{
						retVal = new AggInfo3D1();
					}catch(Exception e){
						WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
					}
					retVal.setYear(theResultSet.getInt(col++));
					retVal.setMonOrWkOfYear(theResultSet.getInt(col++));
					retVal.setGroupValue(theResultSet.getString(col++));
					retVal.setCount(theResultSet.getLong(col++));
					return retVal;
				}
			};
			wdoTrans.addObject(wdoRdItr);

			myVector = wdoRdItr.toVector();

			// Nulled after closing so the finally block does not close it a second time.
			connStmt.close();
			connStmt = null;

			// On success the transaction object is returned and nulled here. This keeps the
			// finally block from rolling back or returning it again.
			if (iMadeMyTrans)
				wdoTrans.commit();
			WdoTransaction.ReturnTransactionObject(wdoTrans);
			wdoTrans = null;

		} catch (SQLException ex) {
			// The method declares only WdoBaseException, so every SQLException is handed to
			// ThrowJdbcDbException instead of being propagated as is.
			WdoBaseException.ThrowJdbcDbException(ex);
		} finally {
			// Non-null values reach this point only when the try block left early. The close error
			// is swallowed so the rollback and the return of the transaction object still happen.
			if (connStmt != null)
				try{connStmt.close();}catch(Exception e){}
			if (wdoTrans != null && iMadeMyTrans)
				wdoTrans.rollback();
			if (wdoTrans != null)
			WdoTransaction.ReturnTransactionObject(wdoTrans);
		}
		return myVector;
	}
	/**
	 * Same sampling, filters and scaling as ReportCountByYWUser, grouped by productName and
	 * domainName into AggInfo3D2 rows.
	 */
	static public Vector ReportCountByYWProductAndDomain(int sampleSizeMultiplier, int resultListSize, long newerThanTs, long olderThanTs, String user, String domain, String product, String machine, String source, String category, int severityLo, int severityHi, String cmd, String requestMsg)
		throws WdoBaseException
	{
		Object openConnections = null;
		Object returnStatementObjects = null;
		WdoTransaction wdoTrans = null;
		PreparedStatement connStmt = null;
		boolean iMadeMyTrans = false;
		Vector myVector = null;

		try {
			wdoTrans = WdoTransaction.GetTransactionObject();
			Connection conn = wdoTrans.getConnection("sdainternal", "development");

			iMadeMyTrans = wdoTrans.getCount() == 1;

			// Ordering by the third column is commented out, so within a week rows are ordered
			// only by the scaled count in column 5.
			connStmt = conn.prepareStatement(""
				+ " select yyyy, ww, productName, domainName, wcount * ? from"
				+ " (select yyyy, ww, productName, domainName, count(*) wcount from"
				+ " (select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, productName, domainName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, ww, productName, domainName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc"
				);

			WdoStmt wdoStmt = new WdoStmt(""
				+ " select yyyy, ww, productName, domainName, wcount * ? from"
				+ " (select yyyy, ww, productName, domainName, count(*) wcount from"
				+ " (select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, productName, domainName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, ww, productName, domainName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc"
				, connStmt);

			connStmt.setMaxRows(1000000);

			int connParam = 1;
			connStmt.setInt(connParam++, sampleSizeMultiplier);
			connStmt.setInt(connParam++, resultListSize);
			connStmt.setLong(connParam++, newerThanTs);
			connStmt.setLong(connParam++, olderThanTs);
			connStmt.setString(connParam++, user);
			connStmt.setString(connParam++, domain);
			connStmt.setString(connParam++, product);
			connStmt.setString(connParam++, machine);
			connStmt.setString(connParam++, source);
			connStmt.setString(connParam++, category);
			connStmt.setInt(connParam++, severityLo);
			connStmt.setInt(connParam++, severityHi);
			connStmt.setString(connParam++, cmd);
			connStmt.setString(connParam++, requestMsg);

			ResultSet resultSet = wdoStmt.executeQuery();

			wdoTrans.inTransaction();

			WdoReadIterator wdoRdItr = new WdoReadIterator(resultSet, connStmt)
			{
				// Positions 3 and 4 are productName and domainName, so group value 1 holds the
				// product and group value 2 the domain.
				protected Object makeObject()
					throws SQLException, WdoBaseException
				{
					AggInfo3D2 retVal = null;
					int col = 1;
					try{
						retVal = new AggInfo3D2();
					}catch(Exception e){
						WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
					}
					retVal.setYear(theResultSet.getInt(col++));
					retVal.setMonOrWkOfYear(theResultSet.getInt(col++));
					retVal.setGroupValue1(theResultSet.getString(col++));
					retVal.setGroupValue2(theResultSet.getString(col++));
					retVal.setCount(theResultSet.getLong(col++));
					return retVal;
				}
			};
			wdoTrans.addObject(wdoRdItr);

			myVector = wdoRdItr.toVector();

			connStmt.close();
			connStmt = null;

			if (iMadeMyTrans)
				wdoTrans.commit();
			WdoTransaction.ReturnTransactionObject(wdoTrans);
			wdoTrans = null;

		} catch (SQLException ex) {
			WdoBaseException.ThrowJdbcDbException(ex);
		} finally {
			if (connStmt != null)
				try{connStmt.close();}catch(Exception e){}
			if (wdoTrans != null && iMadeMyTrans)
				wdoTrans.rollback();
			if (wdoTrans != null)
			WdoTransaction.ReturnTransactionObject(wdoTrans);
		}
		return myVector;
	}
	/**
	 * Same sampling, filters and scaling as ReportCountByYWUser, grouped by domainName and
	 * machineName into AggInfo3D2 rows.
	 */
	static public Vector ReportCountByYWDomainAndMachine(int sampleSizeMultiplier, int resultListSize, long newerThanTs, long olderThanTs, String user, String domain, String product, String machine, String source, String category, int severityLo, int severityHi, String cmd, String requestMsg)
		throws WdoBaseException
	{
		Object openConnections = null;
		Object returnStatementObjects = null;
		WdoTransaction wdoTrans = null;
		PreparedStatement connStmt = null;
		boolean iMadeMyTrans = false;
		Vector myVector = null;

		try {
			wdoTrans = WdoTransaction.GetTransactionObject();
			Connection conn = wdoTrans.getConnection("sdainternal", "development");

			iMadeMyTrans = wdoTrans.getCount() == 1;

			// As in the product report, column 3 takes no part in the ordering, so ties within a
			// week stay unordered.
			connStmt = conn.prepareStatement(""
				+ " select yyyy, ww, domainName, machineName, wcount * ? from"
				+ " (select yyyy, ww, domainName, machineName, count(*) wcount from"
				+ " (select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, domainName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, ww, domainName, machineName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc"
				);

			WdoStmt wdoStmt = new WdoStmt(""
				+ " select yyyy, ww, domainName, machineName, wcount * ? from"
				+ " (select yyyy, ww, domainName, machineName, count(*) wcount from"
				+ " (select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, domainName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, ww, domainName, machineName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc"
				, connStmt);

			connStmt.setMaxRows(1000000);

			int connParam = 1;
			connStmt.setInt(connParam++, sampleSizeMultiplier);
			connStmt.setInt(connParam++, resultListSize);
			connStmt.setLong(connParam++, newerThanTs);
			connStmt.setLong(connParam++, olderThanTs);
			connStmt.setString(connParam++, user);
			connStmt.setString(connParam++, domain);
			connStmt.setString(connParam++, product);
			connStmt.setString(connParam++, machine);
			connStmt.setString(connParam++, source);
			connStmt.setString(connParam++, category);
			connStmt.setInt(connParam++, severityLo);
			connStmt.setInt(connParam++, severityHi);
			connStmt.setString(connParam++, cmd);
			connStmt.setString(connParam++, requestMsg);

			ResultSet resultSet = wdoStmt.executeQuery();

			wdoTrans.inTransaction();

			WdoReadIterator wdoRdItr = new WdoReadIterator(resultSet, connStmt)
			{
				// Positions 3 and 4 are domainName and machineName, so group value 1 holds the
				// domain and group value 2 the machine.
				protected Object makeObject()
					throws SQLException, WdoBaseException
				{
					AggInfo3D2 retVal = null;
					int col = 1;
					try{
						retVal = new AggInfo3D2();
					}catch(Exception e){
						WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
					}
					retVal.setYear(theResultSet.getInt(col++));
					retVal.setMonOrWkOfYear(theResultSet.getInt(col++));
					retVal.setGroupValue1(theResultSet.getString(col++));
					retVal.setGroupValue2(theResultSet.getString(col++));
					retVal.setCount(theResultSet.getLong(col++));
					return retVal;
				}
			};
			wdoTrans.addObject(wdoRdItr);

			myVector = wdoRdItr.toVector();

			connStmt.close();
			connStmt = null;

			if (iMadeMyTrans)
				wdoTrans.commit();
			WdoTransaction.ReturnTransactionObject(wdoTrans);
			wdoTrans = null;

		} catch (SQLException ex) {
			WdoBaseException.ThrowJdbcDbException(ex);
		} finally {
			if (connStmt != null)
				try{connStmt.close();}catch(Exception e){}
			if (wdoTrans != null && iMadeMyTrans)
				wdoTrans.rollback();
			if (wdoTrans != null)
			WdoTransaction.ReturnTransactionObject(wdoTrans);
		}
		return myVector;
	}
	/**
	 * Same sampling, filters and scaling as ReportCountByYWUser, grouped by domainName and
	 * userName into AggInfo3D2 rows.
	 */
	static public Vector ReportCountByYWDomainAndUser(int sampleSizeMultiplier, int resultListSize, long newerThanTs, long olderThanTs, String user, String domain, String product, String machine, String source, String category, int severityLo, int severityHi, String cmd, String requestMsg)
		throws WdoBaseException
	{
		Object openConnections = null;
		Object returnStatementObjects = null;
		WdoTransaction wdoTrans = null;
		PreparedStatement connStmt = null;
		boolean iMadeMyTrans = false;
		Vector myVector = null;

		try {
			wdoTrans = WdoTransaction.GetTransactionObject();
			Connection conn = wdoTrans.getConnection("sdainternal", "development");

			iMadeMyTrans = wdoTrans.getCount() == 1;

			// The user filter still applies here, so a narrow user pattern limits which domain and
			// user pairs can appear.
			connStmt = conn.prepareStatement(""
				+ " select yyyy, ww, domainName, userName, wcount * ? from"
				+ " (select yyyy, ww, domainName, userName, count(*) wcount from"
				+ " (select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, domainName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, ww, domainName, userName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc"
				);

			WdoStmt wdoStmt = new WdoStmt(""
				+ " select yyyy, ww, domainName, userName, wcount * ? from"
				+ " (select yyyy, ww, domainName, userName, count(*) wcount from"
				+ " (select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, domainName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, ww, domainName, userName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc"
				, connStmt);

			connStmt.setMaxRows(1000000);

			int connParam = 1;
			connStmt.setInt(connParam++, sampleSizeMultiplier);
			connStmt.setInt(connParam++, resultListSize);
			connStmt.setLong(connParam++, newerThanTs);
			connStmt.setLong(connParam++, olderThanTs);
			connStmt.setString(connParam++, user);
			connStmt.setString(connParam++, domain);
			connStmt.setString(connParam++, product);
			connStmt.setString(connParam++, machine);
			connStmt.setString(connParam++, source);
			connStmt.setString(connParam++, category);
			connStmt.setInt(connParam++, severityLo);
			connStmt.setInt(connParam++, severityHi);
			connStmt.setString(connParam++, cmd);
			connStmt.setString(connParam++, requestMsg);

			ResultSet resultSet = wdoStmt.executeQuery();

			wdoTrans.inTransaction();

			WdoReadIterator wdoRdItr = new WdoReadIterator(resultSet, connStmt)
			{
				// Positions 3 and 4 are domainName and userName, so group value 1 holds the domain
				// and group value 2 the user.
				protected Object makeObject()
					throws SQLException, WdoBaseException
				{
					AggInfo3D2 retVal = null;
					int col = 1;
					try{
						retVal = new AggInfo3D2();
					}catch(Exception e){
						WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
					}
					retVal.setYear(theResultSet.getInt(col++));
					retVal.setMonOrWkOfYear(theResultSet.getInt(col++));
					retVal.setGroupValue1(theResultSet.getString(col++));
					retVal.setGroupValue2(theResultSet.getString(col++));
					retVal.setCount(theResultSet.getLong(col++));
					return retVal;
				}
			};
			wdoTrans.addObject(wdoRdItr);

			myVector = wdoRdItr.toVector();

			connStmt.close();
			connStmt = null;

			if (iMadeMyTrans)
				wdoTrans.commit();
			WdoTransaction.ReturnTransactionObject(wdoTrans);
			wdoTrans = null;

		} catch (SQLException ex) {
			WdoBaseException.ThrowJdbcDbException(ex);
		} finally {
			if (connStmt != null)
				try{connStmt.close();}catch(Exception e){}
			if (wdoTrans != null && iMadeMyTrans)
				wdoTrans.rollback();
			if (wdoTrans != null)
			WdoTransaction.ReturnTransactionObject(wdoTrans);
		}
		return myVector;
	}

/*
 * Audit-trail report queries that count events grouped by year, week,
 * product and one further dimension (user or machine, optionally with
 * domain), and wrap each result row in an aggregate object.
 */


  /**
   * Counts audit-trail records by year, week of year, product name and user name.
   *
   * @param p_multiplier factor applied to each count
   * @param p_EVENTTS_lim maximum number of records read
   * @param p_EVENTTS_newer lower bound (exclusive) of the event timestamp
   * @param p_EVENTTS_older upper bound (exclusive) of the event timestamp
   * @param p_USERNAME LIKE pattern for the user name
   * @param p_DOMAINNAME LIKE pattern for the domain name
   * @param p_PRODUCTNAME LIKE pattern for the product name
   * @param p_MACHINENAME LIKE pattern for the machine name
   * @param p_SOURCE LIKE pattern for the source
   * @param p_CATEGORY LIKE pattern for the category
   * @param p_SEVERITY_lowest lowest severity included
   * @param p_SEVERITY_highest highest severity included
   * @param p_CMD command to match
   * @param p_REQUESTMSG LIKE pattern for the request message
   *
   * @return Vector of AggInfo3D2 rows
   */
  public static Vector
    ReportCountByYWProductAndUser(
      int p_multiplier,
      int p_EVENTTS_lim,
      long p_EVENTTS_newer,
      long p_EVENTTS_older,
      String p_USERNAME,
      String p_DOMAINNAME,
      String p_PRODUCTNAME,
      String p_MACHINENAME,
      String p_SOURCE,
      String p_CATEGORY,
      int p_SEVERITY_lowest,
      int p_SEVERITY_highest,
      String p_CMD,
      String p_REQUESTMSG
      )
    throws WdoBaseException {
    WdoStmt wdoStmt = null;
    PreparedStatement sqlStmt = null;
    WdoTransaction wdoTxn = null;
    boolean bCleanupTxnNeeded = false;
    ResultSet sqlRS = null;
    Object obj = null;
    WdoReadIterator wdoRI = null;
    Vector outputBag = null;
    try {
      // Get a valid transaction object
      wdoTxn = WdoTransaction.GetTransactionObject();
      // Ask for SQL Connection
      Connection conn = wdoTxn.getConnection(
        "sdainternal", "development");
      // Only the outermost transaction user commits or rolls back
      if (wdoTxn.getCount() == 1) {
        bCleanupTxnNeeded = true;
      }
      //
      // Now, set up all the strings
      //
      String sqlStr = null, wdoStr = null;
      // The innermost select caps how many matching records are read ("limit 0 ?"), and its "order
      // by eventTs desc" makes those the newest ones. The middle select groups and counts them,
      // and the outer select scales each count. With a limit of 1000 and 1500 matching records,
      // only the 1000 newest are counted, so the oldest week in the result may be undercounted.
      // Filtering is on eventTs, while year and week come from eventDate. Rows are sorted by year,
      // then week, both ascending, and by count descending within a week. Product name is not a
      // sort key, so rows with equal counts have no fixed order.
      sqlStr = " select yyyy, ww, productName, userName, wcount * ? from (select yyyy, ww, productName, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, productName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, ww, productName, userName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc";
      sqlStmt = conn.prepareStatement(sqlStr);
      wdoStmt = new WdoStmt(sqlStr, sqlStmt);

      // This cap applies to the grouped rows returned, not to the records counted; JDBC drops rows
      // past one million without an error.
      sqlStmt.setMaxRows(1000000);

      int p_the020_method_mult = p_multiplier;
      int p_the021_method_lim = p_EVENTTS_lim;
      long p_the022_method_EVENTTS_newer = p_EVENTTS_newer;
      long p_the023_method_EVENTTS_older = p_EVENTTS_older;
      String p_the024_method_USERNAME = p_USERNAME;
      String p_the025_method_DOMAINNAME = p_DOMAINNAME;
      String p_the026_method_PRODUCTNAME = p_PRODUCTNAME;
      String p_the027_method_MACHINENAME = p_MACHINENAME;
      String p_the028_method_SOURCE = p_SOURCE;
      String p_the029_method_CATEGORY = p_CATEGORY;
      int p_the030_method_SEVERITY_lowest = p_SEVERITY_lowest;
      int p_the031_method_SEVERITY_highest = p_SEVERITY_highest;
      String p_the032_method_CMD = p_CMD;
      String p_the033_method_REQUESTMSG = p_REQUESTMSG;

      int wdoIndex = 1;

      // The multiplier is bound first because its placeholder comes first in the SQL text, ahead
      // of the limit. Every bind must follow the textual order of the question marks, so adding or
      // moving a condition means reordering these calls. A group of 7 events with a multiplier of
      // 10 is reported as 70, and a multiplier of 0 still returns every group, each with a count
      // of 0.
      sqlStmt.setInt(wdoIndex++, p_the020_method_mult);
      sqlStmt.setInt(wdoIndex++, p_the021_method_lim);
      // Both timestamp bounds are exclusive, so a record exactly at either bound is left out, and
      // a lower bound not below the upper bound selects no records.
      sqlStmt.setLong(wdoIndex++, p_the022_method_EVENTTS_newer);
      sqlStmt.setLong(wdoIndex++, p_the023_method_EVENTTS_older);
      // Each pattern is used with LIKE and backslash as the escape character; the Java "\\"
      // reaches SQL as one backslash. A caller matching a literal percent sign or underscore must
      // prefix it with a backslash, and "%" alone matches any value.
      sqlStmt.setString(wdoIndex++, p_the024_method_USERNAME);
      sqlStmt.setString(wdoIndex++, p_the025_method_DOMAINNAME);
      sqlStmt.setString(wdoIndex++, p_the026_method_PRODUCTNAME);
      sqlStmt.setString(wdoIndex++, p_the027_method_MACHINENAME);
      sqlStmt.setString(wdoIndex++, p_the028_method_SOURCE);
      sqlStmt.setString(wdoIndex++, p_the029_method_CATEGORY);
      // Both severity bounds are inclusive; a lowest value above the highest selects no records.
      sqlStmt.setInt(wdoIndex++, p_the030_method_SEVERITY_lowest);
      sqlStmt.setInt(wdoIndex++, p_the031_method_SEVERITY_highest);
      // The command is compared with "=", not LIKE, so wildcard characters here are matched
      // literally and no value matches every command.
      sqlStmt.setString(wdoIndex++, p_the032_method_CMD);
      sqlStmt.setString(wdoIndex++, p_the033_method_REQUESTMSG);


      sqlRS = wdoStmt.executeQuery();
      wdoTxn.inTransaction();

      // Create WdoReadIterator
      wdoRI = new WdoReadIterator(sqlRS, sqlStmt) {
        // Anonymous inner class to create iterator
        protected Object makeObject() throws SQLException, WdoBaseException {
          int wdoIndex = 1;
          // One aggregate object per result row
          AggInfo3D2 localRC = null;
          try {
            localRC = new AggInfo3D2();
          }
          catch (Exception anyEx) {
            // Code 10 reports that the row object could not be created.
            WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control " +
              "on any inherited application classes.");
          }

          // Columns are read by position and must follow the select list: year, week, product
          // name, user name, then the scaled count as column 5. The week number goes into
          // setMonOrWkOfYear.
          localRC.setYear(theResultSet.getInt(wdoIndex++));
          localRC.setMonOrWkOfYear(theResultSet.getInt(wdoIndex++));
          localRC.setGroupValue1(theResultSet.getString(wdoIndex++));
          localRC.setGroupValue2(theResultSet.getString(wdoIndex++));
          // The scaled count is read as a long although both of its factors are bound as int.
          localRC.setCount(theResultSet.getLong(wdoIndex++));
          return localRC;
        } // end of makeObject()
      } // end of anonymous iterator
      ;
      wdoTxn.addObject(wdoRI);
      // All rows are read into the Vector here, before the statement is closed, because closing a
      // JDBC statement also closes its result set.
      outputBag = wdoRI.toVector();

      //
      // Cleanup
      //
      sqlStmt.close();
      // Clearing the reference keeps the finally block from closing the statement a second time.
      sqlStmt = null;
      // Commit only when this call opened the transaction (a count of 1). A nested call leaves the
      // commit to its outer user, and its work becomes part of that transaction.
      if (bCleanupTxnNeeded) {
        wdoTxn.commit();
      }

      WdoTransaction.ReturnTransactionObject(wdoTxn);
      // Clearing the reference marks the normal path as finished, so the finally block neither
      // rolls back nor returns the transaction again.
      wdoTxn = null;
    }
    catch (SQLException sqlEx) {
      // SQL errors are handed to ThrowJdbcDbException; WdoBaseException is the only checked
      // exception this method declares.
      WdoBaseException.ThrowJdbcDbException(sqlEx);
    }
    finally {
      if (sqlStmt != null) {
        try {
          // An exception from closing is swallowed so that it does not replace the exception that
          // led here.
          sqlStmt.close();
        }
        catch (Exception e) {
        }
      }
      // A transaction is still held here only when something failed before it was returned above.
      // As with the commit, only the outermost user rolls back.
      if (wdoTxn != null && bCleanupTxnNeeded) {
        wdoTxn.rollback();
      }
      if (wdoTxn != null) {
        WdoTransaction.ReturnTransactionObject(wdoTxn);
      }
    } // end of try
    return outputBag;
  } // end of ReportCountByYWProductAndUser method

  /**
   * Counts audit-trail records by year, week of year, product name and machine name.
   *
   * @param p_multiplier factor applied to each count
   * @param p_EVENTTS_lim maximum number of records read
   * @param p_EVENTTS_newer lower bound (exclusive) of the event timestamp
   * @param p_EVENTTS_older upper bound (exclusive) of the event timestamp
   * @param p_USERNAME LIKE pattern for the user name
   * @param p_DOMAINNAME LIKE pattern for the domain name
   * @param p_PRODUCTNAME LIKE pattern for the product name
   * @param p_MACHINENAME LIKE pattern for the machine name
   * @param p_SOURCE LIKE pattern for the source
   * @param p_CATEGORY LIKE pattern for the category
   * @param p_SEVERITY_lowest lowest severity included
   * @param p_SEVERITY_highest highest severity included
   * @param p_CMD command to match
   * @param p_REQUESTMSG LIKE pattern for the request message
   *
   * @return Vector of AggInfo3D2 rows
   */
  public static Vector
    ReportCountByYWProductAndMachine(
      int p_multiplier,
      int p_EVENTTS_lim,
      long p_EVENTTS_newer,
      long p_EVENTTS_older,
      String p_USERNAME,
      String p_DOMAINNAME,
      String p_PRODUCTNAME,
      String p_MACHINENAME,
      String p_SOURCE,
      String p_CATEGORY,
      int p_SEVERITY_lowest,
      int p_SEVERITY_highest,
      String p_CMD,
      String p_REQUESTMSG
      )
    throws WdoBaseException {
    WdoStmt wdoStmt = null;
    PreparedStatement sqlStmt = null;
    WdoTransaction wdoTxn = null;
    boolean bCleanupTxnNeeded = false;
    ResultSet sqlRS = null;
    Object obj = null;
    WdoReadIterator wdoRI = null;
    Vector outputBag = null;
    try {
      // Get a valid transaction object
      wdoTxn = WdoTransaction.GetTransactionObject();
      // Ask for SQL Connection
      Connection conn = wdoTxn.getConnection(
        "sdainternal", "development");
      // Only the outermost transaction user commits or rolls back
      if (wdoTxn.getCount() == 1) {
        bCleanupTxnNeeded = true;
      }
      //
      // Now, set up all the strings
      //
      String sqlStr = null, wdoStr = null;
      // This is the same query as ReportCountByYWProductAndUser with machineName in place of
      // userName. Filters, bind order and sort are unchanged, and the scaled count is still column
      // 5.
      sqlStr = " select yyyy, ww, productName, machineName, wcount * ? from (select yyyy, ww, productName, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, productName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, ww, productName, machineName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc";
      sqlStmt = conn.prepareStatement(sqlStr);
      wdoStmt = new WdoStmt(sqlStr, sqlStmt);

      sqlStmt.setMaxRows(1000000);

      int p_the034_method_mult = p_multiplier;
      int p_the035_method_lim = p_EVENTTS_lim;
      long p_the036_method_EVENTTS_newer = p_EVENTTS_newer;
      long p_the037_method_EVENTTS_older = p_EVENTTS_older;
      String p_the038_method_USERNAME = p_USERNAME;
      String p_the039_method_DOMAINNAME = p_DOMAINNAME;
      String p_the040_method_PRODUCTNAME = p_PRODUCTNAME;
      String p_the041_method_MACHINENAME = p_MACHINENAME;
      String p_the042_method_SOURCE = p_SOURCE;
      String p_the043_method_CATEGORY = p_CATEGORY;
      int p_the044_method_SEVERITY_lowest = p_SEVERITY_lowest;
      int p_the045_method_SEVERITY_highest = p_SEVERITY_highest;
      String p_the046_method_CMD = p_CMD;
      String p_the047_method_REQUESTMSG = p_REQUESTMSG;

      int wdoIndex = 1;

      // Bind order must follow the question marks in the SQL text, with the multiplier first and
      // the limit second.
      sqlStmt.setInt(wdoIndex++, p_the034_method_mult);
      sqlStmt.setInt(wdoIndex++, p_the035_method_lim);
      sqlStmt.setLong(wdoIndex++, p_the036_method_EVENTTS_newer);
      sqlStmt.setLong(wdoIndex++, p_the037_method_EVENTTS_older);
      sqlStmt.setString(wdoIndex++, p_the038_method_USERNAME);
      sqlStmt.setString(wdoIndex++, p_the039_method_DOMAINNAME);
      sqlStmt.setString(wdoIndex++, p_the040_method_PRODUCTNAME);
      sqlStmt.setString(wdoIndex++, p_the041_method_MACHINENAME);
      sqlStmt.setString(wdoIndex++, p_the042_method_SOURCE);
      sqlStmt.setString(wdoIndex++, p_the043_method_CATEGORY);
      sqlStmt.setInt(wdoIndex++, p_the044_method_SEVERITY_lowest);
      sqlStmt.setInt(wdoIndex++, p_the045_method_SEVERITY_highest);
      sqlStmt.setString(wdoIndex++, p_the046_method_CMD);
      sqlStmt.setString(wdoIndex++, p_the047_method_REQUESTMSG);


      sqlRS = wdoStmt.executeQuery();
      wdoTxn.inTransaction();

      // Create WdoReadIterator
      wdoRI = new WdoReadIterator(sqlRS, sqlStmt) {
        // Anonymous inner class to create iterator
        protected Object makeObject() throws SQLException, WdoBaseException {
          int wdoIndex = 1;
          // One aggregate object per result row
          AggInfo3D2 localRC = null;
          try {
            localRC = new AggInfo3D2();
          }
          catch (Exception anyEx) {
            WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control " +
              "on any inherited application classes.");
          }

          // Columns follow the select list: year, week, product name, machine name, then the
          // scaled count.
          localRC.setYear(theResultSet.getInt(wdoIndex++));
          localRC.setMonOrWkOfYear(theResultSet.getInt(wdoIndex++));
          localRC.setGroupValue1(theResultSet.getString(wdoIndex++));
          localRC.setGroupValue2(theResultSet.getString(wdoIndex++));
          localRC.setCount(theResultSet.getLong(wdoIndex++));
          return localRC;
        } // end of makeObject()
      } // end of anonymous iterator
      ;
      // All rows must be read into the Vector before the statement is closed below, because
      // closing it also closes its result set.
      wdoTxn.addObject(wdoRI);
      outputBag = wdoRI.toVector();

      //
      // Cleanup
      //
      sqlStmt.close();
      sqlStmt = null;
      if (bCleanupTxnNeeded) {
        wdoTxn.commit();
      }

      WdoTransaction.ReturnTransactionObject(wdoTxn);
      wdoTxn = null;
    }
    catch (SQLException sqlEx) {
      WdoBaseException.ThrowJdbcDbException(sqlEx);
    }
    finally {
      if (sqlStmt != null) {
        try {
          sqlStmt.close();
        }
        catch (Exception e) {
        }
      }
      if (wdoTxn != null && bCleanupTxnNeeded) {
        wdoTxn.rollback();
      }
      if (wdoTxn != null) {
        WdoTransaction.ReturnTransactionObject(wdoTxn);
      }
    } // end of try
    return outputBag;
  } // end of ReportCountByYWProductAndMachine method

  /**
   * Counts audit-trail records by year, week of year, product name, domain name
   * and machine name.
   *
   * @param p_multiplier factor applied to each count
   * @param p_EVENTTS_lim maximum number of records read
   * @param p_EVENTTS_newer lower bound (exclusive) of the event timestamp
   * @param p_EVENTTS_older upper bound (exclusive) of the event timestamp
   * @param p_USERNAME LIKE pattern for the user name
   * @param p_DOMAINNAME LIKE pattern for the domain name
   * @param p_PRODUCTNAME LIKE pattern for the product name
   * @param p_MACHINENAME LIKE pattern for the machine name
   * @param p_SOURCE LIKE pattern for the source
   * @param p_CATEGORY LIKE pattern for the category
   * @param p_SEVERITY_lowest lowest severity included
   * @param p_SEVERITY_highest highest severity included
   * @param p_CMD command to match
   * @param p_REQUESTMSG LIKE pattern for the request message
   *
   * @return Vector of AggInfo3D3 rows
   */
  public static Vector
    ReportCountByYWProductDomainAndMachine(
      int p_multiplier,
      int p_EVENTTS_lim,
      long p_EVENTTS_newer,
      long p_EVENTTS_older,
      String p_USERNAME,
      String p_DOMAINNAME,
      String p_PRODUCTNAME,
      String p_MACHINENAME,
      String p_SOURCE,
      String p_CATEGORY,
      int p_SEVERITY_lowest,
      int p_SEVERITY_highest,
      String p_CMD,
      String p_REQUESTMSG
      )
    throws WdoBaseException {
    WdoStmt wdoStmt = null;
    PreparedStatement sqlStmt = null;
    WdoTransaction wdoTxn = null;
    boolean bCleanupTxnNeeded = false;
    ResultSet sqlRS = null;
    Object obj = null;
    WdoReadIterator wdoRI = null;
    Vector outputBag = null;
    try {
      // Get a valid transaction object
      wdoTxn = WdoTransaction.GetTransactionObject();
      // Ask for SQL Connection
      Connection conn = wdoTxn.getConnection(
        "sdainternal", "development");
      // Only the outermost transaction user commits or rolls back
      if (wdoTxn.getCount() == 1) {
        bCleanupTxnNeeded = true;
      }
      //
      // Now, set up all the strings
      //
      String sqlStr = null, wdoStr = null;
      // Adding domainName as a grouping column moves the scaled count to column 6, which the outer
      // sort uses descending. Neither product nor domain is a sort key, so rows with equal counts
      // have no fixed order.
      sqlStr = " select yyyy, ww, productName, domainName, machineName, wcount * ? from (select yyyy, ww, productName, domainName, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, productName, domainName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, ww, productName, domainName, machineName) order by 1 asc, 2 asc, /* 3 asc, 4 asc, */ 6 desc";
      sqlStmt = conn.prepareStatement(sqlStr);
      wdoStmt = new WdoStmt(sqlStr, sqlStmt);

      sqlStmt.setMaxRows(1000000);

      int p_the048_method_mult = p_multiplier;
      int p_the049_method_lim = p_EVENTTS_lim;
      long p_the050_method_EVENTTS_newer = p_EVENTTS_newer;
      long p_the051_method_EVENTTS_older = p_EVENTTS_older;
      String p_the052_method_USERNAME = p_USERNAME;
      String p_the053_method_DOMAINNAME = p_DOMAINNAME;
      String p_the054_method_PRODUCTNAME = p_PRODUCTNAME;
      String p_the055_method_MACHINENAME = p_MACHINENAME;
      String p_the056_method_SOURCE = p_SOURCE;
      String p_the057_method_CATEGORY = p_CATEGORY;
      int p_the058_method_SEVERITY_lowest = p_SEVERITY_lowest;
      int p_the059_method_SEVERITY_highest = p_SEVERITY_highest;
      String p_the060_method_CMD = p_CMD;
      String p_the061_method_REQUESTMSG = p_REQUESTMSG;

      int wdoIndex = 1;

      // Bind order must follow the question marks in the SQL text, with the multiplier first and
      // the limit second.
      sqlStmt.setInt(wdoIndex++, p_the048_method_mult);
      sqlStmt.setInt(wdoIndex++, p_the049_method_lim);
      sqlStmt.setLong(wdoIndex++, p_the050_method_EVENTTS_newer);
      sqlStmt.setLong(wdoIndex++, p_the051_method_EVENTTS_older);
      sqlStmt.setString(wdoIndex++, p_the052_method_USERNAME);
      sqlStmt.setString(wdoIndex++, p_the053_method_DOMAINNAME);
      sqlStmt.setString(wdoIndex++, p_the054_method_PRODUCTNAME);
      sqlStmt.setString(wdoIndex++, p_the055_method_MACHINENAME);
      sqlStmt.setString(wdoIndex++, p_the056_method_SOURCE);
      sqlStmt.setString(wdoIndex++, p_the057_method_CATEGORY);
      sqlStmt.setInt(wdoIndex++, p_the058_method_SEVERITY_lowest);
      sqlStmt.setInt(wdoIndex++, p_the059_method_SEVERITY_highest);
      sqlStmt.setString(wdoIndex++, p_the060_method_CMD);
      sqlStmt.setString(wdoIndex++, p_the061_method_REQUESTMSG);


      sqlRS = wdoStmt.executeQuery();
      wdoTxn.inTransaction();

      // Create WdoReadIterator
      wdoRI = new WdoReadIterator(sqlRS, sqlStmt) {
        // Anonymous inner class to create iterator
        protected Object makeObject() throws SQLException, WdoBaseException {
          int wdoIndex = 1;
          // One aggregate object per result row
          AggInfo3D3 localRC = null;
          try {
            localRC = new AggInfo3D3();
          }
          catch (Exception anyEx) {
            WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control " +
              "on any inherited application classes.");
          }

          // Columns follow the select list: year, week, product name, domain name, machine name,
          // then the scaled count as column 6.
          localRC.setYear(theResultSet.getInt(wdoIndex++));
          localRC.setMonOrWkOfYear(theResultSet.getInt(wdoIndex++));
          localRC.setGroupValue1(theResultSet.getString(wdoIndex++));
          localRC.setGroupValue2(theResultSet.getString(wdoIndex++));
          localRC.setGroupValue3(theResultSet.getString(wdoIndex++));
          localRC.setCount(theResultSet.getLong(wdoIndex++));
          return localRC;
        } // end of makeObject()
      } // end of anonymous iterator
      ;
      wdoTxn.addObject(wdoRI);
      outputBag = wdoRI.toVector();

      //
      // Cleanup
      //
      sqlStmt.close();
      sqlStmt = null;
      if (bCleanupTxnNeeded) {
        wdoTxn.commit();
      }

      WdoTransaction.ReturnTransactionObject(wdoTxn);
      wdoTxn = null;
    }
    catch (SQLException sqlEx) {
      WdoBaseException.ThrowJdbcDbException(sqlEx);
    }
    finally {
      if (sqlStmt != null) {
        try {
          sqlStmt.close();
        }
        catch (Exception e) {
        }
      }
      if (wdoTxn != null && bCleanupTxnNeeded) {
        wdoTxn.rollback();
      }
      if (wdoTxn != null) {
        WdoTransaction.ReturnTransactionObject(wdoTxn);
      }
    } // end of try
    return outputBag;
  } // end of ReportCountByYWProductDomainAndMachine method

  /**
   * Counts audit-trail records by year, week of year, product name, domain name
   * and user name.
   *
   * @param p_multiplier factor applied to each count
   * @param p_EVENTTS_lim maximum number of records read
   * @param p_EVENTTS_newer lower bound (exclusive) of the event timestamp
   * @param p_EVENTTS_older upper bound (exclusive) of the event timestamp
   * @param p_USERNAME LIKE pattern for the user name
   * @param p_DOMAINNAME LIKE pattern for the domain name
   * @param p_PRODUCTNAME LIKE pattern for the product name
   * @param p_MACHINENAME LIKE pattern for the machine name
   * @param p_SOURCE LIKE pattern for the source
   * @param p_CATEGORY LIKE pattern for the category
   * @param p_SEVERITY_lowest lowest severity included
   * @param p_SEVERITY_highest highest severity included
   * @param p_CMD command to match
   * @param p_REQUESTMSG LIKE pattern for the request message
   *
   * @return Vector of AggInfo3D3 rows
   */
  public static Vector
    ReportCountByYWProductDomainAndUser(
      int p_multiplier,
      int p_EVENTTS_lim,
      long p_EVENTTS_newer,
      long p_EVENTTS_older,
      String p_USERNAME,
      String p_DOMAINNAME,
      String p_PRODUCTNAME,
      String p_MACHINENAME,
      String p_SOURCE,
      String p_CATEGORY,
      int p_SEVERITY_lowest,
      int p_SEVERITY_highest,
      String p_CMD,
      String p_REQUESTMSG
      )
    throws WdoBaseException {
    WdoStmt wdoStmt = null;
    PreparedStatement sqlStmt = null;
    WdoTransaction wdoTxn = null;
    boolean bCleanupTxnNeeded = false;
    ResultSet sqlRS = null;
    Object obj = null;
    WdoReadIterator wdoRI = null;
    Vector outputBag = null;
    try {
      // Get a valid transaction object
      wdoTxn = WdoTransaction.GetTransactionObject();
      // Ask for SQL Connection
      Connection conn = wdoTxn.getConnection(
        "sdainternal", "development");
      // Only the outermost transaction user commits or rolls back
      if (wdoTxn.getCount() == 1) {
        bCleanupTxnNeeded = true;
      }
      //
      // Now, set up all the strings
      //
      String sqlStr = null, wdoStr = null;
      // This is the same query as ReportCountByYWProductDomainAndMachine with userName in place of
      // machineName, and the scaled count is again column 6.
      sqlStr = " select yyyy, ww, productName, domainName, userName, wcount * ? from (select yyyy, ww, productName, domainName, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, productName, domainName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, ww, productName, domainName, userName) order by 1 asc, 2 asc, /* 3 asc, 4 asc, */ 6 desc";
      sqlStmt = conn.prepareStatement(sqlStr);
      wdoStmt = new WdoStmt(sqlStr, sqlStmt);

      sqlStmt.setMaxRows(1000000);

      int p_the062_method_mult = p_multiplier;
      int p_the063_method_lim = p_EVENTTS_lim;
      long p_the064_method_EVENTTS_newer = p_EVENTTS_newer;
      long p_the065_method_EVENTTS_older = p_EVENTTS_older;
      String p_the066_method_USERNAME = p_USERNAME;
      String p_the067_method_DOMAINNAME = p_DOMAINNAME;
      String p_the068_method_PRODUCTNAME = p_PRODUCTNAME;
      String p_the069_method_MACHINENAME = p_MACHINENAME;
      String p_the070_method_SOURCE = p_SOURCE;
      String p_the071_method_CATEGORY = p_CATEGORY;
      int p_the072_method_SEVERITY_lowest = p_SEVERITY_lowest;
      int p_the073_method_SEVERITY_highest = p_SEVERITY_highest;
      String p_the074_method_CMD = p_CMD;
      String p_the075_method_REQUESTMSG = p_REQUESTMSG;

      int wdoIndex = 1;

      // Bind order must follow the question marks in the SQL text, with the multiplier first and
      // the limit second.
      sqlStmt.setInt(wdoIndex++, p_the062_method_mult);
      sqlStmt.setInt(wdoIndex++, p_the063_method_lim);
      sqlStmt.setLong(wdoIndex++, p_the064_method_EVENTTS_newer);
      sqlStmt.setLong(wdoIndex++, p_the065_method_EVENTTS_older);
      sqlStmt.setString(wdoIndex++, p_the066_method_USERNAME);
      sqlStmt.setString(wdoIndex++, p_the067_method_DOMAINNAME);
      sqlStmt.setString(wdoIndex++, p_the068_method_PRODUCTNAME);
      sqlStmt.setString(wdoIndex++, p_the069_method_MACHINENAME);
      sqlStmt.setString(wdoIndex++, p_the070_method_SOURCE);
      sqlStmt.setString(wdoIndex++, p_the071_method_CATEGORY);
      sqlStmt.setInt(wdoIndex++, p_the072_method_SEVERITY_lowest);
      sqlStmt.setInt(wdoIndex++, p_the073_method_SEVERITY_highest);
      sqlStmt.setString(wdoIndex++, p_the074_method_CMD);
      sqlStmt.setString(wdoIndex++, p_the075_method_REQUESTMSG);


      sqlRS = wdoStmt.executeQuery();
      wdoTxn.inTransaction();

      // Create WdoReadIterator
      wdoRI = new WdoReadIterator(sqlRS, sqlStmt) {
        // Anonymous inner class to create iterator
        protected Object makeObject() throws SQLException, WdoBaseException {
          int wdoIndex = 1;
          // One aggregate object per result row
          AggInfo3D3 localRC = null;
          try {
            localRC = new AggInfo3D3();
          }
          catch (Exception anyEx) {
            WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control " +
              "on any inherited application classes.");
          }

          // Columns follow the select list: year, week, product name, domain name, user name, then
          // the scaled count as column 6.
          localRC.setYear(theResultSet.getInt(wdoIndex++));
          localRC.setMonOrWkOfYear(theResultSet.getInt(wdoIndex++));
          localRC.setGroupValue1(theResultSet.getString(wdoIndex++));
          localRC.setGroupValue2(theResultSet.getString(wdoIndex++));
          localRC.setGroupValue3(theResultSet.getString(wdoIndex++));
          localRC.setCount(theResultSet.getLong(wdoIndex++));
          return localRC;
        } // end of makeObject()
      } // end of anonymous iterator
      ;
      wdoTxn.addObject(wdoRI);
      outputBag = wdoRI.toVector();

      //
      // Cleanup
      //
      sqlStmt.close();
      sqlStmt = null;
      // Commit only when this call opened the transaction; a nested call leaves the commit or
      // rollback to its outer user.
      if (bCleanupTxnNeeded) {
        wdoTxn.commit();
      }

      WdoTransaction.ReturnTransactionObject(wdoTxn);
      wdoTxn = null;
    }
    catch (SQLException sqlEx) {
      WdoBaseException.ThrowJdbcDbException(sqlEx);
    }
    finally {
      if (sqlStmt != null) {
        try {
          sqlStmt.close();
        }
        catch (Exception e) {
        }
      }
      if (wdoTxn != null && bCleanupTxnNeeded) {
        wdoTxn.rollback();
      }
      if (wdoTxn != null) {
        WdoTransaction.ReturnTransactionObject(wdoTxn);
      }
    } // end of try
    return outputBag;
  } // end of ReportCountByYWProductDomainAndUser method

/*
 * Static reports that count t_auditTrail events per calendar day, either as one total per day or
 * split by one extra column. Every method takes the same fourteen filters and binds them in the
 * same order.
 */

	/**
	 * ReportCountByYD args:
		int p_scale, 
		int p_limit, 
		long p_newerThanTs, 
		long p_olderThanTs, 
		String p_user, 
		String p_domain, 
		String p_product, 
		String p_machine, 
		String p_source, 
		String p_category, 
		int p_severityLo, 
		int p_severityHi, 
		String p_cmd, 
		String p_requestMsg
	 */
	public static java.util.Vector ReportCountByYD(
		int p_scale, 
		int p_limit, 
		long p_newerThanTs, 
		long p_olderThanTs, 
		String p_user, 
		String p_domain, 
		String p_product, 
		String p_machine, 
		String p_source, 
		String p_category, 
		int p_severityLo, 
		int p_severityHi, 
		String p_cmd, 
		String p_requestMsg) throws com.vs.wdo.rtl.WdoBaseException 
	{
		// Returns one AggInfo2DT per day holding year, day of year and scaled count, ordered by
		// year and then day ascending. Only the newest p_limit matching events are counted,
		// because the row cap is applied before grouping.
		WdoTransaction trans = null;
		java.sql.Connection conn = null;
		java.sql.PreparedStatement query = null;
		int wdoTxCount = 0;
		java.util.Vector ret = null;
		try
		{
			trans						= WdoTransaction.GetTransactionObject();
			conn						= trans.getConnection("sdainternal","development");
			// Only the call that opened the outermost transaction (count 1) commits or rolls back.
			// A nested call leaves both to its enclosing caller.
			wdoTxCount					= (trans.getCount() == 1) ? 1 : 0; //Auto commit if count == 1
			// The placeholders, in order, are scale, limit, the two timestamps, six LIKE patterns,
			// severity low and high, cmd, and requestMsg. The setters below must follow this order
			// exactly. Both time bounds are exclusive and both severity bounds are inclusive. The
			// LIKE patterns use backslash as the escape, so a caller writes \% or \_ to match
			// those characters literally. cmd is compared with =, so a wildcard in p_cmd matches
			// only itself. Under SQL rules a null filter string makes its comparison unknown, so
			// it matches no row; pass "%" to match everything.
			query = conn.prepareStatement(" select yyyy, dy, wcount * ? from (select yyyy, dy, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy) order by 1 asc, 2 asc, 3 desc ");
			// This wraps the same prepared statement. The values bound on query below are the ones
			// it executes with, so all binding must finish before executeQuery.
			WdoStmt stmt = new WdoStmt(" select yyyy, dy, wcount * ? from (select yyyy, dy, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy) order by 1 asc, 2 asc, 3 desc ", query);
			// Driver-side cap on returned rows, separate from p_limit, which caps the events
			// counted.
			query.setMaxRows(1000000);
			int i = 1;
			// Multiplies every count. For example, 37 matching events on one day with p_scale 10
			// gives 370.
			query.setInt(i++, p_scale);
			// Row cap of the innermost select, with offset 0. It applies after "order by eventTs
			// desc", so it keeps the most recent events before they are grouped by day.
			query.setInt(i++, p_limit);
			query.setLong(i++, p_newerThanTs);
			query.setLong(i++, p_olderThanTs);
			query.setString(i++, p_user);
			query.setString(i++, p_domain);
			query.setString(i++, p_product);
			query.setString(i++, p_machine);
			query.setString(i++, p_source);
			query.setString(i++, p_category);
			query.setInt(i++, p_severityLo);
			query.setInt(i++, p_severityHi);
			query.setString(i++, p_cmd);
			query.setString(i++, p_requestMsg);
			java.sql.ResultSet rs			= stmt.executeQuery();
			trans.inTransaction();
			com.vs.wdo.rtl.WdoReadIterator iter = new com.vs.wdo.rtl.WdoReadIterator(rs,query)
			{
				// Columns are read by position, so the select list must stay year, day, count in
				// that order.
				protected Object makeObject()
					throws SQLException,com.vs.wdo.rtl.WdoBaseException
				{
					AggInfo2DT dt					= null;
					int i							= 1;
					try
					{
						dt							= new AggInfo2DT();
					}
					catch(Exception e)
					{
						com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");

					}

					dt.setYear(theResultSet.getInt(i++));
					// Column 2 is dayofyear (1 to 366), stored through setMonOrWkOfYear.
					dt.setMonOrWkOfYear(theResultSet.getInt(i++));
					// The scaled count is read as a long.
					dt.setCount(theResultSet.getLong(i++));
					return dt;
				}
			};
			trans.addObject(iter);
			//Fill the vector
			ret								= iter.toVector();
			// The statement is closed and nulled here so the finally block does not close it a
			// second time.
			query.close();
			query							= null;
			if(wdoTxCount == 1)
				trans.commit();
			// trans is nulled right after it is handed back. This keeps the finally block from
			// rolling back a committed transaction or returning it twice.
			WdoTransaction.ReturnTransactionObject(trans);
			trans							= null;
		}
		catch(java.sql.SQLException e)
		{
			// SQL errors are passed to ThrowJdbcDbException rather than escaping as SQLException.
			com.vs.wdo.rtl.WdoBaseException.ThrowJdbcDbException(e);
		}
		finally
		{
			if (query != null)
			{
				try
				{
					query.close();
				}
				catch(Exception e)
				{
				}
			}
			// trans is still set here only when an exception stopped the work before commit. Roll
			// back only if this call owns the transaction.
			if ((trans != null) && (wdoTxCount == 1))
			{
				trans.rollback();
			}

			// The transaction object is returned on failure paths too, not just on success.
			if (trans != null)
			{
				WdoTransaction.ReturnTransactionObject(trans);
			}
		}
		// ret is still null unless toVector completed.
		return ret;
	}
	/**
	 * ReportCountByYDProduct args:
		int p_scale, 
		int p_limit, 
		long p_newerThanTs, 
		long p_olderThanTs, 
		String p_user, 
		String p_domain, 
		String p_product, 
		String p_machine, 
		String p_source, 
		String p_category, 
		int p_severityLo, 
		int p_severityHi, 
		String p_cmd, 
		String p_requestMsg
	 */
	public static java.util.Vector ReportCountByYDProduct(
		int p_scale, 
		int p_limit, 
		long p_newerThanTs, 
		long p_olderThanTs, 
		String p_user, 
		String p_domain, 
		String p_product, 
		String p_machine, 
		String p_source, 
		String p_category, 
		int p_severityLo, 
		int p_severityHi, 
		String p_cmd, 
		String p_requestMsg) throws com.vs.wdo.rtl.WdoBaseException 
	{
		// This works like ReportCountByYD but also groups by productName. It returns AggInfo3D1
		// rows (year, day, product, scaled count) ordered by year and day ascending, then by count
		// descending, so the busiest product of each day comes first.
		WdoTransaction trans = null;
		java.sql.Connection conn = null;
		java.sql.PreparedStatement query = null;
		int wdoTxCount = 0;
		java.util.Vector ret = null;
		try
		{
			trans						= WdoTransaction.GetTransactionObject();
			conn						= trans.getConnection("sdainternal","development");
			// Only the outermost caller (count 1) commits or rolls back.
			wdoTxCount					= (trans.getCount() == 1) ? 1 : 0; //Auto commit if count == 1
			// Same fourteen placeholders in the same order as ReportCountByYD. The scaled count is
			// column 4, which the final order by refers to by position.
			query = conn.prepareStatement(" select yyyy, dy, productName, wcount * ? from (select yyyy, dy, productName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, productName) order by 1 asc, 2 asc, 4 desc ");
			WdoStmt stmt = new WdoStmt(" select yyyy, dy, productName, wcount * ? from (select yyyy, dy, productName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, productName) order by 1 asc, 2 asc, 4 desc ", query);
			query.setMaxRows(1000000);
			int i = 1;
			query.setInt(i++, p_scale);
			query.setInt(i++, p_limit);
			query.setLong(i++, p_newerThanTs);
			query.setLong(i++, p_olderThanTs);
			query.setString(i++, p_user);
			query.setString(i++, p_domain);
			query.setString(i++, p_product);
			query.setString(i++, p_machine);
			query.setString(i++, p_source);
			query.setString(i++, p_category);
			query.setInt(i++, p_severityLo);
			query.setInt(i++, p_severityHi);
			query.setString(i++, p_cmd);
			query.setString(i++, p_requestMsg);
			java.sql.ResultSet rs			= stmt.executeQuery();
			trans.inTransaction();
			com.vs.wdo.rtl.WdoReadIterator iter = new com.vs.wdo.rtl.WdoReadIterator(rs,query)
			{
				// Columns are read by position: year, day, group value, count.
				protected Object makeObject()
					throws SQLException,com.vs.wdo.rtl.WdoBaseException
				{
					AggInfo3D1 dt					= null;
					int i							= 1;
					try
					{
						dt							= new AggInfo3D1();
					}
					catch(Exception e)
					{
						com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");

					}

					dt.setYear(theResultSet.getInt(i++));
					dt.setMonOrWkOfYear(theResultSet.getInt(i++));
					// Column 3 is productName, stored as the group value.
					dt.setGroupValue(theResultSet.getString(i++));
					dt.setCount(theResultSet.getLong(i++));
					return dt;
				}
			};
			trans.addObject(iter);
			//Fill the vector
			ret								= iter.toVector();
			query.close();
			query							= null;
			if(wdoTxCount == 1)
				trans.commit();
			WdoTransaction.ReturnTransactionObject(trans);
			// Nulling trans keeps the finally block from rolling back after the commit.
			trans							= null;
		}
		catch(java.sql.SQLException e)
		{
			com.vs.wdo.rtl.WdoBaseException.ThrowJdbcDbException(e);
		}
		finally
		{
			if (query != null)
			{
				try
				{
					query.close();
				}
				catch(Exception e)
				{
				}
			}
			if ((trans != null) && (wdoTxCount == 1))
			{
				trans.rollback();
			}

			if (trans != null)
			{
				WdoTransaction.ReturnTransactionObject(trans);
			}
		}
		return ret;
	}
	/**
	 * ReportCountByYDDomain args:
		int p_scale, 
		int p_limit, 
		long p_newerThanTs, 
		long p_olderThanTs, 
		String p_user, 
		String p_domain, 
		String p_product, 
		String p_machine, 
		String p_source, 
		String p_category, 
		int p_severityLo, 
		int p_severityHi, 
		String p_cmd, 
		String p_requestMsg
	 */
	public static java.util.Vector ReportCountByYDDomain(
		int p_scale, 
		int p_limit, 
		long p_newerThanTs, 
		long p_olderThanTs, 
		String p_user, 
		String p_domain, 
		String p_product, 
		String p_machine, 
		String p_source, 
		String p_category, 
		int p_severityLo, 
		int p_severityHi, 
		String p_cmd, 
		String p_requestMsg) throws com.vs.wdo.rtl.WdoBaseException 
	{
		// This works like ReportCountByYDProduct but splits each day by domainName. Within a day,
		// rows are ordered by count descending.
		WdoTransaction trans = null;
		java.sql.Connection conn = null;
		java.sql.PreparedStatement query = null;
		int wdoTxCount = 0;
		java.util.Vector ret = null;
		try
		{
			trans						= WdoTransaction.GetTransactionObject();
			conn						= trans.getConnection("sdainternal","development");
			wdoTxCount					= (trans.getCount() == 1) ? 1 : 0; //Auto commit if count == 1
			// Same placeholder order as the other reports. Column 4 is the scaled count used by
			// the order by.
			query = conn.prepareStatement(" select yyyy, dy, domainName, wcount * ? from (select yyyy, dy, domainName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, domainName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, domainName) order by 1 asc, 2 asc, 4 desc");
			WdoStmt stmt = new WdoStmt(" select yyyy, dy, domainName, wcount * ? from (select yyyy, dy, domainName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, domainName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, domainName) order by 1 asc, 2 asc, 4 desc", query);
			query.setMaxRows(1000000);
			int i = 1;
			query.setInt(i++, p_scale);
			query.setInt(i++, p_limit);
			query.setLong(i++, p_newerThanTs);
			query.setLong(i++, p_olderThanTs);
			query.setString(i++, p_user);
			query.setString(i++, p_domain);
			query.setString(i++, p_product);
			query.setString(i++, p_machine);
			query.setString(i++, p_source);
			query.setString(i++, p_category);
			query.setInt(i++, p_severityLo);
			query.setInt(i++, p_severityHi);
			query.setString(i++, p_cmd);
			query.setString(i++, p_requestMsg);
			java.sql.ResultSet rs			= stmt.executeQuery();
			trans.inTransaction();
			com.vs.wdo.rtl.WdoReadIterator iter = new com.vs.wdo.rtl.WdoReadIterator(rs,query)
			{
				protected Object makeObject()
					throws SQLException,com.vs.wdo.rtl.WdoBaseException
				{
					AggInfo3D1 dt					= null;
					int i							= 1;
					try
					{
						dt							= new AggInfo3D1();
					}
					catch(Exception e)
					{
						com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");

					}

					dt.setYear(theResultSet.getInt(i++));
					dt.setMonOrWkOfYear(theResultSet.getInt(i++));
					// Column 3 is domainName, stored as the group value.
					dt.setGroupValue(theResultSet.getString(i++));
					dt.setCount(theResultSet.getLong(i++));
					return dt;
				}
			};
			trans.addObject(iter);
			//Fill the vector
			ret								= iter.toVector();
			query.close();
			query							= null;
			if(wdoTxCount == 1)
				trans.commit();
			WdoTransaction.ReturnTransactionObject(trans);
			// Nulling trans keeps the finally block from rolling back or returning it twice.
			trans							= null;
		}
		catch(java.sql.SQLException e)
		{
			com.vs.wdo.rtl.WdoBaseException.ThrowJdbcDbException(e);
		}
		finally
		{
			if (query != null)
			{
				try
				{
					query.close();
				}
				catch(Exception e)
				{
				}
			}
			if ((trans != null) && (wdoTxCount == 1))
			{
				trans.rollback();
			}

			if (trans != null)
			{
				WdoTransaction.ReturnTransactionObject(trans);
			}
		}
		return ret;
	}
	/**
	 * ReportCountByYDMachine args:
		int p_scale, 
		int p_limit, 
		long p_newerThanTs, 
		long p_olderThanTs, 
		String p_user, 
		String p_domain, 
		String p_product, 
		String p_machine, 
		String p_source, 
		String p_category, 
		int p_severityLo, 
		int p_severityHi, 
		String p_cmd, 
		String p_requestMsg
	 */
	public static java.util.Vector ReportCountByYDMachine(
		int p_scale, 
		int p_limit, 
		long p_newerThanTs, 
		long p_olderThanTs, 
		String p_user, 
		String p_domain, 
		String p_product, 
		String p_machine, 
		String p_source, 
		String p_category, 
		int p_severityLo, 
		int p_severityHi, 
		String p_cmd, 
		String p_requestMsg) throws com.vs.wdo.rtl.WdoBaseException 
	{
		// This works like ReportCountByYDProduct but splits each day by machineName. Within a day,
		// rows are ordered by count descending.
		WdoTransaction trans = null;
		java.sql.Connection conn = null;
		java.sql.PreparedStatement query = null;
		int wdoTxCount = 0;
		java.util.Vector ret = null;
		try
		{
			trans						= WdoTransaction.GetTransactionObject();
			conn						= trans.getConnection("sdainternal","development");
			wdoTxCount					= (trans.getCount() == 1) ? 1 : 0; //Auto commit if count == 1
			// Same placeholder order as the other reports. Column 4 is the scaled count used by
			// the order by.
			query = conn.prepareStatement(" select yyyy, dy, machineName, wcount * ? from (select yyyy, dy, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, machineName) order by 1 asc, 2 asc, 4 desc");
			WdoStmt stmt = new WdoStmt(" select yyyy, dy, machineName, wcount * ? from (select yyyy, dy, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, machineName) order by 1 asc, 2 asc, 4 desc", query);
			query.setMaxRows(1000000);
			int i = 1;
			query.setInt(i++, p_scale);
			query.setInt(i++, p_limit);
			query.setLong(i++, p_newerThanTs);
			query.setLong(i++, p_olderThanTs);
			query.setString(i++, p_user);
			query.setString(i++, p_domain);
			query.setString(i++, p_product);
			query.setString(i++, p_machine);
			query.setString(i++, p_source);
			query.setString(i++, p_category);
			query.setInt(i++, p_severityLo);
			query.setInt(i++, p_severityHi);
			query.setString(i++, p_cmd);
			query.setString(i++, p_requestMsg);
			java.sql.ResultSet rs			= stmt.executeQuery();
			trans.inTransaction();
			com.vs.wdo.rtl.WdoReadIterator iter = new com.vs.wdo.rtl.WdoReadIterator(rs,query)
			{
				protected Object makeObject()
					throws SQLException,com.vs.wdo.rtl.WdoBaseException
				{
					AggInfo3D1 dt					= null;
					int i							= 1;
					try
					{
						dt							= new AggInfo3D1();
					}
					catch(Exception e)
					{
						com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");

					}

					dt.setYear(theResultSet.getInt(i++));
					dt.setMonOrWkOfYear(theResultSet.getInt(i++));
					// Column 3 is machineName, stored as the group value.
					dt.setGroupValue(theResultSet.getString(i++));
					dt.setCount(theResultSet.getLong(i++));
					return dt;
				}
			};
			trans.addObject(iter);
			//Fill the vector
			ret								= iter.toVector();
			query.close();
			query							= null;
			if(wdoTxCount == 1)
				trans.commit();
			WdoTransaction.ReturnTransactionObject(trans);
			// Nulling trans keeps the finally block from rolling back or returning it twice.
			trans							= null;
		}
		catch(java.sql.SQLException e)
		{
			com.vs.wdo.rtl.WdoBaseException.ThrowJdbcDbException(e);
		}
		finally
		{
			if (query != null)
			{
				try
				{
					query.close();
				}
				catch(Exception e)
				{
				}
			}
			if ((trans != null) && (wdoTxCount == 1))
			{
				trans.rollback();
			}

			if (trans != null)
			{
				WdoTransaction.ReturnTransactionObject(trans);
			}
		}
		return ret;
	}
	/**
	 * ReportCountByYDUser args:
		int p_scale, 
		int p_limit, 
		long p_newerThanTs, 
		long p_olderThanTs, 
		String p_user, 
		String p_domain, 
		String p_product, 
		String p_machine, 
		String p_source, 
		String p_category, 
		int p_severityLo, 
		int p_severityHi, 
		String p_cmd, 
		String p_requestMsg
	 */
	public static java.util.Vector ReportCountByYDUser(
		int p_scale, 
		int p_limit, 
		long p_newerThanTs, 
		long p_olderThanTs, 
		String p_user, 
		String p_domain, 
		String p_product, 
		String p_machine, 
		String p_source, 
		String p_category, 
		int p_severityLo, 
		int p_severityHi, 
		String p_cmd, 
		String p_requestMsg) throws com.vs.wdo.rtl.WdoBaseException 
	{
		// This works like ReportCountByYDProduct but splits each day by userName. Within a day,
		// rows are ordered by count descending.
		WdoTransaction trans = null;
		java.sql.Connection conn = null;
		java.sql.PreparedStatement query = null;
		int wdoTxCount = 0;
		java.util.Vector ret = null;
		try
		{
			trans						= WdoTransaction.GetTransactionObject();
			conn						= trans.getConnection("sdainternal","development");
			wdoTxCount					= (trans.getCount() == 1) ? 1 : 0; //Auto commit if count == 1
			// Same placeholder order as the other reports. Column 4 is the scaled count used by
			// the order by.
			query = conn.prepareStatement(" select yyyy, dy, userName, wcount * ? from (select yyyy, dy, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, userName) order by 1 asc, 2 asc, 4 desc");
			WdoStmt stmt = new WdoStmt(" select yyyy, dy, userName, wcount * ? from (select yyyy, dy, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, userName) order by 1 asc, 2 asc, 4 desc", query);
			query.setMaxRows(1000000);
			int i = 1;
			query.setInt(i++, p_scale);
			query.setInt(i++, p_limit);
			query.setLong(i++, p_newerThanTs);
			query.setLong(i++, p_olderThanTs);
			query.setString(i++, p_user);
			query.setString(i++, p_domain);
			query.setString(i++, p_product);
			query.setString(i++, p_machine);
			query.setString(i++, p_source);
			query.setString(i++, p_category);
			query.setInt(i++, p_severityLo);
			query.setInt(i++, p_severityHi);
			query.setString(i++, p_cmd);
			query.setString(i++, p_requestMsg);
			java.sql.ResultSet rs			= stmt.executeQuery();
			trans.inTransaction();
			com.vs.wdo.rtl.WdoReadIterator iter = new com.vs.wdo.rtl.WdoReadIterator(rs,query)
			{
				protected Object makeObject()
					throws SQLException,com.vs.wdo.rtl.WdoBaseException
				{
					AggInfo3D1 dt					= null;
					int i							= 1;
					try
					{
						dt							= new AggInfo3D1();
					}
					catch(Exception e)
					{
						com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");

					}

					dt.setYear(theResultSet.getInt(i++));
					dt.setMonOrWkOfYear(theResultSet.getInt(i++));
					// Column 3 is userName, stored as the group value.
					dt.setGroupValue(theResultSet.getString(i++));
					dt.setCount(theResultSet.getLong(i++));
					return dt;
				}
			};
			trans.addObject(iter);
			//Fill the vector
			ret								= iter.toVector();
			query.close();
			query							= null;
			if(wdoTxCount == 1)
				trans.commit();
			WdoTransaction.ReturnTransactionObject(trans);
			// Nulling trans keeps the finally block from rolling back or returning it twice.
			trans							= null;
		}
		catch(java.sql.SQLException e)
		{
			com.vs.wdo.rtl.WdoBaseException.ThrowJdbcDbException(e);
		}
		finally
		{
			if (query != null)
			{
				try
				{
					query.close();
				}
				catch(Exception e)
				{
				}
			}
			if ((trans != null) && (wdoTxCount == 1))
			{
				trans.rollback();
			}

			if (trans != null)
			{
				WdoTransaction.ReturnTransactionObject(trans);
			}
		}
		return ret;
	}

/*
 * Static report queries over t_auditTrail. The four methods share the same filters, limit and
 * scale factor and differ only in the two grouping columns.
 */


/** For reports on activity within AuditTrail, grouped by year, day of year, product and domain
* @param p_newerThanTs Limits results to newer records than specified ts record
* @param p_olderThanTs Limits results to older records than specified ts record
* @param p_user Record must have userName like p_user
* @param p_domain Record must have domainName like p_domain
* @param p_product Record must have productName like p_product
* @param p_machine Record must have machineName like p_machine
* @param p_source Record must have source like p_source
* @param p_category Record must have category like p_category
* @param p_severityLo Record must have severity >= p_severityLo
* @param p_severityHi Record must have severity <= p_severityHi
* @param p_cmd Record must have cmd-type that is p_cmd
* @param p_requestMsg Record must have requestMsg like p_requestMsg
* @param p_limit Limits results to p_limit records.
* @param p_scaleFactor Scale factor for counted result per record (e.g. p_scaleFactor = 1000 instructs
* SQL to count a hit to any record, as a hit of 1000)
*
* @return Returns a Vector of AggInfo3D2 records with year, day of year, product, domain and
* scaled record count per group
* @see ReportCountByYDDomainAndMachine
* @see ReportCountByYDDomainAndUser
* @see ReportCountByYDProductAndUser
*/
public static Vector ReportCountByYDProductAndDomain(int p_scaleFactor, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg) throws WdoBaseException
{
  Connection connection = null;
  WdoStmt stmt = null;
  PreparedStatement statement = null;
  WdoTransaction transaction = null;
  boolean ownsTransaction=false;
  WdoReadIterator iterator=null;
  Vector result = null;
  
  try
  {

    transaction = WdoTransaction.GetTransactionObject();
    connection = transaction.getConnection("sdainternal", "development");
    // commit and rollback only when this call opened the outermost transaction
    ownsTransaction = transaction.getCount() == 1;

    // The limit sits on the innermost select, so p_limit caps the raw audit rows, newest first by
    // eventTs, before any grouping. It does not cap the number of groups. For example, with
    // p_limit = 500 and 2000 matching rows, only the newest 500 are counted.
    statement = 
      connection.prepareStatement(
        " select yyyy, dy, productName, domainName, wcount * ? from (select yyyy, dy, productName, domainName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName, domainName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, productName, domainName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc");

    // This text repeats the prepared SQL above and must be kept identical to it. The query runs
    // through stmt while the values are bound on statement.
    stmt = new WdoStmt(
        " select yyyy, dy, productName, domainName, wcount * ? from (select yyyy, dy, productName, domainName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName, domainName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, productName, domainName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc",
        statement );
    // The driver returns at most one million result rows and drops any rows past that.
    statement.setMaxRows(1000000);

    int paramIndex=1;
    // Parameters are bound in the textual order of the placeholders. The scale factor in the outer
    // select list comes first, then the limit, then the filters. Moving any placeholder in the SQL
    // means reordering these calls.
    statement.setInt(paramIndex++, (int)p_scaleFactor);
    statement.setInt(paramIndex++, (int)p_limit);
    // Both timestamp bounds are exclusive. A record whose eventTs equals either bound is left out.
    statement.setLong(paramIndex++, (long)p_newerThanTs);
    statement.setLong(paramIndex++, (long)p_olderThanTs);
    // The string filters use LIKE with backslash as escape character, so a literal % or _ must be
    // written as \% or \_. The pattern '%' accepts any non-null value, but rows whose column is
    // NULL never match.
    statement.setString(paramIndex++, (String)p_user);
    statement.setString(paramIndex++, (String)p_domain);
    statement.setString(paramIndex++, (String)p_product);
    statement.setString(paramIndex++, (String)p_machine);
    statement.setString(paramIndex++, (String)p_source);
    statement.setString(paramIndex++, (String)p_category);
    // Both severity bounds are inclusive. If p_severityLo is greater than p_severityHi, no rows
    // are returned.
    statement.setInt(paramIndex++, (int)p_severityLo);
    statement.setInt(paramIndex++, (int)p_severityHi);
    // cmd is compared with =, so wildcards in p_cmd are matched literally.
    statement.setString(paramIndex++, (String)p_cmd);
    statement.setString(paramIndex++, (String)p_requestMsg);

    ResultSet resultSet = stmt.executeQuery();

    transaction.inTransaction();

    iterator=new WdoReadIterator(resultSet, statement)
    {
      protected Object makeObject() throws SQLException, WdoBaseException
      {

      AggInfo3D2 info=null;
      int column=1;

      try
      {
        info = new AggInfo3D2();
      }
      catch (Exception  e )
      {
          WdoBaseException.ThrowProxyWdoException(10,
             "Illegal or failed instantiation of eXoDy first class.\n"+
             "Please check your package specification and your access control on any inherited application classes.");
      }

      // Columns are read in select-list order: year, day of year, the two group values, then the
      // scaled count.
      info.setYear((int)theResultSet.getInt(column++));
      // The second column is day of year (1 to 366), stored in the month-or-week field.
      info.setMonOrWkOfYear((int)theResultSet.getInt(column++));
      // The first group value is productName and the second is domainName.
      info.setGroupValue1((String)theResultSet.getString(column++));
      info.setGroupValue2((String)theResultSet.getString(column++));
      // The fifth column is wcount times p_scaleFactor. For example, 3 rows in a group with
      // p_scaleFactor = 1000 gives 3000.
      info.setCount((long)theResultSet.getLong(column++));

        return info;
      }
    };

    transaction.addObject(iterator);

    // All rows are copied into the Vector here, before the statement is closed below. Closing the
    // statement first would leave nothing to read.
    result = (Vector)iterator.toVector();

    statement.close();
    // Cleared so the finally block does not close the statement again.
    statement=null;
    if ( ownsTransaction )
    {
      transaction.commit();
    }

    WdoTransaction.ReturnTransactionObject(transaction);
    // Clearing transaction after commit keeps the finally block from rolling back committed work
    // and from returning the object to the pool a second time.
    transaction=null;

  }
  catch (SQLException  e )
  {
    WdoBaseException.ThrowJdbcDbException(e);
  }
  finally
  {
    if (statement != null) try { statement.close(); } catch (Exception ignored) { }
    // The finally block only finds transaction non-null when the success path did not finish. A
    // rollback here is therefore a failure rollback, done only by the outermost owner.
    if ( transaction != null && ownsTransaction )
    {
      transaction.rollback();
    }
    if ( transaction != null )
    {
      WdoTransaction.ReturnTransactionObject(transaction);
    }
  }
  return result;
}


/** For reports on activity within AuditTrail, grouped by year, day of year, domain and machine
* @param p_newerThanTs Limits results to newer records than specified ts record
* @param p_olderThanTs Limits results to older records than specified ts record
* @param p_user Record must have userName like p_user
* @param p_domain Record must have domainName like p_domain
* @param p_product Record must have productName like p_product
* @param p_machine Record must have machineName like p_machine
* @param p_source Record must have source like p_source
* @param p_category Record must have category like p_category
* @param p_severityLo Record must have severity >= p_severityLo
* @param p_severityHi Record must have severity <= p_severityHi
* @param p_cmd Record must have cmd-type that is p_cmd
* @param p_requestMsg Record must have requestMsg like p_requestMsg
* @param p_limit Limits results to p_limit records.
* @param p_scaleFactor Scale factor for counted result per record (e.g. p_scaleFactor = 1000 instructs
* SQL to count a hit to any record, as a hit of 1000)
*
* @return Returns a Vector of AggInfo3D2 records with year, day of year, domain, machine and
* scaled record count per group
* @see ReportCountByYDProductAndDomain
* @see ReportCountByYDDomainAndUser
* @see ReportCountByYDProductAndUser
*/
public static Vector ReportCountByYDDomainAndMachine(int p_scaleFactor, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg) throws WdoBaseException
{
  Connection connection = null;
  WdoStmt stmt = null;
  PreparedStatement statement = null;
  WdoTransaction transaction = null;
  boolean ownsTransaction=false;
  WdoReadIterator iterator=null;
  Vector result = null;
  
  try
  {

    transaction = WdoTransaction.GetTransactionObject();
    connection = transaction.getConnection("sdainternal", "development");
    // commit and rollback only when this call opened the outermost transaction
    ownsTransaction = transaction.getCount() == 1;

    // Same query as ReportCountByYDProductAndDomain, grouped by domainName and machineName
    // instead. p_limit still caps the newest raw rows before grouping, not the number of groups.
    statement = 
      connection.prepareStatement(
        " select yyyy, dy, domainName, machineName, wcount * ? from (select yyyy, dy, domainName, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, domainName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, domainName, machineName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc");

    // This text must stay identical to the prepared SQL above.
    stmt = new WdoStmt(
        " select yyyy, dy, domainName, machineName, wcount * ? from (select yyyy, dy, domainName, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, domainName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, domainName, machineName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc",
        statement );
    statement.setMaxRows(1000000);

    int paramIndex=1;
    // The binding order follows the placeholders in the text: scale factor, limit, then the
    // filters. Reordering the SQL means reordering these calls.
    statement.setInt(paramIndex++, (int)p_scaleFactor);
    statement.setInt(paramIndex++, (int)p_limit);
    statement.setLong(paramIndex++, (long)p_newerThanTs);
    statement.setLong(paramIndex++, (long)p_olderThanTs);
    statement.setString(paramIndex++, (String)p_user);
    statement.setString(paramIndex++, (String)p_domain);
    statement.setString(paramIndex++, (String)p_product);
    statement.setString(paramIndex++, (String)p_machine);
    statement.setString(paramIndex++, (String)p_source);
    statement.setString(paramIndex++, (String)p_category);
    statement.setInt(paramIndex++, (int)p_severityLo);
    statement.setInt(paramIndex++, (int)p_severityHi);
    statement.setString(paramIndex++, (String)p_cmd);
    statement.setString(paramIndex++, (String)p_requestMsg);

    ResultSet resultSet = stmt.executeQuery();

    transaction.inTransaction();

    iterator=new WdoReadIterator(resultSet, statement)
    {
      protected Object makeObject() throws SQLException, WdoBaseException
      {

      AggInfo3D2 info=null;
      int column=1;

      try
      {
        info = new AggInfo3D2();
      }
      catch (Exception  e )
      {
          WdoBaseException.ThrowProxyWdoException(10,
             "Illegal or failed instantiation of eXoDy first class.\n"+
             "Please check your package specification and your access control on any inherited application classes.");
      }

      info.setYear((int)theResultSet.getInt(column++));
      // Day of year goes into the month-or-week field. The group values are domainName, then
      // machineName.
      info.setMonOrWkOfYear((int)theResultSet.getInt(column++));
      info.setGroupValue1((String)theResultSet.getString(column++));
      info.setGroupValue2((String)theResultSet.getString(column++));
      info.setCount((long)theResultSet.getLong(column++));

        return info;
      }
    };

    transaction.addObject(iterator);

    // The rows are read completely here, before the statement is closed.
    result = (Vector)iterator.toVector();

    statement.close();
    statement=null;
    if ( ownsTransaction )
    {
      transaction.commit();
    }

    WdoTransaction.ReturnTransactionObject(transaction);
    // Cleared so the finally block neither rolls back committed work nor returns the transaction
    // twice.
    transaction=null;

  }
  catch (SQLException  e )
  {
    WdoBaseException.ThrowJdbcDbException(e);
  }
  finally
  {
    if (statement != null) try { statement.close(); } catch (Exception ignored) { }
    if ( transaction != null && ownsTransaction )
    {
      transaction.rollback();
    }
    if ( transaction != null )
    {
      WdoTransaction.ReturnTransactionObject(transaction);
    }
  }
  return result;
}


/** For reports on activity within AuditTrail, grouped by year, day of year, domain and user
* @param p_newerThanTs Limits results to newer records than specified ts record
* @param p_olderThanTs Limits results to older records than specified ts record
* @param p_user Record must have userName like p_user
* @param p_domain Record must have domainName like p_domain
* @param p_product Record must have productName like p_product
* @param p_machine Record must have machineName like p_machine
* @param p_source Record must have source like p_source
* @param p_category Record must have category like p_category
* @param p_severityLo Record must have severity >= p_severityLo
* @param p_severityHi Record must have severity <= p_severityHi
* @param p_cmd Record must have cmd-type that is p_cmd
* @param p_requestMsg Record must have requestMsg like p_requestMsg
* @param p_limit Limits results to p_limit records.
* @param p_scaleFactor Scale factor for counted result per record (e.g. p_scaleFactor = 1000 instructs
* SQL to count a hit to any record, as a hit of 1000)
*
* @return Returns a Vector of AggInfo3D2 records with year, day of year, domain, user and
* scaled record count per group
* @see ReportCountByYDProductAndDomain
* @see ReportCountByYDDomainAndMachine
* @see ReportCountByYDProductAndUser
*/
public static Vector ReportCountByYDDomainAndUser(int p_scaleFactor, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg) throws WdoBaseException
{
  Connection connection = null;
  WdoStmt stmt = null;
  PreparedStatement statement = null;
  WdoTransaction transaction = null;
  boolean ownsTransaction=false;
  WdoReadIterator iterator=null;
  Vector result = null;
  
  try
  {

    transaction = WdoTransaction.GetTransactionObject();
    connection = transaction.getConnection("sdainternal", "development");
    // commit and rollback only when this call opened the outermost transaction
    ownsTransaction = transaction.getCount() == 1;

    // Same query as ReportCountByYDProductAndDomain, grouped by domainName and userName instead.
    // p_limit caps the newest raw rows before grouping.
    statement = 
      connection.prepareStatement(
        " select yyyy, dy, domainName, userName, wcount * ? from (select yyyy, dy, domainName, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, domainName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, domainName, userName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc");

    // This text must stay identical to the prepared SQL above.
    stmt = new WdoStmt(
        " select yyyy, dy, domainName, userName, wcount * ? from (select yyyy, dy, domainName, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, domainName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, domainName, userName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc",
        statement );
    statement.setMaxRows(1000000);

    int paramIndex=1;
    // The binding order follows the placeholders in the text: scale factor, limit, then the
    // filters.
    statement.setInt(paramIndex++, (int)p_scaleFactor);
    statement.setInt(paramIndex++, (int)p_limit);
    statement.setLong(paramIndex++, (long)p_newerThanTs);
    statement.setLong(paramIndex++, (long)p_olderThanTs);
    statement.setString(paramIndex++, (String)p_user);
    statement.setString(paramIndex++, (String)p_domain);
    statement.setString(paramIndex++, (String)p_product);
    statement.setString(paramIndex++, (String)p_machine);
    statement.setString(paramIndex++, (String)p_source);
    statement.setString(paramIndex++, (String)p_category);
    statement.setInt(paramIndex++, (int)p_severityLo);
    statement.setInt(paramIndex++, (int)p_severityHi);
    statement.setString(paramIndex++, (String)p_cmd);
    statement.setString(paramIndex++, (String)p_requestMsg);

    ResultSet resultSet = stmt.executeQuery();

    transaction.inTransaction();

    iterator=new WdoReadIterator(resultSet, statement)
    {
      protected Object makeObject() throws SQLException, WdoBaseException
      {

      AggInfo3D2 info=null;
      int column=1;

      try
      {
        info = new AggInfo3D2();
      }
      catch (Exception  e )
      {
          WdoBaseException.ThrowProxyWdoException(10,
             "Illegal or failed instantiation of eXoDy first class.\n"+
             "Please check your package specification and your access control on any inherited application classes.");
      }

      info.setYear((int)theResultSet.getInt(column++));
      // Day of year goes into the month-or-week field. The group values are domainName, then
      // userName.
      info.setMonOrWkOfYear((int)theResultSet.getInt(column++));
      info.setGroupValue1((String)theResultSet.getString(column++));
      info.setGroupValue2((String)theResultSet.getString(column++));
      info.setCount((long)theResultSet.getLong(column++));

        return info;
      }
    };

    transaction.addObject(iterator);

    // The rows are read completely here, before the statement is closed.
    result = (Vector)iterator.toVector();

    statement.close();
    statement=null;
    if ( ownsTransaction )
    {
      transaction.commit();
    }

    WdoTransaction.ReturnTransactionObject(transaction);
    // Cleared so the finally block neither rolls back committed work nor returns the transaction
    // twice.
    transaction=null;

  }
  catch (SQLException  e )
  {
    WdoBaseException.ThrowJdbcDbException(e);
  }
  finally
  {
    if (statement != null) try { statement.close(); } catch (Exception ignored) { }
    if ( transaction != null && ownsTransaction )
    {
      transaction.rollback();
    }
    if ( transaction != null )
    {
      WdoTransaction.ReturnTransactionObject(transaction);
    }
  }
  return result;
}


/** For reports on activity within AuditTrail, grouped by year, day of year, product and user
* @param p_newerThanTs Limits results to newer records than specified ts record
* @param p_olderThanTs Limits results to older records than specified ts record
* @param p_user Record must have userName like p_user
* @param p_domain Record must have domainName like p_domain
* @param p_product Record must have productName like p_product
* @param p_machine Record must have machineName like p_machine
* @param p_source Record must have source like p_source
* @param p_category Record must have category like p_category
* @param p_severityLo Record must have severity >= p_severityLo
* @param p_severityHi Record must have severity <= p_severityHi
* @param p_cmd Record must have cmd-type that is p_cmd
* @param p_requestMsg Record must have requestMsg like p_requestMsg
* @param p_limit Limits results to p_limit records.
* @param p_scaleFactor Scale factor for counted result per record (e.g. p_scaleFactor = 1000 instructs
* SQL to count a hit to any record, as a hit of 1000)
*
* @return Returns a Vector of AggInfo3D2 records with year, day of year, product, user and
* scaled record count per group
* @see ReportCountByYDProductAndDomain
* @see ReportCountByYDDomainAndMachine
* @see ReportCountByYDDomainAndUser
*/
public static Vector ReportCountByYDProductAndUser(int p_scaleFactor, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg) throws WdoBaseException
{
  Connection connection = null;
  WdoStmt stmt = null;
  PreparedStatement statement = null;
  WdoTransaction transaction = null;
  boolean ownsTransaction=false;
  WdoReadIterator iterator=null;
  Vector result = null;
  
  try
  {

    transaction = WdoTransaction.GetTransactionObject();
    connection = transaction.getConnection("sdainternal", "development");
    // commit and rollback only when this call opened the outermost transaction
    ownsTransaction = transaction.getCount() == 1;

    // Same query as ReportCountByYDProductAndDomain, grouped by productName and userName instead.
    // p_limit caps the newest raw rows before grouping.
    statement = 
      connection.prepareStatement(
        " select yyyy, dy, productName, userName, wcount * ? from (select yyyy, dy, productName, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, productName, userName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc");

    // This text must stay identical to the prepared SQL above.
    stmt = new WdoStmt(
        " select yyyy, dy, productName, userName, wcount * ? from (select yyyy, dy, productName, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, productName, userName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc",
        statement );
    statement.setMaxRows(1000000);

    int paramIndex=1;
    // The binding order follows the placeholders in the text: scale factor, limit, then the
    // filters.
    statement.setInt(paramIndex++, (int)p_scaleFactor);
    statement.setInt(paramIndex++, (int)p_limit);
    statement.setLong(paramIndex++, (long)p_newerThanTs);
    statement.setLong(paramIndex++, (long)p_olderThanTs);
    statement.setString(paramIndex++, (String)p_user);
    statement.setString(paramIndex++, (String)p_domain);
    statement.setString(paramIndex++, (String)p_product);
    statement.setString(paramIndex++, (String)p_machine);
    statement.setString(paramIndex++, (String)p_source);
    statement.setString(paramIndex++, (String)p_category);
    statement.setInt(paramIndex++, (int)p_severityLo);
    statement.setInt(paramIndex++, (int)p_severityHi);
    statement.setString(paramIndex++, (String)p_cmd);
    statement.setString(paramIndex++, (String)p_requestMsg);

    ResultSet resultSet = stmt.executeQuery();

    transaction.inTransaction();

    iterator=new WdoReadIterator(resultSet, statement)
    {
      protected Object makeObject() throws SQLException, WdoBaseException
      {

      AggInfo3D2 info=null;
      int column=1;

      try
      {
        info = new AggInfo3D2();
      }
      catch (Exception  e )
      {
          WdoBaseException.ThrowProxyWdoException(10,
             "Illegal or failed instantiation of eXoDy first class.\n"+
             "Please check your package specification and your access control on any inherited application classes.");
      }

      info.setYear((int)theResultSet.getInt(column++));
      // Day of year goes into the month-or-week field. The group values are productName, then
      // userName.
      info.setMonOrWkOfYear((int)theResultSet.getInt(column++));
      info.setGroupValue1((String)theResultSet.getString(column++));
      info.setGroupValue2((String)theResultSet.getString(column++));
      info.setCount((long)theResultSet.getLong(column++));

        return info;
      }
    };

    transaction.addObject(iterator);

    // The rows are read completely here, before the statement is closed.
    result = (Vector)iterator.toVector();

    statement.close();
    statement=null;
    if ( ownsTransaction )
    {
      transaction.commit();
    }

    WdoTransaction.ReturnTransactionObject(transaction);
    // Cleared so the finally block neither rolls back committed work nor returns the transaction
    // twice.
    transaction=null;

  }
  catch (SQLException  e )
  {
    WdoBaseException.ThrowJdbcDbException(e);
  }
  finally
  {
    if (statement != null) try { statement.close(); } catch (Exception ignored) { }
    if ( transaction != null && ownsTransaction )
    {
      transaction.rollback();
    }
    if ( transaction != null )
    {
      WdoTransaction.ReturnTransactionObject(transaction);
    }
  }
  return result;
}

/*
 * Persistent record of one audit event. Every column except auditTrailId is paired with an
 * _isDirty flag, and the static Report methods return grouped counts over t_auditTrail instead of
 * single rows.
 */



	/**
	 * Counts the matching audit rows per year, day of year, productName and machineName. Rows are
	 * ordered by year, then day ascending, then by scaled count descending within a day. Only the
	 * newest maxResults matching rows are counted.
	 */
	public static Vector ReportCountByYDProductAndMachine(	int multiplier, 
															int maxResults,
															long newerThanTs, 
															long olderThanTs, 
															String user, 
															String domain,
															String application,
															String machine,
															String folder,
															String category, 
															int severityLo,
															int severityHi,
															String recordType,
															String searchText) throws WdoBaseException 
	{
		
		WdoStmt wst = null;
		ResultSet results = null;
		WdoTransaction wt = null;
		PreparedStatement stmt = null;
		boolean didTransactionCreate = false;
		
		Vector theVector = null;
		
		try {

		//----------------------------------------------------------------------
		// Get reference to transaction for this thread.
		//----------------------------------------------------------------------

			wt = WdoTransaction.GetTransactionObject();
			Connection conn = wt.getConnection("sdainternal", "development");

		//----------------------------------------------------------------------
		// If this thread is not in a transaction we need to explicitly commit
		// or risk a connection leak.
		//----------------------------------------------------------------------

			didTransactionCreate = (wt.getCount() == 1);

		//----------------------------------------------------------------------
		// Prepare the statement.
		//----------------------------------------------------------------------

			stmt = conn.prepareStatement(
	
" select yyyy, dy, productName, machineName, wcount * ? " +
"from " +
	"(select yyyy, dy, productName, machineName, count(*) wcount from " +
		"(select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName, machineName from t_auditTrail " +
			"where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' " +
			"and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' " +
			"and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? " +
			"and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' " +
			"order by eventTs desc) " +
		"group by yyyy, dy, productName, machineName) " +
	"order by 1 asc, 2 asc, /* 3 asc, */ 5 desc"
			);

			// This SQL text is the same as the text prepared above, and wst executes through stmt,
			// so parameters bound on stmt apply to wst.executeQuery. Edit both texts together.
			wst = new WdoStmt(
	
" select yyyy, dy, productName, machineName, wcount * ? " +
"from " +
	"(select yyyy, dy, productName, machineName, count(*) wcount from " +
		"(select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName, machineName from t_auditTrail " +
			"where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' " +
			"and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' " +
			"and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? " +
			"and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' " +
			"order by eventTs desc) " +
		"group by yyyy, dy, productName, machineName) " +
	"order by 1 asc, 2 asc, /* 3 asc, */ 5 desc",
	stmt
			);
			// Caps the rows the driver returns at one million, independent of maxResults.
			stmt.setMaxRows(1000000);

			// The bind order must follow the placeholder order in the SQL: multiplier, limit, both
			// timestamps, six LIKE patterns, the two severity bounds, cmd, then requestMsg. Adding
			// or moving a placeholder shifts every later index.
			int i = 1;
			// Each group count is multiplied by this value, so 3 matching rows with a multiplier
			// of 10 are reported as 30. A multiplier of 1 gives raw counts.
			stmt.setInt(i++,  multiplier);
			// Used as "limit 0 ?" on the innermost select, which is ordered by eventTs descending.
			// The newest maxResults rows are kept and older matches are dropped before grouping.
			stmt.setInt(i++,  maxResults);
			// Both time bounds are exclusive. A row whose eventTs equals either bound is not
			// counted.
			stmt.setLong(i++, newerThanTs);
			stmt.setLong(i++, olderThanTs);
			// The LIKE patterns use backslash as the escape character. Callers must write \% or \_
			// to match those characters literally, and must pass "%" to match any value.
			stmt.setString(i++, user);
			stmt.setString(i++, domain);
			// The parameter names do not match the columns: application filters productName and
			// folder filters source.
			stmt.setString(i++, application);
			stmt.setString(i++, machine);
			stmt.setString(i++, folder);
			stmt.setString(i++, category);
			// The severity range is inclusive at both ends. If severityLo is greater than
			// severityHi, no rows match.
			stmt.setInt(i++,    severityLo);
			stmt.setInt(i++,    severityHi);
			// recordType is compared to cmd with "=", so wildcards in it are not expanded.
			// searchText is a LIKE pattern on requestMsg.
			stmt.setString(i++, recordType);
			stmt.setString(i++, searchText);

		//----------------------------------------------------------------------
		// Execute the custom query
		//----------------------------------------------------------------------

			results = wst.executeQuery();
		
		//----------------------------------------------------------------------
		// Allow iterate to use this connection.
		//----------------------------------------------------------------------
		
			wt.inTransaction();

		//----------------------------------------------------------------------
		// Pass results to list object for iterating.
		//----------------------------------------------------------------------

			WdoReadIterator wri = new WdoReadIterator(results, stmt)
			{
				protected Object makeObject() throws SQLException, WdoBaseException 
				{
					int index = 1;

					AggInfo3D2 aggInfo = null;
					try {
						aggInfo = new AggInfo3D2();					
					}
					catch (Exception e) { 
						WdoBaseException.ThrowProxyWdoException(10,
							"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");						
					}
					
					//-------------------------------------------------------------------------
					// NOTE: must match index values with method setxxxx args.
					//-------------------------------------------------------------------------
					
					aggInfo.setYear(theResultSet.getInt(index++));
					// Column 2 holds dayofyear(eventDate), in the range 1 to 366, and it is stored
					// through setMonOrWkOfYear.
					aggInfo.setMonOrWkOfYear(theResultSet.getInt(index++));
					// Columns 3 and 4 hold productName and machineName, in the order of the outer
					// select list.
					aggInfo.setGroupValue1(theResultSet.getString(index++));
					aggInfo.setGroupValue2(theResultSet.getString(index++));
					// Column 5 is wcount multiplied by the bound multiplier.
					aggInfo.setCount(theResultSet.getLong(index++));
				
					return aggInfo;
				}
			};

			wt.addObject(wri);
			theVector = wri.toVector();
			stmt.close();
			// Nulling the statement here stops the finally block from closing it a second time.
			stmt = null; 
			
		//----------------------------------------------------------------------
		// Commit only if this call created the transaction.
		//----------------------------------------------------------------------

			if (didTransactionCreate) {
				// A transaction that was already open in an outer call is left to that caller to
				// commit.
				wt.commit();
			}

		//----------------------------------------------------------------------
		// Release our transaction back to the pool.
		//----------------------------------------------------------------------

			WdoTransaction.ReturnTransactionObject(wt); wt = null;

		}
		catch (SQLException sqle) {
			// Every SQLException is passed to WdoBaseException.ThrowJdbcDbException.
			WdoBaseException.ThrowJdbcDbException (sqle);
		}
		finally {
			if (stmt != null) {
				try { stmt.close(); } catch (Exception ignore) { }
			}
			// wt is still non-null here only when the success path did not reach
			// ReturnTransactionObject. In that case a transaction this call created is rolled back
			// before it is returned.
			if (wt != null && didTransactionCreate) {
				wt.rollback();
			}
			if (wt != null) {
				WdoTransaction.ReturnTransactionObject(wt);
			}
		}

		return theVector;
	}

	/**
	 * Same as ReportCountByYDProductAndMachine, but it also groups by domainName. The rows come
	 * back as AggInfo3D3.
	 */
	public static Vector ReportCountByYDProductDomainAndMachine(	int multiplier, 
																	int maxResults,
																	long newerThanTs, 
																	long olderThanTs, 
																	String user, 
																	String domain,
																	String application,
																	String machine,
																	String folder,
																	String category, 
																	int severityLo,
																	int severityHi,
																	String recordType,
																	String searchText) throws WdoBaseException 
	{
		
		WdoStmt wst = null;
		ResultSet results = null;
		WdoTransaction wt = null;
		PreparedStatement stmt = null;
		boolean didTransactionCreate = false;
		
		Vector theVector = null;
		
		try {

		//----------------------------------------------------------------------
		// Get reference to transaction for this thread.
		//----------------------------------------------------------------------

			wt = WdoTransaction.GetTransactionObject();
			Connection conn = wt.getConnection("sdainternal", "development");

		//----------------------------------------------------------------------
		// If this thread is not in a transaction we need to explicitly commit
		// or risk a connection leak.
		//----------------------------------------------------------------------

			didTransactionCreate = (wt.getCount() == 1);

		//----------------------------------------------------------------------
		// Prepare the statement.
		//----------------------------------------------------------------------

			stmt = conn.prepareStatement(
	
" select yyyy, dy, productName, domainName, machineName, wcount * ? " +
"from " +
	"(select yyyy, dy, productName, domainName, machineName, count(*) wcount from " +
		"(select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName, domainName, machineName from t_auditTrail " +
			"where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' " +
			"and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' " +
			"and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? " +
			"and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' " +
			"order by eventTs desc) " +
		"group by yyyy, dy, productName, domainName, machineName) " +
	"order by 1 asc, 2 asc, /* 3 asc, 4 asc, */ 6 desc"
			);

			// This SQL text must stay identical to the text prepared above.
			wst = new WdoStmt(
	
" select yyyy, dy, productName, domainName, machineName, wcount * ? " +
"from " +
	"(select yyyy, dy, productName, domainName, machineName, count(*) wcount from " +
		"(select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName, domainName, machineName from t_auditTrail " +
			"where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' " +
			"and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' " +
			"and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? " +
			"and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' " +
			"order by eventTs desc) " +
		"group by yyyy, dy, productName, domainName, machineName) " +
	"order by 1 asc, 2 asc, /* 3 asc, 4 asc, */ 6 desc",
	stmt
			);
			stmt.setMaxRows(1000000);

			int i = 1;
			stmt.setInt(i++,  multiplier);
			stmt.setInt(i++,  maxResults);
			stmt.setLong(i++, newerThanTs);
			stmt.setLong(i++, olderThanTs);
			stmt.setString(i++, user);
			stmt.setString(i++, domain);
			stmt.setString(i++, application);
			stmt.setString(i++, machine);
			stmt.setString(i++, folder);
			stmt.setString(i++, category);
			stmt.setInt(i++,    severityLo);
			stmt.setInt(i++,    severityHi);
			stmt.setString(i++, recordType);
			stmt.setString(i++, searchText);

		//----------------------------------------------------------------------
		// Execute the custom query
		//----------------------------------------------------------------------

			results = wst.executeQuery();
		
		//----------------------------------------------------------------------
		// Allow iterate to use this connection.
		//----------------------------------------------------------------------
		
			wt.inTransaction();

		//----------------------------------------------------------------------
		// Pass results to list object for iterating.
		//----------------------------------------------------------------------

			WdoReadIterator wri = new WdoReadIterator(results, stmt)
			{
				protected Object makeObject() throws SQLException, WdoBaseException 
				{
					int index = 1;

					AggInfo3D3 aggInfo = null;
					try {
						aggInfo = new AggInfo3D3();					
					}
					catch (Exception e) { 
						WdoBaseException.ThrowProxyWdoException(10,
							"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");						
					}
					
					//-------------------------------------------------------------------------
					// NOTE: must match index values with method setxxxx args.
					//-------------------------------------------------------------------------
					
					aggInfo.setYear(theResultSet.getInt(index++));
					aggInfo.setMonOrWkOfYear(theResultSet.getInt(index++));
					// Column 3 holds productName, column 4 domainName and column 5 machineName.
					// Column 6 is the scaled count.
					aggInfo.setGroupValue1(theResultSet.getString(index++));
					aggInfo.setGroupValue2(theResultSet.getString(index++));
					aggInfo.setGroupValue3(theResultSet.getString(index++));
					aggInfo.setCount(theResultSet.getLong(index++));
				
					return aggInfo;
				}
			};

			wt.addObject(wri);
			theVector = wri.toVector();
			stmt.close();
			stmt = null; 
			
		//----------------------------------------------------------------------
		// Commit only if this call created the transaction.
		//----------------------------------------------------------------------

			if (didTransactionCreate) {
				wt.commit();
			}

		//----------------------------------------------------------------------
		// Release our transaction back to the pool.
		//----------------------------------------------------------------------

			WdoTransaction.ReturnTransactionObject(wt); wt = null;

		}
		catch (SQLException sqle) {
			WdoBaseException.ThrowJdbcDbException (sqle);
		}
		finally {
			if (stmt != null) {
				try { stmt.close(); } catch (Exception ignore) { }
			}
			if (wt != null && didTransactionCreate) {
				wt.rollback();
			}
			if (wt != null) {
				WdoTransaction.ReturnTransactionObject(wt);
			}
		}

		return theVector;
	}

	/**
	 * Same as ReportCountByYDProductDomainAndMachine, but the third grouping column is userName
	 * instead of machineName. The machineName filter still applies.
	 */
	public static Vector ReportCountByYDProductDomainAndUser(	int multiplier, 
																int maxResults,
																long newerThanTs, 
																long olderThanTs, 
																String user, 
																String domain,
																String application,
																String machine,
																String folder,
																String category, 
																int severityLo,
																int severityHi,
																String recordType,
																String searchText) throws WdoBaseException 
	{
		
		WdoStmt wst = null;
		ResultSet results = null;
		WdoTransaction wt = null;
		PreparedStatement stmt = null;
		boolean didTransactionCreate = false;
		
		Vector theVector = null;
		
		try {

		//----------------------------------------------------------------------
		// Get reference to transaction for this thread.
		//----------------------------------------------------------------------

			wt = WdoTransaction.GetTransactionObject();
			Connection conn = wt.getConnection("sdainternal", "development");

		//----------------------------------------------------------------------
		// If this thread is not in a transaction we need to explicitly commit
		// or risk a connection leak.
		//----------------------------------------------------------------------

			didTransactionCreate = (wt.getCount() == 1);

		//----------------------------------------------------------------------
		// Prepare the statement.
		//----------------------------------------------------------------------

			stmt = conn.prepareStatement(
	
" select yyyy, dy, productName, domainName, userName, wcount * ? " +
"from " +
	"(select yyyy, dy, productName, domainName, userName, count(*) wcount from " +
		"(select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName, domainName, userName from t_auditTrail " +
			"where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' " +
			"and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' " +
			"and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? " +
			"and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' " +
			"order by eventTs desc) " +
		"group by yyyy, dy, productName, domainName, userName) " +
	"order by 1 asc, 2 asc, /* 3 asc, 4 asc, */ 6 desc"
			);

			wst = new WdoStmt(
	
" select yyyy, dy, productName, domainName, userName, wcount * ? " +
"from " +
	"(select yyyy, dy, productName, domainName, userName, count(*) wcount from " +
		"(select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName, domainName, userName from t_auditTrail " +
			"where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' " +
			"and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' " +
			"and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? " +
			"and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' " +
			"order by eventTs desc) " +
		"group by yyyy, dy, productName, domainName, userName) " +
	"order by 1 asc, 2 asc, /* 3 asc, 4 asc, */ 6 desc",
	stmt
			);
			stmt.setMaxRows(1000000);

			int i = 1;
			stmt.setInt(i++,  multiplier);
			stmt.setInt(i++,  maxResults);
			stmt.setLong(i++, newerThanTs);
			stmt.setLong(i++, olderThanTs);
			stmt.setString(i++, user);
			stmt.setString(i++, domain);
			stmt.setString(i++, application);
			stmt.setString(i++, machine);
			stmt.setString(i++, folder);
			stmt.setString(i++, category);
			stmt.setInt(i++,    severityLo);
			stmt.setInt(i++,    severityHi);
			stmt.setString(i++, recordType);
			stmt.setString(i++, searchText);

		//----------------------------------------------------------------------
		// Execute the custom query
		//----------------------------------------------------------------------

			results = wst.executeQuery();
		
		//----------------------------------------------------------------------
		// Allow iterate to use this connection.
		//----------------------------------------------------------------------
		
			wt.inTransaction();

		//----------------------------------------------------------------------
		// Pass results to list object for iterating.
		//----------------------------------------------------------------------

			WdoReadIterator wri = new WdoReadIterator(results, stmt)
			{
				protected Object makeObject() throws SQLException, WdoBaseException 
				{
					int index = 1;

					AggInfo3D3 aggInfo = null;
					try {
						aggInfo = new AggInfo3D3();					
					}
					catch (Exception e) { 
						WdoBaseException.ThrowProxyWdoException(10,
							"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");						
					}
					
					//-------------------------------------------------------------------------
					// NOTE: must match index values with method setxxxx args.
					//-------------------------------------------------------------------------
					
					aggInfo.setYear(theResultSet.getInt(index++));
					aggInfo.setMonOrWkOfYear(theResultSet.getInt(index++));
					// Column 3 holds productName, column 4 domainName and column 5 userName.
					// Column 6 is the scaled count.
					aggInfo.setGroupValue1(theResultSet.getString(index++));
					aggInfo.setGroupValue2(theResultSet.getString(index++));
					aggInfo.setGroupValue3(theResultSet.getString(index++));
					aggInfo.setCount(theResultSet.getLong(index++));
				
					return aggInfo;
				}
			};

			wt.addObject(wri);
			theVector = wri.toVector();
			stmt.close();
			stmt = null; 
			
		//----------------------------------------------------------------------
		// Commit only if this call created the transaction.
		//----------------------------------------------------------------------

			if (didTransactionCreate) {
				wt.commit();
			}

		//----------------------------------------------------------------------
		// Release our transaction back to the pool.
		//----------------------------------------------------------------------

			WdoTransaction.ReturnTransactionObject(wt); wt = null;

		}
		catch (SQLException sqle) {
			WdoBaseException.ThrowJdbcDbException (sqle);
		}
		finally {
			if (stmt != null) {
				try { stmt.close(); } catch (Exception ignore) { }
			}
			if (wt != null && didTransactionCreate) {
				wt.rollback();
			}
			if (wt != null) {
				WdoTransaction.ReturnTransactionObject(wt);
			}
		}

		return theVector;
	}


	/**
	 * The generic id is the auditTrailId field.
	 */
	public long getId() throws WdoBaseException {
		return getAuditTrailId();
	}
	
	
	public void setId(long id) throws WdoBaseException {
		setAuditTrailId(id);
	}
	

	/**
	 * Returns a new instance with id 0 that is marked valid.
	 */
	public static AuditTrail GetAuditTrail() throws WdoBaseException {
		AuditTrail instance = null;
		try {
			instance = new AuditTrail();
			instance.setId(0);
			instance.setIsValid(true);
		}
		catch (Exception e) { 
			WdoBaseException.ThrowProxyWdoException(10,
				"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
		}
		return instance;
	}
	
	
	public static WdoBaseFirstClass Get() throws WdoBaseException{
		AuditTrail instance = null;
		try {
			instance = new AuditTrail();
			instance.setId(0);
			instance.setIsValid(true);
		}
		catch (Exception e) { 
			WdoBaseException.ThrowProxyWdoException(10,
				"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
		}
		return instance;
	}

	
	/**
	 * className must name AuditTrail or a subclass that has an accessible no-argument constructor.
	 */
	public static AuditTrail Get(String className) throws WdoBaseException {
		AuditTrail instance = null;
		Class       theClass = null;
		try {
			// A null className throws NullPointerException, which the ClassNotFoundException
			// handler does not catch.
			theClass = Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			WdoBaseException.ThrowProxyWdoException(10,
				"Invalid class name '"+className+"' specified for Get() factory method."
			);
		}
		try {
			// A class that is not an AuditTrail fails this cast, and the failure is reported with
			// the generic instantiation message.
			instance = (AuditTrail) theClass.newInstance();
			instance.setId(0);
			instance.setIsValid(true);
		}
		catch (Exception e) { 
			WdoBaseException.ThrowProxyWdoException(10,
				"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
		}
		return instance;
	}
	
	
	/**
	 * Unlike the no-argument factories, the id-based factories do not call setIsValid.
	 */
	public static AuditTrail GetAuditTrail(long id) throws WdoBaseException {
		AuditTrail instance = null;
		try {
			instance = new AuditTrail();
			instance.setId(id);
		}
		catch (Exception e) { 
			WdoBaseException.ThrowProxyWdoException(10,
				"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
		}
		return instance;
	}
	
	
	public static WdoBaseFirstClass Get(long id) throws WdoBaseException {
		AuditTrail instance = null;
		try {
			instance = new AuditTrail();
			instance.setId(id);
		}
		catch (Exception e) { 
			WdoBaseException.ThrowProxyWdoException(10,
"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
	    }

		return instance;
	}

	
	public static AuditTrail Get(long id, String className) throws WdoBaseException {
		AuditTrail instance = null;
		Class       theClass = null;
		try {
			theClass = Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			WdoBaseException.ThrowProxyWdoException(10,
				"Invalid class name '"+className+"' specified for Get() factory method."
			);
		}
		try {
			instance = (AuditTrail) theClass.newInstance();
			instance.setId(id);
		}
		catch (Exception e) { 
			WdoBaseException.ThrowProxyWdoException(10,
				"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
		}
		return instance;
	}
	
	
	/**
	 * Resets every field, including the id, to its declared initial value and clears every dirty
	 * flag.
	 */
	public void clearState() {

		auditTrailId = null; 
		eventDate_isDirty = false; 
		eventDate = null; 
		eventTs_isDirty = false; 
		eventTs = null; 
		userName_isDirty = false; 
		userName = null; 
		domainName_isDirty = false; 
		domainName = null; 
		productName_isDirty = false; 
		productName = null; 
		machineName_isDirty = false; 
		machineName = null; 
		source_isDirty = false; 
		source = null; 
		category_isDirty = false; 
		category = null; 
		severity_isDirty = false; 
		severity = null; 
		viewAuthLevel_isDirty = false; 
		viewAuthLevel = new Integer(1); 
		viewDetailLevel_isDirty = false; 
		viewDetailLevel = new Integer(5); 
		subcategory_isDirty = false; 
		subcategory = null; 
		eventCode_isDirty = false; 
		eventCode = new Integer(0); 
		eventStatusCode_isDirty = false; 
		eventStatusCode = new Integer(0); 
		eventStatusMsg_isDirty = false; 
		eventStatusMsg = null; 
		cmd_isDirty = false; 
		cmd = null; 
		requestMsg_isDirty = false; 
		requestMsg = null; 
		responseMsg_isDirty = false; 
		responseMsg = null; 
		
	}


	/**
	 * Clears the internals of this AuditTrail instance, except for the id value, thus preparing
	 * it for reuse.
	 */
	public void clearStatePartial() {

		eventDate_isDirty = false; 
		eventDate = null; 
		eventTs_isDirty = false; 
		eventTs = null; 
		userName_isDirty = false; 
		userName = null; 
		domainName_isDirty = false; 
		domainName = null; 
		productName_isDirty = false; 
		productName = null; 
		machineName_isDirty = false; 
		machineName = null; 
		source_isDirty = false; 
		source = null; 
		category_isDirty = false; 
		category = null; 
		severity_isDirty = false; 
		severity = null; 
		viewAuthLevel_isDirty = false; 
		viewAuthLevel = new Integer(1); 
		viewDetailLevel_isDirty = false; 
		viewDetailLevel = new Integer(5); 
		subcategory_isDirty = false; 
		subcategory = null; 
		eventCode_isDirty = false; 
		eventCode = new Integer(0); 
		eventStatusCode_isDirty = false; 
		eventStatusCode = new Integer(0); 
		eventStatusMsg_isDirty = false; 
		eventStatusMsg = null; 
		cmd_isDirty = false; 
		cmd = null; 
		requestMsg_isDirty = false; 
		requestMsg = null; 
		responseMsg_isDirty = false; 
		responseMsg = null; 
		
		
	}

/*
 *
 * eXoDy class AuditTrail.
 *
 */


	// Throws a WdoBaseException with a textual message for the first
	// required attribute that is not defined.
	public void checkState() throws WdoBaseException {
	  // subcategory, eventStatusMsg, requestMsg and responseMsg are not checked here. They are the
	  // optional attributes that both toXML methods write as empty text when undefined; every
	  // other attribute is written without that fallback.
	  if (!auditTrailIdIsDefined()) {
	     WdoBaseException.ThrowProxyWdoException(2,
	      "Undefined attribute: auditTrailId");
	  }
	  if (!eventDateIsDefined()) {
	     WdoBaseException.ThrowProxyWdoException(2,
	      "Undefined attribute: eventDate");
	  }
	  if (!eventTsIsDefined()) {
	     WdoBaseException.ThrowProxyWdoException(2,
	      "Undefined attribute: eventTs");
	  }
	  if (!userNameIsDefined()) {
	     WdoBaseException.ThrowProxyWdoException(2,
	      "Undefined attribute: userName");
	  }
	  if (!domainNameIsDefined()) {
	     WdoBaseException.ThrowProxyWdoException(2,
	      "Undefined attribute: domainName");
	  }
	  if (!productNameIsDefined()) {
	     WdoBaseException.ThrowProxyWdoException(2,
	      "Undefined attribute: productName");
	  }
	  if (!machineNameIsDefined()) {
	     WdoBaseException.ThrowProxyWdoException(2,
	      "Undefined attribute: machineName");
	  }
	  if (!sourceIsDefined()) {
	     WdoBaseException.ThrowProxyWdoException(2,
	      "Undefined attribute: source");
	  }
	  if (!categoryIsDefined()) {
	     WdoBaseException.ThrowProxyWdoException(2,
	      "Undefined attribute: category");
	  }
	  if (!severityIsDefined()) {
	     WdoBaseException.ThrowProxyWdoException(2,
	      "Undefined attribute: severity");
	  }
	  if (!viewAuthLevelIsDefined()) {
	     WdoBaseException.ThrowProxyWdoException(2,
	      "Undefined attribute: viewAuthLevel");
	  }
	  if (!viewDetailLevelIsDefined()) {
	     WdoBaseException.ThrowProxyWdoException(2,
	      "Undefined attribute: viewDetailLevel");
	  }
	  if (!eventCodeIsDefined()) {
	     WdoBaseException.ThrowProxyWdoException(2,
	      "Undefined attribute: eventCode");
	  }
	  if (!eventStatusCodeIsDefined()) {
	     WdoBaseException.ThrowProxyWdoException(2,
	      "Undefined attribute: eventStatusCode");
	  }
	  if (!cmdIsDefined()) {
	     WdoBaseException.ThrowProxyWdoException(2,
	      "Undefined attribute: cmd");
	  }
	}

	/**
	 * Only the dirty flags are cleared; the values stay as they are. An attribute added later with
	 * an _isDirty flag has to be reset here too.
	 */
	public void cleanState() {
		eventDate_isDirty = false;
		eventTs_isDirty = false;
		userName_isDirty = false;
		domainName_isDirty = false;
		productName_isDirty = false;
		machineName_isDirty = false;
		source_isDirty = false;
		category_isDirty = false;
		severity_isDirty = false;
		viewAuthLevel_isDirty = false;
		viewDetailLevel_isDirty = false;
		subcategory_isDirty = false;
		eventCode_isDirty = false;
		eventStatusCode_isDirty = false;
		eventStatusMsg_isDirty = false;
		cmd_isDirty = false;
		requestMsg_isDirty = false;
		responseMsg_isDirty = false;
	}



	/**
	 * A shallow clone of this object.
	 *
	 * @return the clone, or null if cloning fails.
	 */
	public Object clone() {
		AuditTrail cloned = null;
		try {
			// Object.clone copies field references, so the clone and the original share the same
			// mutable Timestamp in eventDate, and a change made through one shows in the other.
			// The dirty flags are copied with their current values.
			cloned = (AuditTrail) super.clone();
		} catch (Exception e) {
			// The class implements Cloneable, so this path is not expected, but callers still have
			// to handle a null result.
			cloned = null;
		}
		return cloned;
	}

	// ~ Methods --------------------------------------------- AuditTrail, XML
	// -------------------------------------------------------------------
	/**
	 * @param domObj
	 *            object pointing to the root XML element
	 * @param isStrict
	 *            Flag for strict mode deserialization.
	 * @exception WdoBaseException
	 *                If the element is not an AuditTrail element or an
	 *                attribute cannot be read.
	 * @return An object instantiated from the DOM hierarchy.
	 */
	public static Object FromXML(Element domObj, boolean isStrict)
	    throws WdoBaseException {
		// The tag must be exactly AuditTrail. Output written by toXML with elementTag "..." has no
		// such wrapper, so it cannot be passed here as it is. A name attribute on the element is
		// not read.
		if (!domObj.getTagName().equals("AuditTrail")) {
			WdoBaseException.ThrowProxyWdoException(10,
			    "Attempt to instantiate eXoDy class AuditTrail from mismatched "
			        + "DOM tree element " + domObj.getTagName());
		}
		// Attributes missing from the DOM keep the constructor defaults. No checkState call
		// follows, so the returned object may lack required attributes until a caller checks it.
		AuditTrail me = new AuditTrail();
		// Values are assigned straight to the fields, so every _isDirty flag on the new object
		// stays false.
		me.setAttrsFromXML(domObj, isStrict);
		return me;
	}

	/**
	 * Creates a map of (elementName, Element) tuples (if there is at least one
	 * child with that tag), then iterates over the attributes and sets the
	 * attribype value.
	 */
	void setAttrsFromXML(Element domObj, boolean isStrict)
	    throws WdoBaseException {
		// Children are looked up by tag name, so their order in the input does not matter. What
		// isStrict changes is up to MakeElementMap.
		HashMap elemMap = WdoXmlUtil.MakeElementMap(domObj, isStrict);
		Element thisElem = null;
		
		thisElem = (Element) elemMap.get("auditTrailId");
		if (thisElem != null) {
			// new Long throws NumberFormatException on empty or non-numeric text. That exception
			// is unchecked and is not turned into a WdoBaseException.
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "long");
			// no dimension check for primitive attributes
			// no card. max/min check for primitive attributes
			this.auditTrailId = new Long(WdoXmlUtil.GetElementString(thisElem));
		}
		
		thisElem = (Element) elemMap.get("eventDate");
		if (thisElem != null) {
			// Timestamp.valueOf accepts only the form yyyy-[m]m-[d]d hh:mm:ss[.f...] and throws
			// IllegalArgumentException otherwise. Both toXML methods write eventDate with
			// Timestamp.toString, which produces that form, so a written value reads back
			// unchanged.
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "Timestamp");
			// no dimension check for primitive attributes
			// no card. max/min check for primitive attributes
			this.eventDate = Timestamp.valueOf(WdoXmlUtil.GetElementString(thisElem));
		}
		
		thisElem = (Element) elemMap.get("eventTs");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "long");
			// no dimension check for primitive attributes
			// no card. max/min check for primitive attributes
			this.eventTs = new Long(WdoXmlUtil.GetElementString(thisElem));
		}
		
		thisElem = (Element) elemMap.get("userName");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "String");
			// The limits passed to CheckDimensionAttr (50, 5, 500, 150 and 4000) match the
			// dimension attributes that both toXML methods write. Keep all three places in step
			// when a limit changes.
			WdoXmlUtil.CheckDimensionAttr(thisElem, 50);
			// no card. max/min check for primitive attributes
			this.userName = WdoXmlUtil.GetElementString(thisElem);
		}
		
		thisElem = (Element) elemMap.get("domainName");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "String");
			WdoXmlUtil.CheckDimensionAttr(thisElem, 50);
			// no card. max/min check for primitive attributes
			this.domainName = WdoXmlUtil.GetElementString(thisElem);
		}
		
		thisElem = (Element) elemMap.get("productName");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "String");
			WdoXmlUtil.CheckDimensionAttr(thisElem, 50);
			// no card. max/min check for primitive attributes
			this.productName = WdoXmlUtil.GetElementString(thisElem);
		}
		
		thisElem = (Element) elemMap.get("machineName");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "String");
			WdoXmlUtil.CheckDimensionAttr(thisElem, 50);
			// no card. max/min check for primitive attributes
			this.machineName = WdoXmlUtil.GetElementString(thisElem);
		}
		
		thisElem = (Element) elemMap.get("source");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "String");
			WdoXmlUtil.CheckDimensionAttr(thisElem, 5);
			// no card. max/min check for primitive attributes
			this.source = WdoXmlUtil.GetElementString(thisElem);
		}
		
		thisElem = (Element) elemMap.get("category");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "String");
			WdoXmlUtil.CheckDimensionAttr(thisElem, 5);
			// no card. max/min check for primitive attributes
			this.category = WdoXmlUtil.GetElementString(thisElem);
		}
		
		thisElem = (Element) elemMap.get("severity");
		if (thisElem != null) {
			// new Integer throws NumberFormatException on empty or non-numeric text, and also on
			// numbers outside the int range. The same applies to every int attribute below.
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "int");
			// no dimension check for primitive attributes
			// no card. max/min check for primitive attributes
			this.severity = new Integer(WdoXmlUtil.GetElementString(thisElem));
		}
		
		thisElem = (Element) elemMap.get("viewAuthLevel");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "int");
			// no dimension check for primitive attributes
			// no card. max/min check for primitive attributes
			this.viewAuthLevel = new Integer(WdoXmlUtil.GetElementString(thisElem));
		}
		
		thisElem = (Element) elemMap.get("viewDetailLevel");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "int");
			// no dimension check for primitive attributes
			// no card. max/min check for primitive attributes
			this.viewDetailLevel = new Integer(WdoXmlUtil.GetElementString(thisElem));
		}
		
		thisElem = (Element) elemMap.get("subcategory");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "String");
			WdoXmlUtil.CheckDimensionAttr(thisElem, 50);
			// no card. max/min check for primitive attributes
			this.subcategory = WdoXmlUtil.GetElementString(thisElem);
		}
		
		thisElem = (Element) elemMap.get("eventCode");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "int");
			// no dimension check for primitive attributes
			// no card. max/min check for primitive attributes
			this.eventCode = new Integer(WdoXmlUtil.GetElementString(thisElem));
		}
		
		thisElem = (Element) elemMap.get("eventStatusCode");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "int");
			// no dimension check for primitive attributes
			// no card. max/min check for primitive attributes
			this.eventStatusCode = new Integer(WdoXmlUtil.GetElementString(thisElem));
		}
		
		thisElem = (Element) elemMap.get("eventStatusMsg");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "String");
			WdoXmlUtil.CheckDimensionAttr(thisElem, 500);
			// no card. max/min check for primitive attributes
			this.eventStatusMsg = WdoXmlUtil.GetElementString(thisElem);
		}
		
		thisElem = (Element) elemMap.get("cmd");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "String");
			WdoXmlUtil.CheckDimensionAttr(thisElem, 150);
			// no card. max/min check for primitive attributes
			this.cmd = WdoXmlUtil.GetElementString(thisElem);
		}
		
		thisElem = (Element) elemMap.get("requestMsg");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "String");
			WdoXmlUtil.CheckDimensionAttr(thisElem, 4000);
			// no card. max/min check for primitive attributes
			this.requestMsg = WdoXmlUtil.GetElementString(thisElem);
		}
		
		thisElem = (Element) elemMap.get("responseMsg");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "String");
			WdoXmlUtil.CheckDimensionAttr(thisElem, 4000);
			// no card. max/min check for primitive attributes
			this.responseMsg = WdoXmlUtil.GetElementString(thisElem);
		}
	}

	/**
	 * Streams the class's attributes as a sequence of SAX events. Unless
	 * elementTag is "...", the attributes are wrapped in an AuditTrail element,
	 * which carries a name attribute when elementTag is not empty.
	 *
	 * @param contentHandler
	 *            the object that receives the SAX event stream corresponding to
	 *            this object's contents
	 * @param nameSpaceUri Namespace URI to be used by SAX; null means "".
	 * @param levels
	 *            Number of levels to retrieve; nothing is written if not
	 *            positive.
	 * @param elementTag
	 *            name attribute of the root element; null means "".
	 * @exception SAXException
	 *                An exception specialized to SAX exceptions.
	 * @exception WdoBaseException
	 *                If an attribute cannot be read.
	 */
	 public void toXML(
			ContentHandler contentHandler, String nameSpaceUri, int levels, String elementTag)
		throws WdoBaseException, SAXException {
		
		// When levels is not positive nothing is emitted at all, not even the wrapper element.
		if (levels <= 0) {
			return;
		}
		// tagName is reused below as the text buffer for each child. Its initial "" is also the
		// value a null elementTag becomes.
		String tagName = "";
		if (elementTag == null) {
			elementTag = tagName;
		} 
		if (nameSpaceUri == null) {
			nameSpaceUri = "";
		}
		
		AttributesImpl attrs = new AttributesImpl();

		// "..." suppresses the wrapper, so the children are emitted with no enclosing element. The
		// end tag below tests the same value, which keeps the start and end events paired.
		if (!elementTag.equals("...")) {
			if (!elementTag.equals("")) {
				attrs.addAttribute(nameSpaceUri, "name", "name", "CDATA", elementTag);
			}
			contentHandler.startElement(nameSpaceUri, "AuditTrail", "AuditTrail", attrs);
		}
		// Clearing here keeps the wrapper's name attribute off auditTrailId. Each later child
		// clears the shared list for the same reason.
		attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "long");
			attrs.addAttribute(nameSpaceUri, "unique", "unique", "CDATA", "yes");
			contentHandler.startElement(nameSpaceUri, "auditTrailId", "auditTrailId", attrs);
			tagName = String.valueOf(getAuditTrailId());
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "auditTrailId", "auditTrailId");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "Timestamp");
			// No need to check precision, sql.Timestamp type has no precision.
			contentHandler.startElement(nameSpaceUri, "eventDate", "eventDate", attrs);
			// eventDate, cmd and the other required String attributes are read without a
			// defined-check. If a getter returns null, toString or toCharArray throws
			// NullPointerException, so run checkState first.
			tagName = getEventDate().toString();
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "eventDate", "eventDate");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "long");
			contentHandler.startElement(nameSpaceUri, "eventTs", "eventTs", attrs);
			tagName = String.valueOf(getEventTs());
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "eventTs", "eventTs");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "String");
			attrs.addAttribute(nameSpaceUri, "dimension", "dimension", "CDATA", "50");
			contentHandler.startElement(nameSpaceUri, "userName", "userName", attrs);
			tagName = getUserName();
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "userName", "userName");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "String");
			attrs.addAttribute(nameSpaceUri, "dimension", "dimension", "CDATA", "50");
			contentHandler.startElement(nameSpaceUri, "domainName", "domainName", attrs);
			tagName = getDomainName();
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "domainName", "domainName");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "String");
			attrs.addAttribute(nameSpaceUri, "dimension", "dimension", "CDATA", "50");
			contentHandler.startElement(nameSpaceUri, "productName", "productName", attrs);
			tagName = getProductName();
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "productName", "productName");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "String");
			attrs.addAttribute(nameSpaceUri, "dimension", "dimension", "CDATA", "50");
			contentHandler.startElement(nameSpaceUri, "machineName", "machineName", attrs);
			tagName = getMachineName();
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "machineName", "machineName");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "String");
			attrs.addAttribute(nameSpaceUri, "dimension", "dimension", "CDATA", "5");
			contentHandler.startElement(nameSpaceUri, "source", "source", attrs);
			tagName = getSource();
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "source", "source");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "String");
			attrs.addAttribute(nameSpaceUri, "dimension", "dimension", "CDATA", "5");
			contentHandler.startElement(nameSpaceUri, "category", "category", attrs);
			tagName = getCategory();
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "category", "category");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "int");
			contentHandler.startElement(nameSpaceUri, "severity", "severity", attrs);
			tagName = String.valueOf(getSeverity());
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "severity", "severity");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "int");
			contentHandler.startElement(nameSpaceUri, "viewAuthLevel", "viewAuthLevel", attrs);
			tagName = String.valueOf(getViewAuthLevel());
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "viewAuthLevel", "viewAuthLevel");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "int");
			contentHandler.startElement(nameSpaceUri, "viewDetailLevel", "viewDetailLevel", attrs);
			tagName = String.valueOf(getViewDetailLevel());
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "viewDetailLevel", "viewDetailLevel");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "String");
			attrs.addAttribute(nameSpaceUri, "dimension", "dimension", "CDATA", "50");
			contentHandler.startElement(nameSpaceUri, "subcategory", "subcategory", attrs);
			// Only this attribute, eventStatusMsg, requestMsg and responseMsg fall back to an
			// empty element when undefined.
			tagName = subcategoryIsDefined() ? getSubcategory() : "";
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "subcategory", "subcategory");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "int");
			contentHandler.startElement(nameSpaceUri, "eventCode", "eventCode", attrs);
			tagName = String.valueOf(getEventCode());
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "eventCode", "eventCode");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "int");
			contentHandler.startElement(nameSpaceUri, "eventStatusCode", "eventStatusCode", attrs);
			tagName = String.valueOf(getEventStatusCode());
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "eventStatusCode", "eventStatusCode");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "String");
			attrs.addAttribute(nameSpaceUri, "dimension", "dimension", "CDATA", "500");
			contentHandler.startElement(nameSpaceUri, "eventStatusMsg", "eventStatusMsg", attrs);
			tagName = eventStatusMsgIsDefined() ? getEventStatusMsg() : "";
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "eventStatusMsg", "eventStatusMsg");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "String");
			attrs.addAttribute(nameSpaceUri, "dimension", "dimension", "CDATA", "150");
			contentHandler.startElement(nameSpaceUri, "cmd", "cmd", attrs);
			tagName = getCmd();
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "cmd", "cmd");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "String");
			attrs.addAttribute(nameSpaceUri, "dimension", "dimension", "CDATA", "4000");
			contentHandler.startElement(nameSpaceUri, "requestMsg", "requestMsg", attrs);
			tagName = requestMsgIsDefined() ? getRequestMsg() : "";
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "requestMsg", "requestMsg");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "String");
			attrs.addAttribute(nameSpaceUri, "dimension", "dimension", "CDATA", "4000");
			contentHandler.startElement(nameSpaceUri, "responseMsg", "responseMsg", attrs);
			tagName = responseMsgIsDefined() ? getResponseMsg() : "";
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "responseMsg", "responseMsg");
	
			if (!elementTag.equals("...")) {
				contentHandler.endElement(nameSpaceUri, "AuditTrail", "AuditTrail");
			}
	}
	
	
	
	/**
	 * Writes the class's attributes as a sequence of XML elements, each on its
	 * own line and indented by the given prefix plus two spaces.
	 *
	 * @param levels
	 *            Number of levels to retrieve; "" is returned if not positive.
	 * @param indent
	 *            the indentation to be applied.
	 * @param wrapTag
	 *            if true, the attributes are wrapped in an AuditTrail element.
	 * @param tag
	 *            name attribute of the root element, omitted if null or empty.
	 * @exception WdoBaseException
	 *                If an attribute cannot be read.
	 *
	 * @return A string with the equivalent XML representation of the object.
	 * @see com.vs.ils.ilsdb.AuditTrail#toXML(ContentHandler, String, int, String)
	 */
	public String toXML(int levels, String indent, boolean wrapTag, String tag)
			throws WdoBaseException {
		// levels only gates output here. AuditTrail has no nested objects, so every positive value
		// gives the same text.
		if (levels <= 0) {
			return "";
		}
	
		if (tag == null) {
			tag = "";
		}
	
		// The children, their order and their datatype and dimension attributes match the SAX
		// toXML, and any change has to be made in both. With wrapTag the result starts with a
		// newline and the opening tag; without it, it starts with the newline before the first
		// child. For example, indent "  " puts <AuditTrail> at two spaces and each child at four.
		String res = (wrapTag ? ("\n" + indent + "<AuditTrail"
				+ (tag.equals("") ? "" : (" name=\"" + XmlText.escape(tag) + "\"")) + ">") : "")
				+ "\n"
				+ indent
				+ "  "
				+ "<auditTrailId datatype=\"long\" unique=\"yes\">"
				+ String.valueOf(getAuditTrailId())
				+ "</auditTrailId>"
		
				+ "\n"
				+ indent
				+ "  "
				+ "<eventDate datatype=\"Timestamp\">"
				+ getEventDate().toString()
				+ "</eventDate>"
			
				+ "\n"
				+ indent
				+ "  "
				+ "<eventTs datatype=\"long\">"
				+ String.valueOf(getEventTs())
				+ "</eventTs>"
			
				+ "\n"
				+ indent
				+ "  "
				+ "<userName datatype=\"String\" dimension=\"50\">"
				+ XmlText.escape(getUserName())
				+ "</userName>"
			
				+ "\n"
				+ indent
				+ "  "
				+ "<domainName datatype=\"String\" dimension=\"50\">"
				+ XmlText.escape(getDomainName())
				+ "</domainName>"
				
				+ "\n"
				+ indent
				+ "  "
				+ "<productName datatype=\"String\" dimension=\"50\">"
				+ XmlText.escape(getProductName())
				+ "</productName>"
				
				+ "\n"
				+ indent
				+ "  "
				+ "<machineName datatype=\"String\" dimension=\"50\">"
				+ XmlText.escape(getMachineName())
				+ "</machineName>"
				
				+ "\n"
				+ indent
				+ "  "
				+ "<source datatype=\"String\" dimension=\"5\">"
				+ XmlText.escape(getSource())
				+ "</source>"
				
				+ "\n"
				+ indent
				+ "  "
				+ "<category datatype=\"String\" dimension=\"5\">"
				+ XmlText.escape(getCategory())
				+ "</category>"
				
				+ "\n"
				+ indent
				+ "  "
				+ "<severity datatype=\"int\">"
				+ String.valueOf(getSeverity())
				+ "</severity>"
				
				+ "\n"
				+ indent
				+ "  "
				+ "<viewAuthLevel datatype=\"int\">"
				+ String.valueOf(getViewAuthLevel())
				+ "</viewAuthLevel>"
				
				+ "\n"
				+ indent
				+ "  "
				+ "<viewDetailLevel datatype=\"int\">"
				+ String.valueOf(getViewDetailLevel())
				+ "</viewDetailLevel>"
				
				+ "\n"
				+ indent
				+ "  "
				+ "<subcategory datatype=\"String\" dimension=\"50\">"
				+ (subcategoryIsDefined() ? XmlText.escape(getSubcategory()) : "")
				+ "</subcategory>"
				
				+ "\n"
				+ indent
				+ "  "
				+ "<eventCode datatype=\"int\">"
				+ String.valueOf(getEventCode())
				+ "</eventCode>"
				
				+ "\n"
				+ indent
				+ "  "
				+ "<eventStatusCode datatype=\"int\">"
				+ String.valueOf(getEventStatusCode())
				+ "</eventStatusCode>"
				
				+ "\n"
				+ indent
				+ "  "
				+ "<eventStatusMsg datatype=\"String\" dimension=\"500\">"
				+ (eventStatusMsgIsDefined() ? XmlText.escape(getEventStatusMsg()) : "")
				+ "</eventStatusMsg>"
				
				+ "\n"
				+ indent
				+ "  "
				+ "<cmd datatype=\"String\" dimension=\"150\">"
				+ XmlText.escape(getCmd())
				+ "</cmd>"
				
				+ "\n"
				+ indent
				+ "  "
				+ "<requestMsg datatype=\"String\" dimension=\"4000\">"
				+ (requestMsgIsDefined() ? XmlText.escape(getRequestMsg()) : "")
				+ "</requestMsg>"
				
				+ "\n"
				+ indent
				+ "  "
				+ "<responseMsg datatype=\"String\" dimension=\"4000\">"
				+ (responseMsgIsDefined() ? XmlText.escape(getResponseMsg()) : "")
				+ "</responseMsg>";
				
		// The closing tag goes on its own line at the same indent as the opening tag.
		res += (wrapTag ? ("\n" + indent + "</AuditTrail>") : "");
	
		return res;
	}

	/**
	 * @return AuditTrail as XML.
	 */
	public String toXML() throws WdoBaseException {
		// The chain toXML() to toXML(1) to toXML(1, "") ends in toXML(1, "", true, null). That
		// means one level, no indent, a wrapper element and no name attribute.
		return toXML(1);
	}

	/**
	 * @param levels
	 *            Levels to drill to.
	 * @return XML for this AuditTrail.
	 */
	public String toXML(int levels) throws WdoBaseException {
		return toXML(levels, "");
	}

	/**
	 * @param levels
	 *            Levels to drill to.
	 * @param indent
	 *            Indentation to use.
	 * @return XML for this AuditTrail.
	 */
	public String toXML(int levels, String indent) throws WdoBaseException {
		return toXML(levels, indent, true, null);
	}

// Persistence code for audit trail rows in t_AuditTrail (reading, writing, creating,
// dropping and listing) and the lifecycle hooks that manage transactions and cached state.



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
			{
				setIsValid(false);
				WdoBaseException.ThrowProxyWdoException(6);
			}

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
