/*
 * Stand-in launcher (not part of the library): starts on 127.0.0.1, at the ports that
 * platInfo-config.xml names, the replacements for the outside systems that are not here:
 * an FTP server (Apache FtpServer) for the FTP platform, the YJD core-banking socket stand-in
 * and the HTTP stand-in for integral, ZXYH and P2B. The tests start the same stand-ins.
 * Usage: StandIns <ftp home folder>
 */
package standins;

import java.io.File;
import java.util.Collections;

import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

public class StandIns {

	public static final String HOST = "127.0.0.1";
	/** platInfo-config.xml: FTP reqUrl /@iucp:iucp@127.0.0.1:2121 */
	public static final int FTP_PORT = 2121;
	public static final String FTP_USER = "iucp";
	public static final String FTP_PASSWORD = "iucp";
	/** platInfo-config.xml: YJD reqUrl 127.0.0.1:9101 */
	public static final int CORE_BANKING_PORT = 9101;
	/** platInfo-config.xml: integral, ZXYH and P2B reqUrls http://127.0.0.1:9102/... */
	public static final int PARTNER_HTTP_PORT = 9102;

	public static void main(String[] args) throws Exception {
		File home = new File(args.length > 0 ? args[0] : "ftp-home");
		start(home);
		System.out.println("stand-ins started on " + HOST + ": FTP " + FTP_PORT + " (home " + home.getAbsolutePath()
				+ "), core banking " + CORE_BANKING_PORT + ", partner HTTP " + PARTNER_HTTP_PORT);
	}

	public static void start(File ftpHome) throws Exception {
		ftpHome.mkdirs();
		FtpServerFactory ftp = new FtpServerFactory();
		ListenerFactory listener = new ListenerFactory();
		listener.setServerAddress(HOST);
		listener.setPort(FTP_PORT);
		ftp.addListener("default", listener.createListener());
		BaseUser user = new BaseUser();
		user.setName(FTP_USER);
		user.setPassword(FTP_PASSWORD);
		user.setHomeDirectory(ftpHome.getAbsolutePath());
		user.setAuthorities(Collections.<Authority>singletonList(new WritePermission()));
		ftp.getUserManager().save(user);
		ftp.createServer().start();
		CoreBankingStandIn.start(HOST, CORE_BANKING_PORT);
		PartnerHttpStandIn.start(HOST, PARTNER_HTTP_PORT);
	}
}
