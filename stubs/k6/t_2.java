// Stand-in for a library marker interface (declares nothing).
package k6;

public interface t_2 {
}
