package com.vs.ils.ilsdb;
import com.vs.wdo.rtl.WdoBaseFirstClass;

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
}
