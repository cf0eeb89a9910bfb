package belnonor;

public abstract class AbstractLibrary {

	// The one shared instance, set by Library's static initializer.
	public static AbstractLibrary instance;

	// Every object the library can create is stored here.
	public Object libraryPointsTo;

	// The object whose finalizer the library calls.
	public Library finalizePointsTo;

	public abstract void doItAll();
}
