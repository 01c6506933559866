// Another name of androidx.appcompat's AppCompatActivity (u.f_2).
package u;

public class AppCompatActivity extends f_2 {
}
