// Short name of androidx.appcompat's AppCompatActivity (stand-in).
package u;

public class f_2 extends androidx.appcompat.app.AppCompatActivity {
}
