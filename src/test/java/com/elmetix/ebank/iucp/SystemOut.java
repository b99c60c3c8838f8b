package com.elmetix.ebank.iucp;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** Runs a program's main and returns what it printed (to System.err, which the log uses, when err is set). */
public class SystemOut {

	public interface Program {
		void run() throws Exception;
	}

	public static String capture(Program program) throws Exception {
		return capture(program, false);
	}

	public static String capture(Program program, boolean err) throws Exception {
		// The stream is put back in finally, so a program that throws still leaves System.out or
		// System.err as it was.
		PrintStream original = err ? System.err : System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Written and read back as UTF-8, so non-ASCII output compares exactly.
		PrintStream printed = new PrintStream(out, true, "UTF-8");
		if (err) System.setErr(printed); else System.setOut(printed);
		try {
			program.run();
		} finally {
			if (err) System.setErr(original); else System.setOut(original);
		}
		return out.toString("UTF-8");
	}
}
