// Stand-in for a library supplier interface.
package p4;

public interface y72 {
    Object zza_2();
}
