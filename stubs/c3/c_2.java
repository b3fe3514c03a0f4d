// Stand-in for the image-loading library's request listener: b = resource ready, a = load failed.
package c3;

public interface c_2 {
    boolean b(Object resource, Object model, d3.g_2 target, j2.a_2 dataSource, boolean isFirstResource);

    boolean a(m2.r_2 e, Object model, d3.g_2 target, boolean isFirstResource);
}
