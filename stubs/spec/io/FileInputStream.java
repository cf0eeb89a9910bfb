// Stand-in for the benchmark harness's FileInputStream, which no registry serves.
package spec.io;

public class FileInputStream {
}
