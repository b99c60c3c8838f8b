/*
 * Wraps commons-net FTPClient for one-shot transfers: each public call connects, logs in and
 * enters the directory through connect, moves a single file, then disconnects in a finally block.
 * A failed login or directory change makes connect return null, which the callers turn into an
 * empty string or false instead of an exception.
 */
package com.elmetix.ebank.iucp.client;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;

/**
 * FTP文件上传下载
 */
public class FTPUtils {

	/**
	 * 下载文件
	 * @return 文件内容(UTF-8)，文件不存在或登录失败时为空串
	 */
	public static String downLoadFile(String host, int port, String username, String password, String path,
			String fileName) throws Exception {
		FTPClient ftp = connect(host, port, username, password, path);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// A missing file makes retrieveFile return false, so it and a failed login both give
			// "".
			if (ftp == null || !ftp.retrieveFile(fileName, out)) {
				return "";
			}
			return new String(out.toByteArray(), "UTF-8");
		} finally {
			close(ftp);
		}
	}

	/**
	 * 上传文件
	 * @return 文件保存成功时为true
	 */
	public static boolean uploadFile(String host, int port, String username, String password, String path,
			String fileName, InputStream input) throws Exception {
		FTPClient ftp = connect(host, port, username, password, path);
		try {
			return ftp != null && ftp.storeFile(fileName, input);
		} finally {
			close(ftp);
		}
	}

	/**
	 * 连接、登录并进入目录，登录或进入目录失败时返回null
	 */
	private static FTPClient connect(String host, int port, String username, String password, String path)
			throws Exception {
		FTPClient ftp = new FTPClient();
		ftp.connect(host, port);
		// The directory change is tried only after login succeeds.
		if (!ftp.login(username, password) || !ftp.changeWorkingDirectory(path)) {
			close(ftp);
			return null;
		}
		ftp.enterLocalPassiveMode();
		ftp.setFileType(FTP.BINARY_FILE_TYPE);
		return ftp;
	}

	private static void close(FTPClient ftp) throws Exception {
		if (ftp != null && ftp.isConnected()) {
			ftp.disconnect();
		}
	}
}
