package com.elmetix.ebank.iucp;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** Runs a program's main and returns what it printed. */
public class SystemOut {

	public interface Program {
		void run() throws Exception;
	}

	public static String capture(Program program) throws Exception {
		PrintStream original = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			program.run();
		} finally {
			System.setOut(original);
		}
		return out.toString("UTF-8");
	}
}
