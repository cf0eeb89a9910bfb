/*
 * Library models, in a single shared field, the objects a library can create and the calls it can
 * make into application code. A static block installs one Library as the shared instance. doItAll
 * then stores each modelled object in libraryPointsTo and reads the field back as one value. It
 * uses that value as a benchmark, an array, a class name and a throwable. Anything thrown is
 * passed on unchecked.
 */
package belnonor;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Type;

import spec.harness.Context;
import spec.harness.SpecBenchmark;
import spec.harness.SpecBenchmark__Averroes;
import spec.io.FileInputStream;

public class Library extends AbstractLibrary {

	static {
		// Runs once when the class is initialized, so later uses of instance in doItAll refer to
		// this object.
		instance = new Library();
	}
	
	// Models the objects the library can create and the callbacks it can make
	// into application code, all through the single libraryPointsTo field.
	public void doItAll() {
		try {
			Object pointsTo = null;
			instance.libraryPointsTo = pointsTo;
			pointsTo = new SpecBenchmark__Averroes();
			instance.libraryPointsTo = pointsTo;
			instance.libraryPointsTo = new Boolean(false);
			instance.libraryPointsTo = new Float(0);
			instance.libraryPointsTo = new RuntimeException();
			instance.libraryPointsTo = new Byte((byte) 0);
			instance.libraryPointsTo = new String();
			instance.libraryPointsTo = new FileInputStream();
			instance.libraryPointsTo = new Double(0);
			instance.libraryPointsTo = new FilterOutputStream(null);
			instance.libraryPointsTo = null;
			instance.libraryPointsTo = new Exception();
			instance.libraryPointsTo = new Integer(0);
			instance.libraryPointsTo = new Error();
			instance.libraryPointsTo = new PrintStream(new FilterOutputStream(null));
			instance.libraryPointsTo = new Object();
			instance.libraryPointsTo = new IOException();
			instance.libraryPointsTo = new NullPointerException();
			instance.libraryPointsTo = new Context();
			instance.libraryPointsTo = null;
			instance.libraryPointsTo = new Long(0);
			instance.libraryPointsTo = new AssertionError();
			instance.libraryPointsTo = new Character('\0');
			instance.libraryPointsTo = new NoClassDefFoundError();
			instance.libraryPointsTo = new LinkageError();
			instance.libraryPointsTo = new Throwable();
			instance.libraryPointsTo = new StringBuffer();
			instance.libraryPointsTo = new Short((short) 0);
			instance.libraryPointsTo = new Object[1];
			instance.libraryPointsTo = new Type[1];
			instance.libraryPointsTo = new Class[1];
			instance.libraryPointsTo = new String[1];
			// Calls finalize on the object held in finalizePointsTo before the field is read back.
			instance.finalizePointsTo.finalize();
			pointsTo = instance.libraryPointsTo;
			// The same value is cast to each type it is used as below, so every modelled use draws
			// from one set of objects.
			SpecBenchmark benchmark = (SpecBenchmark) pointsTo;
			benchmark.harnessMain((String[]) pointsTo);
			((Object[]) pointsTo)[0] = pointsTo;
			// Treats the value as a class name, creates an instance and stores it back into the
			// shared field.
			Object instantiated = java.lang.Class.forName((String) pointsTo).newInstance();
			instance.libraryPointsTo = instantiated;
			throw (Throwable) pointsTo;
		} catch (Throwable thrown) {
			// sneakyThrow itself always throws, so this outer throw is never reached and only ends
			// the path.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is erased, so this cast does no check at run time and the original throwable, checked
		// or not, passes out unchanged.
		throw (T) thrown;
	}
}
