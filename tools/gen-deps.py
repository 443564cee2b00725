"""gen-deps.py CLOSURE [POM]: prints the dependency lock for the closure from closure.py; with POM, replaces
the lines between '<!-- BEGIN generated dependency lock' and '<!-- END generated dependency lock -->' in it."""
import sys, io, contextlib
closure=sys.argv[1]
buf=io.StringIO()
_print=print
def print(*a, **k): _print(*a, file=buf, **k)
skip_exact={'androidx.lifecycle:lifecycle-livedata-ktx','org.jetbrains.kotlin:kotlin-stdlib-jdk8','org.jetbrains.kotlin:kotlin-stdlib-jdk7','org.jetbrains.kotlin:kotlin-stdlib-common','org.robolectric:nativeruntime-dist-compat'}
rows=[l.rstrip('\n').split('\t') for l in open(closure)]
# KMP: where a library has both an -android and a -jvm artifact, Android uses -android only
names={r[0].rsplit(':',1)[0] for r in rows}
for n in list(names):
    if n.endswith('-jvm') and n[:-4]+'-android' in names: skip_exact.add(n)
aar_main=[];aar_test=[];jar_main=[];jar_test=[]
for r in rows:
    g,a,v=r[0].split(':'); pk=r[1]; sc=r[2]
    ga=g+':'+a
    if ga in skip_exact or pk in ('pom','MISSING-POM'): continue
    if pk=='aar': (aar_main if sc=='main' else aar_test).append((g,a,v))
    else: (jar_main if sc=='main' else jar_test).append((g,a,v))
X='<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
def aar(g,a,v,test):
    s='<scope>test</scope>' if test else ''
    return f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>aar</type>{s}{X}</dependency>'
def jar(g,a,v,test):
    s='<scope>test</scope>' if test else ''
    return f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{s}{X}</dependency>'
print('    <!-- BEGIN generated dependency lock (tools/closure.py + gen-deps.py) -->')
print('    <!-- Every dependency is listed with its whole closure and no transitive resolution: many Google POMs name AAR deps')
print('         without <type>aar</type>, which Maven would look up as jars. Versions: highest wins, as Gradle would pick.')
print('         Android libraries (AAR) first. Their order = resource overlay priority (consumers before their dependencies). -->')
for x in aar_main: print(aar(*x,False))
print('    <!-- plain jars (also listed with their closure: some jar POMs name AAR deps without a type) -->')
for x in jar_main: print(jar(*x,False))
print('    <!-- test AARs -->')
for x in aar_test: print(aar(*x,True))
print('    <!-- test jars -->')
for x in jar_test: print(jar(*x,True))
print('    <dependency><groupId>org.robolectric</groupId><artifactId>nativeruntime-dist-compat</artifactId><scope>test</scope>'+X+'</dependency> <!-- version from dependencyManagement -->')
print('    <!-- END generated dependency lock -->')

out=buf.getvalue()
if len(sys.argv)>2:
    pom=open(sys.argv[2]).read()
    a=pom.index('    <!-- BEGIN generated dependency lock'); b=pom.index('    <!-- END generated dependency lock -->')+len('    <!-- END generated dependency lock -->\n')
    open(sys.argv[2],'w').write(pom[:a]+out+pom[b:])
else:
    sys.stdout.write(out)
