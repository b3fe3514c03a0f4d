// Stand-in for a crypto library's engine factory.
package t3;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface g0_2 {
    Object b(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
