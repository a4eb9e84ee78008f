/* Stand-in for the device OAID service's callback (obfuscated q.b_2). */
package q;

public interface b_2 {

    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception ex);
}
