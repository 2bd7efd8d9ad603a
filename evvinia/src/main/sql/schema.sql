-- 操作日志库表（MariaDB）
CREATE DATABASE IF NOT EXISTS evvinia DEFAULT CHARACTER SET utf8mb4;
USE evvinia;

CREATE TABLE IF NOT EXISTS operation_log (
	pk_id            BIGINT       NOT NULL AUTO_INCREMENT COMMENT '编号',
	user_id          BIGINT                COMMENT '用户编号',
	request_url      VARCHAR(500)          COMMENT '请求地址',
	operate_datetime DATETIME              COMMENT '操作时间',
	operation_name   VARCHAR(200)          COMMENT '操作名称',
	client_ip        VARCHAR(64)           COMMENT '客户端IP',
	content          TEXT                  COMMENT '操作内容',
	PRIMARY KEY (pk_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='操作日志';
