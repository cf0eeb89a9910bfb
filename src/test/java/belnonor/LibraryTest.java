/*
 * Checks the library model: after Library loads, doItAll must call the installed finalizer, store
 * a one-element String array, then throw ClassCastException.
 */
package belnonor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class LibraryTest {

	private static boolean finalized;

	@Test
	public void doItAllFinalizesStoresAndThrowsItsCast() throws Exception {
		// Initializes Library so its static initializer sets instance before it is read.
		Class.forName("belnonor.Library");
		assertTrue(AbstractLibrary.instance instanceof Library);
		// Records that the library called its finalizer.
		AbstractLibrary.instance.finalizePointsTo = new Library() {
			@Override
			protected void finalize() {
				finalized = true;
			}
		};
		try {
			AbstractLibrary.instance.doItAll();
			fail("doItAll returned");
		} catch (ClassCastException expected) {
			assertTrue(finalized);
			// Matches a length-one array whose only element is null.
			assertArrayEquals(new String[1], (String[]) AbstractLibrary.instance.libraryPointsTo);
		}
	}
}
