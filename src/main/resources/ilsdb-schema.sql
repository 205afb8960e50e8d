-- Schema of the ilsdb tables, for HSQLDB. One statement per ';'. The tables t_job,
-- t_DomLicPCache and t_ProdLicPCache, the sequence row 'Job' and the index idx_t_User_domainId
-- are left out: the code creates them itself on first use.

create cached table t_Product(
    productId bigint not null,
    name varchar(50) not null,
    constraint pk_t_Product primary key (productId));

create cached table t_Domain(
    domainId bigint not null,
    name varchar(50) not null,
    productId bigint not null,
    licenseModel varchar(20) not null,
    constraint pk_t_Domain primary key (domainId),
    constraint fk_t_Domain_t_Product foreign key (productId) references t_Product(productId) on delete cascade);

create cached table t_User(
    userId bigint not null,
    name varchar(500) not null,
    passwd varchar(500),
    token varchar(500),
    registered char default '0' not null,
    enabled char default '1' not null,
    points int not null,
    licenseParams_quotaLimited char default '0' not null,
    licenseParams_quota bigint not null,
    licenseParams_timeLimitType varchar(5) not null,
    licenseParams_expDate timestamp,
    licenseParams_expDays bigint not null,
    licenseParams_quotaGrace bigint not null,
    licenseParams_expGrace int not null,
    licenseParams_quotaWarningT bigint not null,
    licenseParams_expWarningThr int not null,
    licenseParams_options varchar(500) not null,
    userParams varchar(500),
    applicationContext varchar(4000),
    currQuotaUsageLevel bigint not null,
    checkoutDurationSec bigint not null,
    checkoutInfo_lastChkOutTs bigint,
    checkoutInfo_lastChkInTs bigint,
    checkoutInfo_checkedOut char default '0' not null,
    checkoutInfo_lastChkMachine varchar(100),
    checkoutInfo_lastChkSessId bigint not null,
    adminInfo_notes varchar(500),
    adminInfo_creationDate timestamp not null,
    adminInfo_updateDate timestamp not null,
    adminInfo_updateTs bigint not null,
    domainId bigint not null,
    productId bigint not null,
    constraint pk_t_User primary key (userId),
    constraint fk_t_User_t_Domain foreign key (domainId) references t_Domain(domainId) on delete cascade,
    constraint fk_t_User_t_Product foreign key (productId) references t_Product(productId) on delete cascade);

create cached table t_AuditTrail(
    auditTrailId bigint not null,
    eventDate timestamp not null,
    eventTs bigint not null,
    userName varchar(50) not null,
    domainName varchar(50) not null,
    productName varchar(50) not null,
    machineName varchar(50) not null,
    source varchar(5) not null,
    category varchar(5) not null,
    severity int not null,
    viewAuthLevel int not null,
    viewDetailLevel int not null,
    subcategory varchar(50),
    eventCode int not null,
    eventStatusCode int not null,
    eventStatusMsg varchar(500),
    cmd varchar(150) not null,
    requestMsg varchar(4000),
    responseMsg varchar(4000),
    constraint pk_t_AuditTrail primary key (auditTrailId));

create cached table t_HostAccessControl(
    hostAccessControlId bigint not null,
    name varchar(50) not null,
    machineNamePattern varchar(50) not null,
    isAllow char default '0' not null,
    adminInfo_notes varchar(500),
    adminInfo_creationDate timestamp not null,
    adminInfo_updateDate timestamp not null,
    adminInfo_updateTs bigint not null,
    constraint pk_t_HostAccessControl primary key (hostAccessControlId));

create cached table t_DbInfo(
    infoId bigint not null,
    schemaVersion int not null,
    svrVersion varchar(50) not null,
    adminInfo_notes varchar(500),
    adminInfo_creationDate timestamp not null,
    adminInfo_updateDate timestamp not null,
    adminInfo_updateTs bigint not null,
    constraint pk_t_DbInfo primary key (infoId));

-- One row per class that draws ids: name, the next value handed out, the increment, and two
-- numbers the code does not read (Job.InitJobSeq inserts 1 and 10).
create cached table t_seq_ilsdb(
    seqName varchar(50) not null,
    nextValue bigint not null,
    increment int not null,
    minValue bigint not null,
    cacheSize int not null,
    constraint pk_t_seq_ilsdb primary key (seqName));

insert into t_seq_ilsdb values('User',1,1,1,10);
insert into t_seq_ilsdb values('AuditTrail',1,1,1,10);
insert into t_seq_ilsdb values('HostAccessControl',1,1,1,10);
insert into t_seq_ilsdb values('DbInfo',1,1,1,10);
insert into t_seq_ilsdb values('DomLicPCache',1,1,1,10);
insert into t_seq_ilsdb values('ProdLicPCache',1,1,1,10);
