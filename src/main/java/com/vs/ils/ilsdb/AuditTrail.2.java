package com.vs.ils.ilsdb;

import com.vs.wdo.rtl.WdoBaseFirstClass;
import java.sql.Timestamp;

/**
 * Cloneable lets Object.clone copy this object field by field. That copy is shallow, so a clone
 * made this way shares the same mutable Timestamp in eventDate with the original.
 */
public class AuditTrail implements WdoBaseFirstClass, Cloneable
{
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
  protected Long auditTrailId = null;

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
}
