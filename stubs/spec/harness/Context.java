// Stand-in for the benchmark harness's Context, which no registry serves.
package spec.harness;

public class Context {
}
