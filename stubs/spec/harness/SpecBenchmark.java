// Stand-in for the benchmark harness's SpecBenchmark, which no registry serves.
package spec.harness;

public interface SpecBenchmark {

	void harnessMain(String[] args);
}
