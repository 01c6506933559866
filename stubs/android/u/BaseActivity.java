// Another name of androidx.appcompat's AppCompatActivity (stand-in).
package u;

public class BaseActivity extends f_2 {
}
