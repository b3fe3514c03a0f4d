// Stand-in for the image-loading library's load target (listener parameter only).
package d3;

public interface g_2 {
}
