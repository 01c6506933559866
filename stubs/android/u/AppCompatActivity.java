// Another name of androidx.appcompat's AppCompatActivity (stand-in).
package u;

public class AppCompatActivity extends f_2 {
}
