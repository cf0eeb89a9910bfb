package spec.harness;

import belnonor.AbstractLibrary;

public class SpecBenchmark__Averroes implements SpecBenchmark {

	// A call into the harness is a call into the library model.
	public void harnessMain(String[] args) {
		AbstractLibrary.instance.doItAll();
	}
}
