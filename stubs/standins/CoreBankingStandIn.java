/*
 * Stand-in for the YJD core-banking host (the real host can't be had): reads one request line,
 * answers one '|'-separated line, the return code 000000 followed by the fields it received,
 * and closes the connection, since SocketCommunicationImpl reads until the peer closes.
 */
package standins;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class CoreBankingStandIn {

	public static void start(String host, int port) throws Exception {
		final ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName(host));
		Thread thread = new Thread(new Runnable() {
			public void run() {
				while (true) {
					try (Socket socket = server.accept()) {
						BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
						OutputStream out = socket.getOutputStream();
						out.write(("000000|" + in.readLine() + "\r\n").getBytes("UTF-8"));
						out.flush();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}, "core-banking-stand-in");
		thread.start();
	}
}
